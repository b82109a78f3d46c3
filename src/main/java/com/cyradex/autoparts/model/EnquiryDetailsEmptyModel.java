/*
 * Loads the details of one inquiry and holds a single Disposable, so each new load cancels the one
 * before. When isGarage is true, it posts a JSON body with the stored latitude and longitude, the
 * inquiry id and a menu-permission flag. Otherwise it fetches through getInsInquiryDetail using
 * the inquiry id alone. Results arrive on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EnquiryDetailsEmptyModel {
    private Disposable mDisposable;

    public EnquiryDetailsEmptyModel() {

    }


    //todo ==============================================================================================    获取详情
    public void getInquiryDetail(String inquiryId,
                                 boolean isGarage,
                                 Consumer<BaseBean<InquiryDetailBean>> success,
                                 Consumer<Throwable> error) {
        JsonObject jsonObject = new JsonObject();
        // The coordinates are read as strings from shared preferences through SPUtils and are sent
        // as strings.
        jsonObject.addProperty("lat", SPUtils.getInstance().getString("latitude"));
        jsonObject.addProperty("lng", SPUtils.getInstance().getString("longitude"));
        jsonObject.addProperty("inquiryId", inquiryId);
        // isPlaceOrder is a boolean reporting whether the user holds a menu permission; a
        // different permission code is checked for each value of isGarage. The body is built for
        // both values, but only the garage path sends it.
        jsonObject.addProperty("isPlaceOrder", MenuPermissionUtil.haveMenuPermissions(isGarage ? "WXC006" : "WXC008"));

        // Disposing after the body is built but before subscribing still ensures that only the
        // latest response reaches the consumers.
        unsubscribe();
        mDisposable = isGarage ?
                NetWork.getEnquiryDetailsApi().getInquiryDetail(RequestBodyFactory.create(jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                NetWork.getEnquiryDetailsApi().getInsInquiryDetail(inquiryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
