/*
 * Subtype of SwitchViewCheckedChangedEvent that adds nothing beyond isLeft; only its type tells it
 * apart.
 */
package com.cyradex.autoparts.event;

/**
 * switch按钮状态变化
 */

public class EnquiryBillCheckChangedEvent extends SwitchViewCheckedChangedEvent {
    public EnquiryBillCheckChangedEvent(boolean isLeft) {
        super(isLeft);
    }
}
