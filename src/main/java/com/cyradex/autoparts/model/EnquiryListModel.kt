/*
 * Loads one page of inquiries filtered by status, choosing between two list endpoints by
 * isNotLiPeiInquiry. The caller's numeric tab type is mapped to an InquiryStatusEnum value, and
 * the two inquiry kinds use different mappings. That value is sent as the "inquiryStatus" body
 * with the page number. Each call disposes the previous one, so only the latest page or filter
 * reaches the consumers, on the main thread.
 */
package com.cyradex.autoparts.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 *  操作精灵询价单列表
 */
class EnquiryListModel {

    /**
     * The one list request kept alive; each getEnquiryList call replaces it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Overwritten at the start of every request, so its initial value never reaches a request in
     * this code.
     */
    private var inquiryStatus:String = "-1"

    /**
     * @param page 当前页数
     * @param type 列表筛选类型，决定查询的询价单状态
     * @param successConsumer 回调onNext
     * @param throwableConsumer 回调onError
     * */
    fun getEnquiryList(page: Int,type: Int,
                        isNotLiPeiInquiry: Boolean=true,
                        successConsumer: Consumer<BaseBean<BasePageBean<InquiryListBean>>>,
                        throwableConsumer:Consumer<Throwable>) {

        // Dropping the old request stops a slow earlier page or tab from arriving after the newer
        // one.
        unsubscribe()

        // The tab numbers shift between kinds: type 2 gives TYPE_QUOTING when isNotLiPeiInquiry is
        // true but TYPE_EXPIRED when it is false. Any unmatched type, such as 0 or 5, falls back
        // to TYPE_ALL.
        inquiryStatus = if (isNotLiPeiInquiry) {
            when (type) {
                1 -> InquiryStatusEnum.WAIT_FOR_MANAGER_AUDIT.value   // 待审核
                2 -> InquiryStatusEnum.TYPE_QUOTING.value             // 报价中
                3 -> InquiryStatusEnum.TYPE_EXPIRED.value             // 已过期
                4 -> InquiryStatusEnum.TYPE_COMPLETED.value           // 已完成
                else -> InquiryStatusEnum.TYPE_ALL.value              // 全部
            }
        } else {
            // This mapping has no WAIT_FOR_MANAGER_AUDIT case, so audit-pending inquiries appear
            // here only under TYPE_ALL.
            when (type) {
                1 -> InquiryStatusEnum.TYPE_QUOTING.value             // 报价中
                2 -> InquiryStatusEnum.TYPE_EXPIRED.value             // 已过期
                3 -> InquiryStatusEnum.TYPE_COMPLETED.value           // 已完成
                else -> InquiryStatusEnum.TYPE_ALL.value              // 全部
            }
        }
        // Both endpoints take the same body and page; only the method called differs.
        val observable =
            if (isNotLiPeiInquiry) {
                NetWork.enquiryListApi
                    .getEnquiryList(RequestBodyFactory.create("inquiryStatus",inquiryStatus), page)
            }else{
                NetWork.enquiryListApi
                    .getInsEnquiryList(RequestBodyFactory.create("inquiryStatus", inquiryStatus), page)
            }
        mDisposable = observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(successConsumer, throwableConsumer)
    }

    /**
     * Null-safe; an already disposed subscription is left as it is.
     */
    fun unsubscribe() {
        mDisposable?.run {
            if (isDisposed){ } else{dispose() }
        }
    }
}
