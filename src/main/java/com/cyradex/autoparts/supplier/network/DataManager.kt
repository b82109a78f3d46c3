/*
 * Routes each quote request to one of two endpoint families on the shared quoteApi service. When
 * isNotLiPeiQuote is true the standard quote call is used; otherwise the matching "Ins" call is
 * used. The branching methods wrap the standard call's Observable in TransferData, or yield
 * Otherwise, and a when then unwraps that into a single return value. Nothing is subscribed here;
 * callers subscribe to the returned Observable. getInsQuoteConfig and getNoneOffered call a single
 * endpoint with no branch.
 */
package com.cyradex.autoparts.supplier.network

import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.supplier.beans.BaseBean
import com.cyradex.autoparts.supplier.beans.InsQuoteConfig
import com.cyradex.autoparts.supplier.beans.QuoteDetailBean
import com.cyradex.autoparts.supplier.beans.QuoteListBean
import com.cyradex.autoparts.other.RequestBodyFactory

import io.reactivex.Observable

import okhttp3.RequestBody

object DataManager {

    /**获取报价单列表信息
     * @param isNotLiPeiQuote 判断是否为理赔报价
     * */
    fun fetchQuoteListData(
        quoteStatus: String,
        pageSize: Int = 6,
        pageNo: Int = 1,
        isNotLiPeiQuote: Boolean
    ): Observable<BaseBean<BasePageBean<QuoteListBean>>> {
        val quoteApi = NetWork.quoteApi
        // The standard endpoint takes the status inside a request body, with paging passed as
        // separate arguments. The Ins endpoint takes the status as a plain argument. For example,
        // fetchQuoteListData("s", isNotLiPeiQuote = false) calls getInsQuoteList("s", 1, 6).
        // Unlike the other methods, isNotLiPeiQuote has no default here, so it must always be
        // passed.
        val ext = if (isNotLiPeiQuote) {
            val body = RequestBodyFactory.create("status", quoteStatus)
            TransferData(quoteApi.getQuoteList(body, pageNo, pageSize))
        } else {
            Otherwise
        }
        // The else branch is only reached if ext is neither TransferData nor Otherwise, which the
        // if above never produces.
        return when (ext) {
            is Otherwise -> quoteApi.getInsQuoteList(quoteStatus, pageNo, pageSize)
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
    获取理赔报价配置
     */
    fun getInsQuoteConfig(
        insOrgId: String,
        maker: String,
        inquiryId: String
    ): Observable<BaseBean<InsQuoteConfig>> =
        NetWork.quoteApi.getInsQuoteConfig(insOrgId, maker, inquiryId)

    /**获取报价单详情列表信息
     * @param isNotLiPeiQuote 判断是否为理赔报价
     * */
    fun fetchQuoteDetailData(
        quoteMasterId: String,
        isNotLiPeiQuote: Boolean = true
    ): Observable<BaseBean<QuoteDetailBean>> {
        val quoteApi = NetWork.quoteApi
        // This follows the same pattern as the list query. quoteMasterId is passed unchanged to
        // either getQuoteDetail or getInsQuoteDetail, and the default of true selects the standard
        // endpoint.
        val ext = if (isNotLiPeiQuote) {
            TransferData(quoteApi.getQuoteDetail(quoteMasterId))
        } else {
            Otherwise
        }
        return when (ext) {
            is Otherwise -> quoteApi.getInsQuoteDetail(quoteMasterId)
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**提交或更新报价单详情列表信息
     * @param isNotLiPeiQuote 判断是否为理赔报价
     * */
    fun fetchWriteQuotePartsInfo(
        jsonParams: String,
        isNotLiPeiQuote: Boolean = true
    ): Observable<BaseBean<Boolean>> {
        val quoteApi = NetWork.quoteApi
        // Both branches build the same body from jsonParams; only the target endpoint differs,
        // saveQuote or saveInsQuote.
        val ext = if (isNotLiPeiQuote) {
            val body = RequestBodyFactory.create(jsonParams)
            TransferData(quoteApi.saveQuote(body))
        } else {
            Otherwise
        }
        return when (ext) {
            is Otherwise -> {
                val body: RequestBody = RequestBodyFactory.create(jsonParams)
                quoteApi.saveInsQuote(body)
            }
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**接受报价
     * @param isNotLiPeiQuote 判断是否为理赔报价
     * */
    fun fetchReceiveQuote(
        quoteMasterId: String,
        isNotLiPeiQuote: Boolean = true
    ): Observable<BaseBean<Boolean>> {
        val quoteApi = NetWork.quoteApi
        val ext = if (isNotLiPeiQuote) {
            TransferData(quoteApi.receiveQuote(quoteMasterId))
        } else {
            Otherwise
        }
        return when (ext) {
            is Otherwise -> quoteApi.receiveInsQuote(quoteMasterId)
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**未报价
     * @param quoteMasterId 报价单Id
     * @param inquiryId 询价单Id
     * */
    fun getNoneOffered(quoteMasterId: String, inquiryId: String): Observable<BaseBean<Boolean>> =
        NetWork.quoteApi.getNoneOffered(quoteMasterId, inquiryId)

    /**确认报价
     * @param isNotLiPeiQuote 判断是否为理赔报价
     * @param quoteMasterId 报价单Id
     * @param inquiryId 询价单Id
     * */
    fun fetchConfirmQuote(
        quoteMasterId: String,
        isNotLiPeiQuote: Boolean = true,
        inquiryId: String,
    ): Observable<BaseBean<Boolean>> {
        // inquiryId only reaches the Ins endpoint; the standard confirmQuote call ignores it.
        // inquiryId follows the defaulted isNotLiPeiQuote and has no default of its own, so a
        // caller relying on that default must pass inquiryId by name.
        val quoteApi = NetWork.quoteApi
        val ext = if (isNotLiPeiQuote) {
            TransferData(quoteApi.confirmQuote(quoteMasterId))
        } else {
            Otherwise
        }
        return when (ext) {
            is Otherwise -> quoteApi.confirmInsQuote(quoteMasterId, inquiryId)
            is TransferData -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
