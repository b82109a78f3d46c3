package com.cyradex.autoparts.event;

/**
 * 购物车已变化；partNo is the part added from a quote, when there is one.
 */
public class CartChangeEvent {
    private String partNo;

    public CartChangeEvent() {
    }

    public CartChangeEvent(String partNo) {
        this.partNo = partNo;
    }

    public String getPartNo() {
        return partNo;
    }
}
