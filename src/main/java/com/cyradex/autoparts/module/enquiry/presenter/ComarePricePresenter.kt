/*
 * Follows the same request flow as the claim variant, but keeps all quotes. reqDetail builds the
 * quality list and string, counts remarks and fees, and copies each detail row's count onto all of
 * its quotes before calling onDetailSuccess. Failures hide the loading dialog and are only logged.
 */
package com.cyradex.autoparts.module.enquiry.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.beans.enquiry.Filter
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.model.ComparePriceModel
import com.cyradex.autoparts.module.enquiry.view.ComparePriceView
import com.cyradex.autoparts.utils.CommonUtil

class ComarePricePresenter : BaseMvpPresenter<ComparePriceView>() {
    private val mComparePriceModel by lazy { ComparePriceModel() }

    /**
     * isNotLiPeiInquiry defaults to true. It is passed to the model and decides whether fees are
     * counted or reset to free shipping with fee "0".
     */
    fun reqDetail(inquiryId: String, isNotLiPeiInquiry: Boolean =true) {
        mvpView?.showDialogLoading(null)
        mComparePriceModel.getParityDetail(inquiryId, isNotLiPeiInquiry,{
            mvpView?.run {
                hideDialogLoading()
                if (it?.isSuccess()!!) {
                    it.data?.run {
                        val qualityList = this.inquiryMain.quality?.split(',')
                        qualityList?.forEach { qualityId ->
                            // 如果询价已经有的质量等级添加到list中
                            if (qualityId.isNotEmpty()) this.inquiryMain.qualityList?.add(Filter(qualityId,
                                    PartQualityEnum.getQualityDesc(qualityId), true))

                            // These run once per quality id, empty ids included; when quality is
                            // null the counters are never assigned.
                            var remarkCount = 0
                            var feeCount = 0
                            this.inquiryQuoteMain.forEach {
                                it.isSelect = true
                                if (CommonUtil.isNotEmpty(it.remark)) {
                                    ++remarkCount
                                }
                                // A quote with both transport type and fee counts toward
                                // transFeeCount only when isNotLiPeiInquiry is true.
                                if (CommonUtil.isNotEmpty(it.transportType) && CommonUtil.isNotEmpty(it.transportFee)&& isNotLiPeiInquiry) {
                                    ++feeCount
                                }else {
                                    if (!isNotLiPeiInquiry) {
                                        it.transportType = "包邮"
                                        it.transportFee = "0"
                                    }
                                }
                            }

                            this.inquiryMain.remarkCount = remarkCount
                            this.inquiryMain.transFeeCount = feeCount
                        }
                        // Names X and Y give "X, Y": the separator from toString survives, since
                        // only full-width commas are removed.
                        inquiryMain.qualityStr = if (inquiryMain.qualityList.isNullOrEmpty()) "" else inquiryMain.qualityList!!.map { it.name }.toString().removePrefix("[").removeSuffix("]").replace("，", "")
                        inquiryDetail.forEach {
                            // Every quote under a detail row gets that row's count as
                            // calculateCount.
                            it.inquiryQuoteDetailDTOList.forEach { inquiryQuoteDetailDTO ->
                                inquiryQuoteDetailDTO.calculateCount = it.count
                            }
                        }
                    }

                    this.onDetailSuccess(it.data)
                } else {
                    this.onRequestFail(it.code, it.message)
                }
            }
        }, {
            mvpView?.hideDialogLoading()
            Logger.e("ComarePrice detail error :${it?.message}")
        })

    }

    /**
     * On success the view receives the original list and type alongside the data; error responses
     * go to onRequestFail.
     */
    fun reqOrder(id: ArrayList<PartListParam>, type: Int, isNotLiPeiInquiry: Boolean) {
        mvpView?.showDialogLoading(null)
        mComparePriceModel.requestPartInfo(id, type, isNotLiPeiInquiry,{
            // Ignored entirely, dialog included, if the response is null or the view has detached.
            if (it != null&&mvpView!=null) {
                mvpView?.hideDialogLoading()
                if (it.isSuccess()) {
                    mvpView?.requestPartSuccess(id, type, it.data)
                } else {
                    mvpView?.onRequestFail(it.code, it.message)
                }
            }
        }, {
            mvpView?.hideDialogLoading()
            Logger.e("request error: ${it?.message}")
        })

    }

}
