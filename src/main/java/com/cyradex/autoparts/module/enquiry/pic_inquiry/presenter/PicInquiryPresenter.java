/*
 * Drives the picture-enquiry screen. Each public method shows a loading dialog and calls one
 * PicInquiryModel request with a success Consumer and an error Consumer. On a reply it hides the
 * dialog and reports to the attached PicInquiryView. A bean that reports isSuccess goes to the
 * matching success callback. Any other bean goes to onRequestFail with the server code and
 * message, and every request except getSupplierPower also calls a specific fail callback. Thrown
 * errors only hide the dialog and log, and onDestroyPersenter releases the model's subscriptions.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry.presenter;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.GetCommonOrgInfoBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.model.PicInquiryModel;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.view.PicInquiryView;

import io.reactivex.functions.Consumer;

public class PicInquiryPresenter extends BaseMvpPresenter<PicInquiryView> {
    /**
     * Created with the presenter and shared by every request. It is released in
     * onDestroyPersenter.
     */
    private final PicInquiryModel picInquiryModel;

    public PicInquiryPresenter() {
        picInquiryModel = new PicInquiryModel();
    }

    /**
     * Loads suppliers for partId and passes orgCollectionVoList and its number count to
     * requestSupplierSuccess.
     */
    public void requestSuppliceList(String partId) {
        showLoading();
        picInquiryModel.request(partId, new Consumer<BaseBean<GetCommonOrgInfoBean>>() {
            @Override
            public void accept(BaseBean<GetCommonOrgInfoBean> bean) throws Exception {
                // The view may have detached while the request ran, so each UI call here is
                // skipped when getMvpView returns null.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().requestSupplierSuccess(bean.getData().orgCollectionVoList,bean.getData().number);
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().requestSupplierFail();
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error only hides the dialog and logs, and the view gets no fail
                // callback.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("get supplier error: " + throwable.getMessage());
            }
        });
    }
    /**
     * Requests an auto-dispatch recommendation for templateId and the parts in partStr at the
     * given longitude and latitude.
     */
    public void getAutoMatchEnquiry(int templateId,String partStr,double longitude,double latitude) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }

        picInquiryModel.getAutoMatchEnquiry(templateId, partStr,longitude,latitude,new Consumer<BaseBean<RecommendSupplierList>>() {
            @Override
            public void accept(BaseBean<RecommendSupplierList> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().getAutoMatchEnquirySuccess(bean.getData());
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        // A failed auto-match uses requestSupplierFail, the same callback as a
                        // failed supplier list.
                        getMvpView().requestSupplierFail();
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("get auto match enquiry  error: " + throwable.getMessage());
            }
        });
    }
    /**
     * Fetches the supplier's template permission. Unlike the other requests, a non-success reply
     * goes only to onRequestFail.
     */
    public void getSupplierPower() {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        picInquiryModel.getSupplierPower( bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            getMvpView().getSupplierPowerSuccess(bean.getData());
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        }
                    }
                },
                e -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                    }
                    Logger.e("get supplier power  error: " + e.getMessage());
                });
    }
    /**
     * Shows the dialog only while a view is attached, so the requests can call it before any check
     * of their own.
     */
    private void showLoading() {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
    }
    /**
     * Starts an enquiry from an uploaded image URL, which is logged before the request is sent.
     */
    public void startPicEnquiry(String imgUrl) {
        Logger.e("发起图片询价："+imgUrl);
        showLoading();
        picInquiryModel.startPicEnquiry(imgUrl, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().startEnquirySuccess();
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().startEnquiryFail();
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("start enquiry error: " + throwable.getMessage());
            }
        });
    }
    /**
     * Checks invoice status, and the success path expects data to hold an "iscollect" boolean.
     */
    public void getIssueInvoice() {
        showLoading();
        picInquiryModel.checkoutInvoice(new Consumer<BaseBean<JsonObject>>() {
            @Override
            public void accept(BaseBean<JsonObject> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        // For example, data {"iscollect": true} leads to
                        // checkoutInvoiceSuccess(true).
                        boolean isCollect = bean.getData().get("iscollect").getAsBoolean();
                        getMvpView().checkoutInvoiceSuccess(isCollect);
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().checkoutInvoiceFail();
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("checkout invoice error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Releases the model's subscriptions through both of its unsubscribe methods before the
        // base presenter's own teardown runs.
        picInquiryModel.unsubscribe();
        picInquiryModel.unsubscribe3();
        super.onDestroyPersenter();
    }

}
