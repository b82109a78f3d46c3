package com.cyradex.autoparts.view;

/**
 * Answers of the price-rate popup: the three mark-up rates (original factory, brand, suitable part) on
 * confirm, or a close.
 */
public interface FeeRateListener {
    void okClick(int original, int brand, int suitable);

    void closeClick();
}
