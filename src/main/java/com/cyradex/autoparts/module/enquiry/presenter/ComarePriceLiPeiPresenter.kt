/*
 * Loads a claim inquiry's price comparison detail and requests part info through
 * ComparePriceModel, reporting results to the attached ComparePriceView. Before calling
 * onDetailSuccess, reqDetail builds the quality list and its display string, marks quotes
 * selected, counts remarks and fees, and reduces each detail row to its claim parts. Failed
 * requests only hide the dialog and log the error.
 */
package com.cyradex.autoparts.module.enquiry.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.beans.enquiry.Filter
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.model.ComparePriceModel
import com.cyradex.autoparts.module.enquiry.view.ComparePriceView
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 理赔询价的对比询价页面
 */
class ComarePriceLiPeiPresenter : BaseMvpPresenter<ComparePriceView>() {
    /**
     * Created on first use and then reused for every request this presenter makes.
     */
    private val mComparePriceModel by lazy { ComparePriceModel() }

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

                            // These counters and the quote loop sit inside the per-quality-id
                            // loop, so they run once per id, even an empty one. When quality is
                            // null they never run, and remarkCount and transFeeCount are left
                            // unset.
                            var remarkCount = 0
                            var feeCount = 0

                            this.inquiryQuoteMain.forEach {
                                it.isSelect = true
                                if (CommonUtil.isNotEmpty(it.remark)) {
                                    ++remarkCount
                                }
                                // Fees count only for non-claim inquiries; for a claim inquiry
                                // every quote is reset to free shipping with fee "0", so
                                // transFeeCount stays 0.
                                if (CommonUtil.isNotEmpty(it.transportType) && CommonUtil.isNotEmpty(it.transportFee) && isNotLiPeiInquiry) {
                                    ++feeCount
                                } else {
                                    if (!isNotLiPeiInquiry){
                                        it.transportType = "包邮"
                                        it.transportFee = "0"
                                    }
                                }
                            }

                            this.inquiryMain.remarkCount = remarkCount
                            this.inquiryMain.transFeeCount = feeCount
                        }
                        // Names are joined by the list's toString and the brackets are stripped,
                        // so names X and Y give "X, Y". The replace drops only full-width commas,
                        // not this separator, and a null or empty list gives an empty string.
                        inquiryMain.qualityStr = if (inquiryMain.qualityList.isNullOrEmpty()) "" else inquiryMain.qualityList!!.map { it.name }.toString().removePrefix("[").removeSuffix("]").replace("，", "")
                        inquiryDetail.forEach {
                            val lipeiPartList = ArrayList<InquiryQuoteDetailDTO>()
                            it.inquiryQuoteDetailDTOList.forEach { inquiryQuoteDetailDTO ->
                                if (inquiryQuoteDetailDTO.checkStatus == 1) { // 如果是理赔件
                                    inquiryQuoteDetailDTO.isEmpty = false
                                    // Claim parts take their detail row's count as calculateCount;
                                    // all other quotes are left out of lipeiPartList.
                                    inquiryQuoteDetailDTO.calculateCount = it.count
                                    lipeiPartList.add(inquiryQuoteDetailDTO)
                                }
                            }
                            // A row with no claim part still gets one entry, flagged isEmpty, so
                            // its list is never empty.
                            if (CommonUtil.isEmpty(lipeiPartList)) {
                                val emptyBean = InquiryQuoteDetailDTO()
                                emptyBean.isEmpty = true
                                lipeiPartList.add(emptyBean)
                            }
                            it.lipeiPartList = lipeiPartList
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
     * Sends the part list and type to the model; on success the view gets the same list and type
     * back with the response data.
     */
    fun reqOrder(id: ArrayList<PartListParam>, type: Int, isNotLiPeiInquiry: Boolean) {
        mvpView?.showDialogLoading(null)
        mComparePriceModel.requestPartInfo(id, type, isNotLiPeiInquiry,{
            // A null response or a detached view is ignored entirely, without hiding the dialog.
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
