/*
 * Handles the quote details screen's requests: quotes for a product and part, quality tags, chat
 * contact info for a product, and adding a part to the cart. Each call runs on the IO scheduler
 * with callbacks on the Android main thread and owns one of four Disposable fields, disposed
 * before the new subscription, so only the latest call of each kind reports. request and getTag
 * log their inputs before sending.
 */
package com.cyradex.autoparts.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.QualityTagItem;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.beans.im.ChatUserInfo;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QuoteDetailsModel {
    /**
     * Slot for request.
     */
    private Disposable mDisposable;
    /**
     * Slot for getTag.
     */
    private Disposable mDisposable1;

    /**
     * Slot for addToCart.
     */
    private Disposable mDisposable2;
    /**
     * Slot for getChat.
     */
    private Disposable mDisposable3;

    public void request(String modulesProductId, String partId,String brand,Consumer<BaseBean<List<QuoteDetailsBean>>> onSuccess, Consumer<Throwable> onError){

        unsubscribe();

        // The ids are joined with no separator, so ids A1 and P7 print as A1P7.
        Logger.e("kslslsl--request"+modulesProductId+partId);
        mDisposable = NetWork.getQuoteDetailsApi().request(modulesProductId,partId,brand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getTag(String modulesProductId,String vin,Consumer<BaseBean<List<QualityTagItem>>> onSuccess, Consumer<Throwable> onError){
        unsubscribe1();

        Logger.e("kslslsl--getTag"+modulesProductId+vin);
        // Tags are fetched by product id and vin; the result is a list of QualityTagItem.
        mDisposable1 = NetWork.getQuoteDetailsApi().getTag(modulesProductId,vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getChat(String moduleproId,String orgId,int i,Consumer<BaseBean<ChatUserInfo>> onSuccess, Consumer<Throwable> onError){
        unsubscribe3();

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id",moduleproId);
        // type is the fixed number 70 on every call, not taken from a parameter.
        jsonObject.addProperty("type",70);
        // The value passed as orgId is sent under the key brand.
        jsonObject.addProperty("brand",orgId);


        mDisposable3 = NetWork.getIMChatWithApi().getUseInfo(RequestBodyFactory.create(jsonObject))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void addToCart(String moduleproId,int count,String vin,String partName,String partImg,Consumer<BaseBean> onSuccess, Consumer<Throwable> onError){
        unsubscribe2();

        JsonObject jsonObject = new JsonObject();

        // id, count, vin and standardName are added on every call; count goes as a JSON number.
        jsonObject.addProperty("id",moduleproId);
        jsonObject.addProperty("count",count);
        jsonObject.addProperty("vin",vin);
        jsonObject.addProperty("standardName",partName);
        // partImg is added only when it is non-null and non-empty, so an empty image leaves the
        // key out of the body.
        if (!TextUtils.isEmpty(partImg)){
            jsonObject.addProperty("partImg",partImg);
        }


        mDisposable2 = NetWork.getQuoteDetailsApi().addCart(RequestBodyFactory.create(jsonObject))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // Called at the start of request as well as by owners that want to stop a pending quote
        // load.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe1() {
        if (mDisposable1 != null && !mDisposable1.isDisposed()) {
            mDisposable1.dispose();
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
}
