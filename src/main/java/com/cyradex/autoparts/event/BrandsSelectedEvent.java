/*
 * Carries the new brand selection state to event subscribers.
 */
package com.cyradex.autoparts.event;

/**
 * 品牌选中状态变化
 */
public class BrandsSelectedEvent {
    public boolean isSelected;

    public BrandsSelectedEvent(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
