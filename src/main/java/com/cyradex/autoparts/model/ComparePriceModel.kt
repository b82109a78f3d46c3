/*
 * Wraps the two network calls behind the inquiry price comparison: loading one inquiry's detail,
 * and loading part bidding info as a CreatOrderBean. Both methods use the isNotLiPeiInquiry flag
 * to pick the endpoint, run the request on the IO scheduler and deliver to the caller's consumers
 * on the Android main thread. Each request kind keeps its own Disposable, and a new call first
 * disposes only its own previous subscription, so a detail load never cancels a part-info load or
 * the reverse. Both unsubscribe methods are public, so the owner can stop pending callbacks.
 */
package com.cyradex.autoparts.model

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.InquiryPartListParam
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.order.CreatOrderBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ComparePriceModel  {
    /**
     * Subscription of the latest getParityDetail call; it is replaced on every call and disposed
     * only through unsubscribe.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription of the latest requestPartInfo call, kept apart from disposable so the two
     * requests can run at once.
     */
    private var disposable1: Disposable? = null

    /**
     * 获取询价单详情
     * @param inquiryId 询价单id
     * @param success 成功的回调
     * @param error 异常的回调
     * */
    fun getParityDetail(
        inquiryId:String?,
        isNotLiPeiInquiry:Boolean,
        success: io.reactivex.functions.Consumer<BaseBean<InquiryDetailBean>>?,
        error: io.reactivex.functions.Consumer<Throwable>?
    ){
        // Only the isNotLiPeiInquiry branch sends this body; the other branch passes just
        // inquiryId, so lat, lng and isPlaceOrder are built but unused there.
        val params = JsonObject().apply {
            addProperty("lat", SPUtils.getInstance().getString("latitude"))
            addProperty("lng", SPUtils.getInstance().getString("longitude"))
            addProperty("inquiryId", inquiryId)
            /**
             * 是否可以下单 true，false	可以下单
             * */
            addProperty(
                "isPlaceOrder",
                MenuPermissionUtil.haveMenuPermissions(
                    if (isNotLiPeiInquiry) {
                        "WXC006"
                    } else {
                        "WXC008"
                    }
                )
            )
        }
        // Cancels any detail request still in flight, so an older response cannot reach success
        // after a newer call has started.
        unsubscribe()
         // The if expression returns the Disposable from whichever branch runs, so the field
         // always holds the current detail request.
         disposable= if (isNotLiPeiInquiry){
             NetWork.enquiryDetailsApi.getInquiryDetail(RequestBodyFactory.create(params))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(success, error)
        }else{
             NetWork.enquiryDetailsApi.getInsInquiryDetail(inquiryId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(success, error)
        }
    }

    /**
     * 获取零配件的竞价信息
     * @param id  需要查询的零配件id
     * @param type  询价单的类型 0:单配件,1:多配件
     * @param successConsumer 成功的回调
     * @param throwableConsumer 异常的回调
     * */
    fun requestPartInfo(
        id:List<PartListParam>,
        type:Int,
        isNotLiPeiInquiry: Boolean,
        successConsumer: io.reactivex.functions.Consumer<BaseBean<CreatOrderBean>>?,
        throwableConsumer: io.reactivex.functions.Consumer<Throwable>?
    ){
        // Cancels only the previous part-info request; a detail request in flight keeps running.
        unsubscribe1()
        // The type and the part list go into one body object, which both endpoints below receive
        // unchanged.
        val data= InquiryPartListParam(type,id)
        disposable1= if (isNotLiPeiInquiry) {
            NetWork.creatOrderApi.request(RequestBodyFactory.create(data))
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(successConsumer, throwableConsumer)
        }else {
            NetWork.creatOrderApi.requestLiPei(RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, throwableConsumer)
        }
    }

    /**
     * Null-safe and idempotent: it does nothing before the first call or once disposed, and the
     * field keeps the disposed reference afterwards.
     */
    fun unsubscribe(){
        disposable?.apply {
            if (!isDisposed){
                dispose()
            }
        }
    }
    /**
     * Same guard as unsubscribe, applied to the part-info subscription only.
     */
    fun unsubscribe1(){
        disposable1?.apply {
            if (!isDisposed){
                dispose()
            }
        }
    }
}
