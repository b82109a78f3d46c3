/*
 * Base for the switch events; its one constructor always overwrites the true default of isLeft.
 */
package com.cyradex.autoparts.event;

/**
 * switch按钮状态变化
 */

public class SwitchViewCheckedChangedEvent {
    public boolean isLeft = true;

    public SwitchViewCheckedChangedEvent(boolean isLeft) {
        this.isLeft = isLeft;
    }
}
