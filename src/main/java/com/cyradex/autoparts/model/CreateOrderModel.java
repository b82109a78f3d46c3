/*
 * Drives the checkout flow against the server: loading order data for chosen parts, creating
 * orders, fetching the default address, requesting an Alipay payment and loading order details.
 * Each request has its own Disposable and its own unsubscribe method, and starting a request
 * disposes only the previous request of the same kind. The types link two of the steps: getOrderId
 * delivers a GetOrderIdBean, and getAlipay builds its payment body from that bean's order ids and
 * total price. All calls run on the io scheduler and report on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InquiryPartListParam;
import com.cyradex.autoparts.beans.enquiry.PartListParam;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.beans.order.OrderPostBeanWithId;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CreateOrderModel {
    /**
     * One handle per request kind: request uses 1, getOrderId 2, getDefAddress 3, getOrderInfo 4
     * and getAlipay 5.
     */
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;

    public CreateOrderModel() {
    }

    //todo ==============================================================================================    请求订单数据
    public void request(ArrayList<PartListParam> partList, int inquiryId,
                        boolean isGarage,
                        Consumer<BaseBean<CreatOrderBean>> success, Consumer<Throwable> error
    ) {
        // Cancels an earlier order-data load so a stale response cannot reach the consumers after
        // a newer one has started.
        unsubscribe();

        // The inquiry id and the chosen parts are wrapped in one bean, which becomes the request
        // body.
        InquiryPartListParam bean = new InquiryPartListParam(inquiryId, partList);
        mDisposable = isGarage ?
                NetWork.getCreatOrderApi().request(RequestBodyFactory.create(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                NetWork.getCreatOrderApi().requestLiPei(RequestBodyFactory.create(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    //todo ==============================================================================================    生成订单接口  返回 订单+付款所需总价
    public void getOrderId(ArrayList<OrderPostBean> orderBodyList, String userId,
                           int type,
                           boolean isGarage,
                           Consumer<BaseBean<GetOrderIdBean>> success, Consumer<Throwable> error
    ) {
        unsubscribe2();
        // Gson serializes the order list together with the user id into one JSON string, and that
        // string is sent as the body.
        String postData = new Gson().toJson(new OrderPostBeanWithId(orderBodyList, userId));
        Logger.e("最终：" + postData);
        // With type 2, orders are created from the cart and isGarage is ignored. With type 1, they
        // are created from an inquiry and isGarage picks the endpoint. Any other value sends
        // nothing, and mDisposable2 keeps the handle of the previous call, which is now disposed.
        switch (type) {
            case 2:
                mDisposable2 = NetWork.getCreatOrderApi().creatOrderFromCart(RequestBodyFactory.create(postData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
                break;

            case 1:
                mDisposable2 =
                        isGarage ?
                                NetWork.getCreatOrderApi().creatOrderFromEnquiry(RequestBodyFactory.create(postData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                                NetWork.getCreatOrderApi().creatLiPeiOrderFromEnquiry(RequestBodyFactory.create(postData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
                break;
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    //todo ==============================================================================================   获取默认地址
    public void getDefAddress(Consumer<BaseBean<AddressBean>> success, Consumer<Throwable> error
    ) {
        // Cancels an earlier address lookup before starting a new one.
        unsubscribe3();

        mDisposable3 = NetWork.getGetDefAddressApi().getDefAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    //todo ==============================================================================================    获取支付宝
    public void getAlipay(GetOrderIdBean orderInfo, String payType,
                          boolean isGarage,
                          Consumer<BaseBean<JsonObject>> success, Consumer<Throwable> error
    ) {
        unsubscribe5();
        // Copies each order id from the order info into a JSON array, so one payment can cover
        // several orders; an empty id list sends an empty array.
        JsonArray array = new JsonArray();
        for (int i = 0; i < orderInfo.getOrderId().size(); i++) {
            array.add(orderInfo.getOrderId().get(i));
        }
        JsonObject object = new JsonObject();
        object.add("ids", array);
        // The total price is sent as its string form, whatever type getTotalPrice returns.
        // businessPayType is always the fixed string "10".
        object.addProperty("payMoney", orderInfo.getTotalPrice() + "");
        object.addProperty("payType", payType);
        object.addProperty("businessPayType", "10");
        Logger.e("支付请求：" + object.toString());
        // isGarage chooses between getAlipay and getAlipayLiPei; both receive the same body.
        mDisposable5 =
                isGarage ?
                        NetWork.getPayApi().getAlipay(RequestBodyFactory.create(object)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                        NetWork.getPayApi().getAlipayLiPei(RequestBodyFactory.create(object)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }

    //todo ==============================================================================================   获取订单详情
    public void getOrderInfo(String orderId,
                             boolean isGarage,
                             Consumer<BaseBean<OrderDetailsBean>> success, Consumer<Throwable> error
    ) {
        // Cancels an earlier details load so only the latest order's details reach the consumers.
        unsubscribe4();

        mDisposable4 =
                NetWork.getOrderDetailsApi().getOrderInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }
}
