/*
 * Contract for an object that stores and reports one selected position.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

public interface SelectedPositionManager {

    void setSelectedPosition(int pos);

    int getSelectedPosition();
}
