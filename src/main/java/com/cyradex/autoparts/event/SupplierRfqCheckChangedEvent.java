/*
 * Subtype of the switch event carrying only isLeft; its distinct type is what tells it apart.
 */
package com.cyradex.autoparts.event;

/**
 * switch按钮状态变化
 */

public class SupplierRfqCheckChangedEvent extends SwitchViewCheckedChangedEvent {
    public SupplierRfqCheckChangedEvent(boolean isLeft) {
        super(isLeft);
    }
}
