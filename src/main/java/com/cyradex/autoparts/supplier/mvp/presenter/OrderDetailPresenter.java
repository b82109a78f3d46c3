/*
 * Connects the order detail screen to the model for three tasks: loading the order, loading its
 * invoice and submitting an approval check. Each reply arrives on the main thread and is handled
 * only while a view is attached. A server rejection is reported first through the view's generic
 * failure callback and then through a task-specific one. The three model subscriptions are
 * independent, so these tasks may run at the same time, and all three are cancelled when the
 * presenter is destroyed.
 */
package com.cyradex.autoparts.supplier.mvp.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.order.InvoiceBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.supplier.mvp.model.OrderDetailModel;
import com.cyradex.autoparts.supplier.mvp.view.OrderDetailView;

import io.reactivex.functions.Consumer;

public class OrderDetailPresenter extends BaseMvpPresenter<OrderDetailView> {

    private final OrderDetailModel mOrderDetailModel = new OrderDetailModel();

    public void request(String orderId, boolean normalOrder) {
        // The normal-order flag is passed through to pick the detail endpoint; on success the
        // order data goes to the view as is.
        mOrderDetailModel.request(orderId, normalOrder, new Consumer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void accept(BaseBean<OrderDetailsBean> orderDetailsBeanBaseBean) {
                if(getMvpView() != null) {
                    if(orderDetailsBeanBaseBean.isSuccess()) {
                        getMvpView().requestSuccess(orderDetailsBeanBaseBean.getData());
                    } else {
                        getMvpView().onRequestFail(orderDetailsBeanBaseBean.getCode(), orderDetailsBeanBaseBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Unlike the invoice and check handlers, a transport error here also tells the
                // view that the load failed.
                Logger.e("get member menage error:" + e.getMessage());
                if(getMvpView() != null) {
                    getMvpView().requestFail();
                }
            }
        });
    }

    public void getInvoice(String orderId, boolean normalOrder) {
        mOrderDetailModel.getInvoice(orderId,
                new Consumer<BaseBean<InvoiceBean>>() {
                    @Override
                    public void accept(BaseBean<InvoiceBean> invoiceBean) {
                        if(getMvpView() != null) {
                            if (invoiceBean.isSuccess()) {
                                getMvpView().requestInvoiceSuccess(invoiceBean.getData());
                            } else {
                                Logger.e("get invoice fail:" + invoiceBean.getCode() + invoiceBean.getMessage());
                                getMvpView().onRequestFail(invoiceBean.getCode(), invoiceBean.getMessage());
                                // The server message is passed twice: once to the generic failure
                                // callback and again to the invoice-specific one.
                                getMvpView().requestInvoiceFail(invoiceBean.getMessage());
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // A transport error is only logged, and the view keeps whatever it showed.
                        Logger.e("get invoice error:" + e.getMessage());
                    }
                });
    }

    public void checkOrder(String orderId, int checkStatus, String checkRemark, boolean normalOrder) {
        mOrderDetailModel.check(orderId, checkStatus, checkRemark,
                new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        if(getMvpView() != null) {
                            if(baseBean.isSuccess()) {
                                // The status that was submitted, not anything read from the
                                // response, is passed to the view on success.
                                getMvpView().checkOrderSuccess(checkStatus);
                            } else {
                                Logger.e("Error:" + baseBean.getCode() + baseBean.getMessage());
                                getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                                getMvpView().checkOrderFail();
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // As with the invoice, a transport error is only logged and the view
                        // receives no callback.
                        Logger.e("check order error:" + e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroyPersenter() {
        // Each subscription has its own unsubscribe method, so all three calls are needed to stop
        // every pending reply.
        mOrderDetailModel.unsubscribe();
        mOrderDetailModel.unsubscribe2();
        mOrderDetailModel.unsubscribe3();
        super.onDestroyPersenter();
    }
}
