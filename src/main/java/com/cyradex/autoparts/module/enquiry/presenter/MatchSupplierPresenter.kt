/*
 * Runs one supplier-matching request for a part. It shows a loading dialog, copies the part's
 * standard name onto the request and asks the model for matching suppliers. On success it attaches
 * the returned list to the part and hands the part to the view. Server-reported failures reach the
 * view's failure callback, while transport errors are only logged.
 */
package com.cyradex.autoparts.module.enquiry.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.beans.ming.ExtraSupplier
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.model.MatchSuppilerModel
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean
import com.cyradex.autoparts.module.enquiry.view.SingleMatchSupplierView

class MatchSupplierPresenter : BaseMvpPresenter<SingleMatchSupplierView>() {
    /**
     * Built on first use, so the model is not created until a request is made.
     */
    private val mMatchSuppilerModel by lazy { MatchSuppilerModel() }

    fun reqSingleMatchSupplier(
        data: RequestBean?,
        partBean: PartBean
    ) {
        // A null request returns before any dialog is shown, so nothing needs hiding.
        data ?: return
        mvpView.apply {
            this?.showDialogLoading(null)
        }
        data?.let {
            // This overwrites the caller's request object, so the same name stays on it for any
            // later reuse.
            data.partName = partBean.getStandardPartName1()
            mMatchSuppilerModel.getSingleMatchSupplier(it,
                { bean ->
                    mvpView?.let {
                        if (bean.isSuccess) {
                            it.hideDialogLoading()
                            // If the result is successful but its data is null, the dialog is
                            // already hidden and the view gets no callback.
                            bean.data?.let {
                                val real: ArrayList<ExtraSupplier>
                                        = bean.data as ArrayList<ExtraSupplier>
                                // The view gets back the same part object it passed in, now
                                // holding the supplier list.
                                partBean.extraSupplierList = real
                                mvpView?.onSingleSupplierSuccess(partBean)
                            }
                        } else {
                            mvpView?.hideDialogLoading()
                            mvpView?.onRequestFail(bean.code, bean.message)
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogLoading()
                    // On this path the view is never told the request failed; it only loses the
                    // dialog.
                    Logger.e("ComarePrice detail error :" + error?.message)
                })
        }

    }

}
