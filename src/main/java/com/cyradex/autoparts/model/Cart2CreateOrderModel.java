/*
 * Backs order creation from a cart or an enquiry. It creates an order from selected ids, submits
 * order posts with a message and invoice type, reads the default address and one order's details,
 * requests payment data and calls the invoice check endpoint. Each of the six calls owns one
 * Disposable field, and starting a call disposes that field's pending request first, so repeating
 * a call cancels only its own earlier run. All requests run on the io scheduler and deliver to the
 * caller's consumers on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.beans.order.OrderPostBeanWithIdWithInvoice;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 配置清单界面生成订单处
 */

public class Cart2CreateOrderModel {

    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;
    private Disposable mDisposable6;
    /**
     * 生成订单
     */
    public void request(ArrayList<String> mId, int type, Consumer<BaseBean<CreatOrderBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe();
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < mId.size(); i++) {
            jsonArray.add(mId.get(i));
        }
        jsonObject.addProperty("type", type);
        jsonObject.add("idList", jsonArray);
        Logger.e("订单：" + jsonObject.toString());
        mDisposable = NetWork.getCreatOrderApi()
                .request(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    /**
     * Public so a caller can cancel a pending order creation; after dispose the consumers receive
     * nothing.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();

        }
    }

    /**
     * Serializes the posts, message and invoiceType together with Gson through
     * OrderPostBeanWithIdWithInvoice, then picks the endpoint by type.
     */
    public void getOrderId(ArrayList<OrderPostBean> mOrderPostBean, String message, int type, int invoiceType, Consumer<BaseBean<GetOrderIdBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe2();

        Gson gson = new Gson();
        String s = gson.toJson(new OrderPostBeanWithIdWithInvoice(mOrderPostBean, message, invoiceType));
        // Type 1 posts to creatOrderFromEnquiry and type 2 to creatOrderFromCart; any other value
        // sends nothing and calls neither consumer, though unsubscribe2 has already cancelled the
        // earlier request.
        switch (type) {
            case 1:
                mDisposable2 = NetWork.getCreatOrderApi()
                        .creatOrderFromEnquiry(RequestBodyFactory.create(s))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer, errorConsumer);
                break;
            case 2:
                mDisposable2 = NetWork.getCreatOrderApi()
                        .creatOrderFromCart(RequestBodyFactory.create(s))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer, errorConsumer);
                break;
        }


    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }


    /**
     * 获取默认地址
     *
     * @param consumer
     * @param errorConsumer
     */
    public void getDefAddress(Consumer<BaseBean<AddressBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe3();
        // The default address comes from its own API in NetWork, not from the order API.
        mDisposable3 = NetWork.getGetDefAddressApi()
                .getDefAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }


    /**
     * Fetches one order's details, passing the order id string as the call argument.
     */
    public void getOrderInfo(String orderId, Consumer<BaseBean<OrderDetailsBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe4();
        mDisposable4 = NetWork.getOrderDetailsApi()
                .getOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }


    /**
     * Builds the payment body from getOrderIdBean: the order ids go under ids and the total under
     * payMoney, followed by payType and businessPayType.
     */
    public void getAlipay(GetOrderIdBean getOrderIdBean, String payType, Consumer<BaseBean<JsonObject>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe5();
        JsonArray jsonArray = new JsonArray();
        // Ids are copied in list order; an empty id list sends an empty ids array.
        for (int i = 0; i < getOrderIdBean.getOrderId().size(); i++) {
            jsonArray.add(getOrderIdBean.getOrderId().get(i));
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("ids", jsonArray);
        // Concatenating with an empty string turns the total into text, so payMoney is sent as a
        // JSON string rather than a number.
        jsonObject.addProperty("payMoney", getOrderIdBean.getTotalPrice() + "");
        jsonObject.addProperty("payType", payType);
        // Fixed string sent on every call, whatever payType is.
        jsonObject.addProperty("businessPayType", "10");
        mDisposable5 = NetWork.getPayApi()
                .getAlipay(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }

    /**
     * Takes no input and calls checkoutInvoice on the enquiry filter API; the reply is a raw
     * JsonObject.
     */
    public void checkoutInvoice(Consumer<BaseBean<JsonObject>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe6();
        mDisposable6 = NetWork.getSelectEnquiryFilterApi()
                .checkoutInvoice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe6() {
        if (mDisposable6 != null && !mDisposable6.isDisposed()) {
            mDisposable6.dispose();
        }
    }
}
