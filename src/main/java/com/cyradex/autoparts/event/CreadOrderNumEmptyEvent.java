/*
 * Event holding one public flag, isEmpty, which the constructor sets directly.
 */
package com.cyradex.autoparts.event;

public class CreadOrderNumEmptyEvent {
    public boolean isEmpty = false;

    public CreadOrderNumEmptyEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }
}
