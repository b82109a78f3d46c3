/*
 * Event holding one public flag, showNoInvertory, which its constructor sets.
 */
package com.cyradex.autoparts.event;

public class PartListRefresh {


    public boolean showNoInvertory = false;

    public PartListRefresh(boolean showNoInvertory) {
        this.showNoInvertory = showNoInvertory;
    }
}
