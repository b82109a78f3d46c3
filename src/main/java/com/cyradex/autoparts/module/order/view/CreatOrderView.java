/*
 * Callbacks the create-order presenter calls on its screen, as five success and failure pairs:
 * loading the order data, creating the order, the default address, order details and the Alipay
 * signing request.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;

public interface CreatOrderView extends BaseMvpView {
    void requestSuccess(CreatOrderBean bean);

    void requestFail();

    void createOrderSuccess(GetOrderIdBean idBean);

    void createOrderFail();

    void getDefAddressSuccess(AddressBean bean);

    void getDefAddressFail();

    void getOrderInfoSuccess(OrderDetailsBean bean);

    void getOrderInfoFail();

    void getAlipaySuccess(String timeStamp, String sign);

    void getAlipayFail();
}
