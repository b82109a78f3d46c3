/*
 * Event with one clearCart flag, readable and writable through its getter and setter.
 */
package com.cyradex.autoparts.event;

public class EnquirySuccessEvent {
    /**
     * 是否清空购物车
     */
    private boolean clearCart = false;

    /**
     * The no-argument form keeps clearCart at its default of false.
     */
    public EnquirySuccessEvent() {

    }

    public EnquirySuccessEvent(boolean clearCart) {
        this.clearCart = clearCart;
    }

    public boolean isClearCart() {
        return clearCart;
    }

    public void setClearCart(boolean clearCart) {
        this.clearCart = clearCart;
    }
}
