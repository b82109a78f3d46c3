/*
 * Loads one enquiry's details for a view. A loading dialog opens, the model fetches by id and
 * hasPower, and the result or error comes back through two lambdas that close the dialog and
 * report to the view.
 */
package com.cyradex.autoparts.module.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.EnquiryDetailsEmptyModel;
import com.cyradex.autoparts.module.enquiry.view.EnquiryDetailsEmptyView;

public class EnquiryDetailsEmptyPresenter extends BaseMvpPresenter<EnquiryDetailsEmptyView> {

    private final EnquiryDetailsEmptyModel mEnquiryDetailsEmptyModel = new EnquiryDetailsEmptyModel();
    public void getInquiryDetail(String id, boolean hasPower) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mEnquiryDetailsEmptyModel.getInquiryDetail(
                id, hasPower,
                (bean) -> {
                    // The view may detach while the request runs, so each callback checks for it
                    // again.
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            getMvpView().requestSuccess(bean.getData());
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestFail();
                        }
                    }
                },
                (e) -> {
                    // A thrown error closes the dialog and is logged; no failure callback reaches
                    // the view on this path.
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                    }
                    Logger.e("get enquiry bill details error:" + e.getMessage());
                }
        );
    }

    @Override
    public void onDestroyPersenter() {
        mEnquiryDetailsEmptyModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
