/*
 * Runs the picture inquiry screen's requests: a supplier lookup by maker key and coordinates,
 * starting a picture enquiry, an invoice check, an org info lookup by key, and the supplier
 * permission list. Each goes through an RxJava chain on the IO scheduler with callbacks on the
 * Android main thread. Each request kind has its own Disposable field that its method disposes
 * before subscribing, so repeating a call cancels only the pending call of the same kind, and the
 * public unsubscribe methods let an owner stop each kind separately.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.GetCommonOrgInfoBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PicInquiryModel {

    /**
     * Slot for getAutoMatchEnquiry.
     */
    private Disposable mDisposable;
    /**
     * Slot for checkoutInvoice.
     */
    private Disposable mDisposable2;
    /**
     * Slot for startPicEnquiry.
     */
    private Disposable mDisposable3;
    /**
     * Slot for request.
     */
    private Disposable mDisposable4;
    /**
     * Slot for getSupplierPower.
     */
    private Disposable mDisposable6;

    public void getAutoMatchEnquiry(int type, String key,double lng,double lat,
                               Consumer<BaseBean<RecommendSupplierList>> onSuccess, Consumer<Throwable> onError){

        unsubscribe();

        // The body holds key under maker plus lat and lng as JSON numbers; type is passed beside
        // the body, not inside it.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("maker",key);
        jsonObject.addProperty("lat",lat);
        jsonObject.addProperty("lng",lng);

        // This method calls the API's request, while the request method below calls the API's
        // getAutoMatchEnquiry; go by these calls, not the names.
        mDisposable = NetWork.getSupplierManaementApi().request(RequestBodyFactory.create(jsonObject),type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void startPicEnquiry(String str,Consumer<BaseBean> onSuccess, Consumer<Throwable> onError){

        unsubscribe3();

        // str is handed to RequestBodyFactory.create as it is; this method adds no fields of its
        // own.
        mDisposable3 = NetWork.getSelectEnquiryFilterApi().startPicEnquiry(RequestBodyFactory.create(str))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);

    }

    public void checkoutInvoice(Consumer<BaseBean<JsonObject>> onSuccess, Consumer<Throwable> onError){

        unsubscribe2();

        // Takes no arguments and returns a raw JsonObject, left to the caller to read.
        mDisposable2 = NetWork.getSelectEnquiryFilterApi().checkoutInvoice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);

    }

    public void request(String key,Consumer<BaseBean<GetCommonOrgInfoBean>> onSuccess, Consumer<Throwable> onError){

        unsubscribe4();

        // The key is passed to the API's getAutoMatchEnquiry; the result is a
        // GetCommonOrgInfoBean, not a supplier list.
        mDisposable4 = NetWork.getSupplierManaementApi().getAutoMatchEnquiry(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    /**
     * 获取供应商权限列表
     */
    public void getSupplierPower(Consumer<BaseBean<SupplierPowerBean>> success,Consumer<Throwable> throwable) {
        unsubscribe6();
        // success and throwable play the same roles as onSuccess and onError in the other methods.
        mDisposable6 = NetWork.getSupplierManaementApi().getSupplierPower()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success,throwable);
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
     * 取消订阅
     */
    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }


}
