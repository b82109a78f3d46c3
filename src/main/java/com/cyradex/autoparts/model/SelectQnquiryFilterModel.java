/*
 * Starts inquiry-setup network requests: supplier matching by part code and location, starting an
 * inquiry, an invoice check, a lookup by maker, an upload token, supplier permissions and
 * multi-part supplier matching. Each kind of request owns one of seven Disposable fields. Each
 * starter first disposes that field's earlier subscription through its numbered unsubscribe
 * method, so repeating a call cancels only the pending call of the same kind. Callbacks arrive on
 * the main thread, except for request, whose callbacks stay on an io thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.enquiry.GetCommonOrgInfoBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectQnquiryFilterModel {
    /**
     * Holds getAutoMatchEnquiry's subscription. The numbered fields pair with unsubscribe2 through
     * unsubscribe7: 2 is checkoutInvoice, 3 startEnquiry, 4 request, 5 getQiniuToken, 6
     * getSupplierPower and 7 getMultiMatchSupplier.
     */
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;
    private Disposable mDisposable6;
    private Disposable mDisposable7;

    public void getAutoMatchEnquiry(int orgType, String pnCode,
                                    double lng,
                                    double lat,
                                    Consumer<BaseBean<RecommendSupplierList>> onSuccess,
                                    Consumer<Throwable> onError) {
        unsubscribe();
        // The part code is sent under the key maker, and lat and lng are stored as JSON numbers.
        // orgType is passed as a separate argument to the API call rather than placed in the body.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("maker",pnCode);
        jsonObject.addProperty("lat",lat);
        jsonObject.addProperty("lng",lng);
        mDisposable =NetWork.getSupplierManaementApi().request(RequestBodyFactory.create(jsonObject),orgType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void startEnquiry(String json,Consumer<BaseBean> onSuccess,Consumer<Throwable>onError){
        unsubscribe3();
        // The json string goes to RequestBodyFactory as given, so the caller builds the entire
        // inquiry body; this method adds no fields.
        mDisposable3=NetWork.getSelectEnquiryFilterApi().startEnquiry(RequestBodyFactory.create(json)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void checkoutInvoice(Consumer<BaseBean<JsonObject>> onSuccess,Consumer<Throwable>onError){
        unsubscribe2();
        mDisposable2=NetWork.getSelectEnquiryFilterApi().checkoutInvoice().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }


    public void request(String maker, Consumer<BaseBean<GetCommonOrgInfoBean>> onSuccess, Consumer<Throwable>onError) {
        unsubscribe4();
        // Unlike the other methods, this chain has no observeOn, so onSuccess and onError run on
        // an io scheduler thread rather than the main thread.
        mDisposable4=NetWork.getSupplierManaementApi().getAutoMatchEnquiry(maker)
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess,onError);
    }

    public void getQiniuToken(Consumer<BaseBean<QiniuTokenBean>> onSuccess, Consumer<Throwable>onError) {
        unsubscribe5();
        // The token type is fixed to PREFIX_SEND_IMG_INQUIRY, so this method only ever asks for
        // tokens of that one type.
        mDisposable5=NetWork.getQiniuTokenApi().getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_SEND_IMG_INQUIRY.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getSupplierPower(Consumer<BaseBean<SupplierPowerBean>> onSuccess, Consumer<Throwable>onError){
        unsubscribe6();
        mDisposable6=NetWork.getSupplierManaementApi().getSupplierPower()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getMultiMatchSupplier(RequestBean requestBean, Consumer<BaseBean<HashMap<String, ArrayList<AutoSupplierBean>>>> onSuccess, Consumer<Throwable>onError){
        unsubscribe7();
        // RequestBodyFactory serializes the RequestBean into the body. The response maps each
        // string key to a list of AutoSupplierBean.
        mDisposable7=NetWork.getMatchSupplierApi().getMultiMatchSupplier(RequestBodyFactory.create(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    /**
     * Disposes only mDisposable, and the null check lets it run before any request. Each numbered
     * variant below does the same for its own field, so cancelling everything takes a call to each
     * of the seven.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }

    public void unsubscribe6() {
        if (mDisposable6 != null && !mDisposable6.isDisposed()) {
            mDisposable6.dispose();
        }
    }

    public void unsubscribe7() {
        if (mDisposable7 != null && !mDisposable7.isDisposed()) {
            mDisposable7.dispose();
        }
    }


}
