/*
 * Loads an inquiry's parity detail and requests part info for chosen parts, both through one
 * lazily built model. Each call shows a loading dialog. On a response it hides the dialog and
 * either passes the typed data to the view or reports the server code and message, followed by a
 * call-specific failure callback. Transport errors hide the dialog and are logged, and only the
 * part request also tells the view it failed.
 */
package com.cyradex.autoparts.module.enquiry.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.order.CreatOrderBean
import com.cyradex.autoparts.model.EnquiryDetailsModel
import com.cyradex.autoparts.module.enquiry.view.ParityDetailView

class ParityDetailPresenter : BaseMvpPresenter<ParityDetailView>() {
    private val mEnquiryDetailsModel by lazy { EnquiryDetailsModel() }

    /**
     * The flag defaults to true and is passed to the model unchanged.
     */
    fun getParityDetail(inquiryId: String, isNotLiPeiInquiry: Boolean = true) {
        mvpView.apply {
            this?.showDialogLoading(null)
        }
        mEnquiryDetailsModel.getParityDetail(inquiryId, isNotLiPeiInquiry,
            { bean ->
                mvpView?.let {
                    it.hideDialogLoading()
                    if(bean.isSuccess) {
                        it.getParityDetailSuccess(bean.data as InquiryDetailBean)
                    } else {
                        it.onRequestFail(bean.code, bean.message)
                        // This runs after onRequestFail, so the generic message is handled before
                        // the screen-specific failure.
                        it.getParityDetailFail()
                    }
                }
            },
            { error ->
                mvpView?.hideDialogLoading()
                // Unlike a server-reported failure, this path does not call getParityDetailFail.
                Logger.e("parity detail error :" + error.message)
            })
    }

    fun request(id: ArrayList<PartListParam>, type:Int, isNotLiPeiInquiry: Boolean) {
        mvpView.apply {
            this?.showDialogLoading(null)
        }
        mEnquiryDetailsModel.requestPartInfo(id, type,isNotLiPeiInquiry,
            { bean ->
                mvpView?.let {
                    it.hideDialogLoading()
                    if(bean.isSuccess) {
                        // The caller's list and type are passed back with the result, so the view
                        // can match the reply to its request.
                        it.requestPartSuccess(id, type ,bean.data as CreatOrderBean)
                    } else {
                        it.onRequestFail(bean.code, bean.message)
                        it.requestPartFail()
                    }
                }

            },
            { error ->
                mvpView.apply {
                    this?.hideDialogLoading()
                    // Here there is no server code or message, so only requestPartFail is called,
                    // not onRequestFail.
                    this?.requestPartFail()
                }
                Logger.e("request error: " + error.message)
            })
    }

}
