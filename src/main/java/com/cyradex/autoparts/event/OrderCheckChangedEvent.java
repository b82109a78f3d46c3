/*
 * Subtype of the switch event that adds nothing beyond the inherited isLeft flag.
 */
package com.cyradex.autoparts.event;

/**
 * switch按钮状态变化
 */

public class OrderCheckChangedEvent extends SwitchViewCheckedChangedEvent {
    public OrderCheckChangedEvent(boolean isLeft) {
        super(isLeft);
    }
}
