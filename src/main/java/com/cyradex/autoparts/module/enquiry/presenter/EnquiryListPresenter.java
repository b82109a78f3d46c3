/*
 * Fetches one page of the enquiry list, filtered by whether items still need handling, and reports
 * it to the view while driving its swipe-refresh indicator.
 */
package com.cyradex.autoparts.module.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.EnquiryListModel;
import com.cyradex.autoparts.module.enquiry.view.EnquiryListView;

public class EnquiryListPresenter extends BaseMvpPresenter<EnquiryListView> {

    private final EnquiryListModel mEnquiryListModel = new EnquiryListModel();
    public void requestList(int page, int pageSize, boolean isToHandle) {
        // Only page 1 turns the indicator on. Page 3, for example, loads without it, yet every
        // reply below still turns it off.
        if (getMvpView() != null && page == 1) {getMvpView().changeSwipe(true);
        }
        mEnquiryListModel.getEnquiryList(
                page, pageSize, isToHandle,
                (bean) -> {
                    if (getMvpView() != null) {
                        getMvpView().changeSwipe(false);
                        if (bean.isSuccess()) {
                            getMvpView().requestSuccess(bean.getData());
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestFail();
                        }
                    }
                },
                (e) -> {
                    // Errors only stop the indicator and get logged; the view is told nothing
                    // else.
                    if (getMvpView() != null) {
                        getMvpView().changeSwipe(false);
                    }
                    Logger.e("request enquiry bill error:" + e.getMessage());
                }
        );
    }

    @Override
    public void onDestroyPersenter() {
        mEnquiryListModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
