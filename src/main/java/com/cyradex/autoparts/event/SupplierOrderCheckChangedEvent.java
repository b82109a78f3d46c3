/*
 * Subtype of the switch event that adds nothing beyond the inherited isLeft flag; its type sets it
 * apart.
 */
package com.cyradex.autoparts.event;

/**
 * switch按钮状态变化
 */

public class SupplierOrderCheckChangedEvent extends SwitchViewCheckedChangedEvent {
    public SupplierOrderCheckChangedEvent(boolean isLeft) {
        super(isLeft);
    }
}
