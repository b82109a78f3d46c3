/*
 * Callbacks the presenter calls on the order-creation screen, in success and failure pairs for
 * cart data, default address, order creation, Alipay parameters, invoice status and order details.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;

public interface Cart2CreatOrderView extends BaseMvpView {
    void requestSuccess(CreatOrderBean data);

    void requestFail();

    void getDefAddressSuccess(AddressBean data);

    void getDefAddressFail();

    void createOrderSuccess(GetOrderIdBean data);

    void createOrderFail();

    /**
     * result is the reply data's JSON text, and pay_model is the value the presenter's getAlipay
     * was called with.
     */
    void getAlipaySuccess(String result, String pay_model);

    void getAlipayFail();

    void checkoutInvoiceSuccess(boolean collect);

    void checkoutInvoiceFail();

    void getOrderInfoSuccess(OrderDetailsBean bean);

    void getOrderInfoFail();
}
