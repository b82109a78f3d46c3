/*
 * Callbacks the order-details presenter calls on its screen, as seven success and failure pairs.
 * Some success calls carry results: whether an account is on hold after cancelling, the new end
 * date, the Alipay order info, signature and price, and the hold check's order, state and price.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderListBean;

public interface OrderDetailsView extends BaseMvpView {
    void requestSuccess(OrderDetailsBean bean);

    void requestFail();

    void deleteOrderSuccess();

    void deleteOrderFail();

    void cancleSuccess(boolean hasGuaZ);

    void cancleFail();

    void receivingSuccess();

    void receivingFail();

    void delayReceiveSuccess(String endDate);

    void delayReceiveFail();

    void getAlipaySuccess(String orderInfo, String sign, double price);

    void getAlipayFail();

    void requestOrderListSuccess(OrderListBean bean);

    void requestOrderListFail();

    void checkOrderGuaZhangSuccess(String orderId, int state, double price, boolean hasGuaZ);

    void checkOrderGuaZhangFail();
}
