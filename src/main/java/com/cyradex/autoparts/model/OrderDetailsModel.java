/*
 * Issues the order screens' network calls (order list, order details, delay receive, GuaZhang
 * check, delete, receive, cancel and Alipay payment) as RxJava chains that run on the IO scheduler
 * and report on the Android main thread. For list, details, receive, cancel and payment, isNormal
 * true picks the normal endpoint and false the LiPei one. Every request kind has its own
 * Disposable field and matching unsubscribe method, and each method disposes its own field before
 * subscribing, so a repeated call cancels only the earlier call of the same kind.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CheckOrderGuaZhangBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailsModel {

    /**
     * Slot for getOrderInfo, released through unsubscribe().
     */
    private Disposable mDisposable;

    /**
     * Slot for requestOrderList.
     */
    private Disposable mDisposable1;

    /**
     * Slot for deleteOrder.
     */
    private Disposable mDisposable2;

    /**
     * Slot for reveivingOrder.
     */
    private Disposable mDisposable3;

    /**
     * Slot for cancleOrder.
     */
    private Disposable mDisposable4;

    /**
     * Slot for delayReceive.
     */
    private Disposable mDisposable5;

    /**
     * Slot for getAlipay.
     */
    private Disposable mDisposable6;

    /**
     * Slot for checkGuaZhang.
     */
    private Disposable mDisposable7;

    /**
     * pageSize arrives as a String while pageNum and status are ints; they are handed to the API
     * in the order status, pageNum, pageSize.
     */
    public void requestOrderList(String pageSize, int pageNum, int status,boolean isNormal,
                                 Consumer<BaseBean<OrderListBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe1();

        // Both branches build the same scheduler chain; the ternary only chooses which endpoint is
        // subscribed, and the Disposable lands in mDisposable1 either way, so unsubscribe1 cancels
        // whichever list was requested.
        mDisposable1 = isNormal ? NetWork.getOrderDetailsApi().getData(status, pageNum, pageSize)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError) :
                NetWork.getOrderDetailsApi().getLiPeiData(status, pageNum, pageSize)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe1() {
        // Skipped when no list was ever requested (null) or the subscription is already disposed.
        if (mDisposable1 != null && !mDisposable1.isDisposed()) {
            mDisposable1.dispose();
        }
    }

    public void delayReceive(String orderId,boolean isNormal,
                             Consumer<BaseBean<String>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe5();

        mDisposable5 = NetWork.getOrderDetailsApi().delayReceive(orderId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void checkGuaZhang(String orderNo,boolean isNormal,
                             Consumer<BaseBean<CheckOrderGuaZhangBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe7();

        // This call identifies the order by orderNo rather than by orderId.
        mDisposable7 = NetWork.getOrderDetailsApi().checkOrderGuaZhang(orderNo)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void getOrderInfo(String orderId,boolean isNormal,
                             Consumer<BaseBean<OrderDetailsBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();

        // Details use the unnumbered mDisposable, so a pending details load is cancelled through
        // unsubscribe() rather than a numbered method.
        mDisposable = isNormal? NetWork.getOrderDetailsApi().getOrderInfo(orderId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError) : NetWork.getOrderDetailsApi().getLiPeiOrderInfo(orderId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void deleteOrder(String orderId,boolean isNormal,Consumer<BaseBean> onSuccess,Consumer<Throwable> onError) {
        unsubscribe2();

        mDisposable2 = NetWork.getOrderDetailsApi().deleteOrder(orderId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    public void reveivingOrder(String orderId,boolean isNormal,Consumer<BaseBean> onSuccess,Consumer<Throwable> onError) {

        unsubscribe3();

        // true calls reveivingOrder and false reveivingLiPeiOrder; both results share
        // mDisposable3.
        mDisposable3 = isNormal ? NetWork.getOrderDetailsApi().reveivingOrder(orderId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError) :
                NetWork.getOrderDetailsApi().reveivingLiPeiOrder(orderId)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }



    public void cancleOrder(String orderId,String reason,boolean isNormal,Consumer<BaseBean> onSuccess,Consumer<Throwable> onError) {
        unsubscribe4();

        // One body carrying id and cancelRemark serves both the normal and the LiPei cancel
        // endpoints.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id",orderId);
        jsonObject.addProperty("cancelRemark",reason);

        // RequestBodyFactory.create runs only in the chosen branch, so one body is built per call.
        mDisposable4 = isNormal ? NetWork.getOrderDetailsApi().cancleOrder(RequestBodyFactory.create(jsonObject))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError) :
                NetWork.getOrderDetailsApi().cancleLiPeiOrder(RequestBodyFactory.create(jsonObject))

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }

    public void getAlipay(JsonObject object,boolean isNormal,
                          Consumer<BaseBean<JsonObject>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe6();

        // Writes the caller's payment JSON to the log before sending, whichever endpoint is
        // chosen.
        Logger.e("支付请求："+object.toString());
        // The caller builds the whole payment body; this method only forwards it, choosing
        // getAlipay or getAlipayLiPei by isNormal.
        mDisposable6 = isNormal ? NetWork.getPayApi().getAlipay(RequestBodyFactory.create(object))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError) :
                NetWork.getPayApi().getAlipayLiPei(RequestBodyFactory.create(object))

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe6() {
        if (mDisposable6 != null && !mDisposable6.isDisposed()) {
            mDisposable6.dispose();
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Cancels a pending checkGuaZhang result in the same way as the other unsubscribe methods.
     */
    public void unsubscribe7() {
        if (mDisposable7 != null && !mDisposable7.isDisposed()) {
            mDisposable7.dispose();
        }
    }

}
