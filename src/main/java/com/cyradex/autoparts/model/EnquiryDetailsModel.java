/*
 * Backs the inquiry details actions: following or unfollowing a shop, loading inquiry details and
 * loading order data for chosen parts. Each action has its own Disposable and unsubscribe method,
 * so a new call disposes only the earlier call of the same action. getParityDetail builds the same
 * body and uses the same endpoints as EnquiryDetailsEmptyModel.getInquiryDetail. requestPartInfo
 * mirrors CreateOrderModel.request. A change to any of these endpoints may need to be made in both
 * places. All calls run on io and report on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean;
import com.cyradex.autoparts.beans.enquiry.InquiryPartListParam;
import com.cyradex.autoparts.beans.enquiry.PartListParam;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EnquiryDetailsModel {
    /**
     * Handles, in order, for collectShop, stopCollectShop, getParityDetail and requestPartInfo.
     */
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;

    public EnquiryDetailsModel() {
    }

    //todo ==============================================================================================    收藏店铺
    public void collectShop(String shopId,
                            Consumer<BaseBean> success,
                            Consumer<Throwable> error
    ) {
        // A repeated tap disposes the earlier follow request, so only the last result is
        // delivered.
        unsubscribe2();

        // Following a shop goes through the add-supplier API, which takes the shop id as a String.
        mDisposable2 = NetWork.getAddSupplierApi().addSupplier(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    //todo ==============================================================================================    取消收藏店铺
    public void stopCollectShop(long shopId,
                                Consumer<BaseBean> success,
                                Consumer<Throwable> error
    ) {
        unsubscribe3();

        // Unfollowing goes through the supplier management delete call. Its body is built from the
        // single key orgId, and here the shop id is a long rather than a String.
        mDisposable3 = NetWork.getSupplierManaementApi().delete(RequestBodyFactory.create("orgId", shopId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    //todo ==============================================================================================    获取询价详情
    public void getParityDetail(String id,
                                boolean isGarage,
                                Consumer<BaseBean<InquiryDetailBean>> success,
                                Consumer<Throwable> error
    ) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lat", SPUtils.getInstance().getString("latitude"));
        jsonObject.addProperty("lng", SPUtils.getInstance().getString("longitude"));
        jsonObject.addProperty("inquiryId", id);
        // isGarage decides which menu permission code is checked for the isPlaceOrder flag.
        jsonObject.addProperty("isPlaceOrder", MenuPermissionUtil.haveMenuPermissions(isGarage ? "WXC006" : "WXC008"));

        // Disposing the previous load before subscribing keeps only the newest details response.
        unsubscribe4();
        mDisposable4 = isGarage ?
                NetWork.getEnquiryDetailsApi().getInquiryDetail(RequestBodyFactory.create(jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                NetWork.getEnquiryDetailsApi().getInsInquiryDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }

    //todo ==============================================================================================    请求订单数据
    public void requestPartInfo(ArrayList<PartListParam> partList, int inquiryId,
                                boolean isGarage,
                                Consumer<BaseBean<CreatOrderBean>> success, Consumer<Throwable> error
    ) {
        unsubscribe5();

        // The inquiry id and the part list are wrapped in one bean, which is serialized as the
        // body.
        InquiryPartListParam bean = new InquiryPartListParam(inquiryId, partList);
        // isGarage picks request or requestLiPei; both receive the same body.
        mDisposable5 = isGarage ?
                NetWork.getCreatOrderApi().request(RequestBodyFactory.create(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error) :
                NetWork.getCreatOrderApi().requestLiPei(RequestBodyFactory.create(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }
}
