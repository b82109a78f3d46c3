/*
 * Drives the order-creation screen: it starts requests on a Cart2CreateOrderModel and routes each
 * reply to the Cart2CreatOrderView. When a reply's isSuccess() is true, its data goes to the
 * matching success callback; otherwise the view gets onRequestFail with the code and message, then
 * the matching fail callback. Every handler first checks getMvpView(), so replies that arrive
 * after the view is gone are dropped. creatOrderId and getIssueInvoice show the loading dialog and
 * hide it on both the reply path and the error path.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.model.Cart2CreateOrderModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class Cart2CreateOrderPresenter extends BaseMvpPresenter<Cart2CreatOrderView> {
    /**
     * Created once for each presenter and released in onDestroyPersenter.
     */
    private final Cart2CreateOrderModel mCreateOrderModel;
    public Cart2CreateOrderPresenter(){
        mCreateOrderModel = new Cart2CreateOrderModel();
    }

    /**
     * cartIds and componentOrderType are passed through unchanged; a thrown error reaches
     * requestFail with no onRequestFail message.
     */
    public void request(ArrayList<String> cartIds,int componentOrderType) {
        mCreateOrderModel.request(cartIds,componentOrderType, new Consumer<BaseBean<CreatOrderBean>>() {
            @Override
            public void accept(BaseBean<CreatOrderBean> bean) throws Exception {
                if (getMvpView() != null) {
                    if (bean.isSuccess()) {
                        getMvpView().requestSuccess(bean.getData());
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().requestFail();
                }
            }
        });
    }
    public void getDefAddress() {
        mCreateOrderModel.getDefAddress(bean -> {
            if (getMvpView() != null) {
                if (bean.isSuccess()) {
                    getMvpView().getDefAddressSuccess(bean.getData());
                } else {
                    getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                    getMvpView().getDefAddressFail();
                }
            }
        }, throwable -> {
            Logger.e("get def address error:" +throwable.getMessage());
        });
    }

    public void creatOrderId(ArrayList<OrderPostBean> data,String address_id,int invoiceType,int payMode) {
        // The dialog shown here is hidden in both the reply handler and the error handler, as long
        // as the view is still attached.
        if (getMvpView() != null) getMvpView().showDialogLoading(null);
        mCreateOrderModel.getOrderId(data,
                address_id,
                invoiceType,
                payMode,
                new Consumer<BaseBean<GetOrderIdBean>>() {
            @Override
            public void accept(BaseBean<GetOrderIdBean> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().createOrderSuccess(bean.getData());
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().createOrderFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().createOrderFail();
                }
                // Logged even when the view is gone.
                Logger.e("create order error: " + throwable.getMessage());
            }
        });
    }

    public void getOrderInfo(String orderId) {
        mCreateOrderModel.getOrderInfo(orderId, new Consumer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void accept(BaseBean<OrderDetailsBean> bean) throws Exception {
                if (getMvpView() != null) {
                    if (bean.isSuccess()) {
                        getMvpView().getOrderInfoSuccess(bean.getData());
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().getOrderInfoFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are only logged, so getOrderInfoFail is reached only for a reply that is not
            // successful.
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e("get order info error: " +throwable.getMessage());
            }
        });
    }

    public void getAlipay(GetOrderIdBean data, String pay_model) {
        mCreateOrderModel.getAlipay(data, pay_model, new Consumer<BaseBean<JsonObject>>() {
            @Override
            public void accept(BaseBean<JsonObject> bean) throws Exception {
                if (getMvpView() != null) {
                    if (bean.isSuccess()) {
                        // The JSON data is passed on in its string form, together with the
                        // pay_model given to this call.
                        getMvpView().getAlipaySuccess(bean.getData().toString(),pay_model);
                        Logger.e("结果："+bean.getData().toString());
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().getAlipayFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().getAlipayFail();
                }
                Logger.e("get alipay error: " +throwable.getMessage());
            }
        });
    }

    public void getIssueInvoice() {
        if (getMvpView() != null) getMvpView().showDialogLoading(null);
        mCreateOrderModel.checkoutInvoice(new Consumer<BaseBean<JsonObject>>() {
            @Override
            public void accept(BaseBean<JsonObject> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        // The success path reads the boolean isCollect field of the reply's JSON
                        // data.
                        boolean collect = bean.getData().get("isCollect").getAsBoolean();
                        getMvpView().checkoutInvoiceSuccess(collect);
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().checkoutInvoiceFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error the dialog is hidden and the failure is logged, but checkoutInvoiceFail
                // is not called.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("checkout invoice error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Calls all five unsubscribe methods on the model before the base class teardown runs.
        mCreateOrderModel.unsubscribe();
        mCreateOrderModel.unsubscribe2();
        mCreateOrderModel.unsubscribe3();
        mCreateOrderModel.unsubscribe4();
        mCreateOrderModel.unsubscribe5();
        super.onDestroyPersenter();
    }
}
