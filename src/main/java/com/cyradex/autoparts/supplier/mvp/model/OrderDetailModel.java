/*
 * Issues three independent order requests: a detail lookup, an invoice lookup and an approval
 * check. Each has its own subscription field, so a new call of one kind cancels only a pending
 * call of that same kind. Calls run on an IO thread and results reach the consumers on the Android
 * main thread. All three unsubscribe methods have to be called on teardown to stop every pending
 * delivery.
 */
package com.cyradex.autoparts.supplier.mvp.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.order.InvoiceBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.supplier.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailModel {

    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;

    public void request(String orderId, boolean normalOrder, Consumer<BaseBean<OrderDetailsBean>> consumer, Consumer<Throwable> error) {
        unsubscribe();
        // The flag picks the endpoint: true fetches a normal order's details and false uses the
        // other detail endpoint; both feed the same consumer type.
        mDisposable = normalOrder
                ?  NetWork.getOrderApi().getOrderDetails(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error)
                : NetWork.getOrderApi().getLiPeiOrderDetails(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public void getInvoice(String orderId, Consumer<BaseBean<InvoiceBean>> consumer, Consumer<Throwable> error) {
        unsubscribe2();
        mDisposable2 = NetWork.getOrderApi().getInvoice(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public void check(String orderId, int checkStatus, String checkRemark, Consumer<BaseBean> consumer, Consumer<Throwable> error) {
        unsubscribe3();
        // The body carries the order id, check status and remark exactly as passed; a null remark
        // is added by Gson as a JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", orderId);
        jsonObject.addProperty("checkStatus", checkStatus);
        jsonObject.addProperty("checkRemark", checkRemark);
        mDisposable3 = NetWork.getOrderApi().checkOrder(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public void unsubscribe() {
        if(mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void unsubscribe2() {
        if(mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    public void unsubscribe3() {
        if(mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }
}
