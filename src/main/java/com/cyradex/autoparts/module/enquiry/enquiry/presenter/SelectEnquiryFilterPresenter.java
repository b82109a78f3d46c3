/*
 * Backs the enquiry filter screen through SelectQnquiryFilterModel. It fetches suppliers for a
 * part, auto-matches an enquiry by location, gets supplier power, starts an enquiry, checks
 * invoice status, gets a Qiniu token and matches suppliers for several parts at once. Each call
 * gives the model a success consumer and an error consumer. On a failed response the success
 * consumer calls onRequestFail and, in most calls, a fail callback for that call.
 * getMultiMatchSupplier also writes matched suppliers into the caller's PartBean objects and
 * returns that same list to the view.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.model.SelectQnquiryFilterModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean;
import com.cyradex.autoparts.utils.CommonUtil;

import java.util.ArrayList;

/**
 * Every request hides loading on both success and error while a view is attached. Thrown errors
 * are logged, and some requests also make a fail callback.
 */
public class SelectEnquiryFilterPresenter extends BaseMvpPresenter<SeleteEnquiryFilterView> {

    private final SelectQnquiryFilterModel mSelectQnquiryFilterModel = new SelectQnquiryFilterModel();

    /**
     * On success, the data's orgCollectionVoList and number fields go separately to
     * requestSupplierSuccess.
     */
    public void requestSuppliceList(String partName) {
        showLoading();
        mSelectQnquiryFilterModel.request(partName, bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            getMvpView().requestSupplierSuccess(bean.getData().orgCollectionVoList, bean.getData().number);
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestSupplierFail();
                        }
                    }
                }, throwableConsumer -> {

                    // A thrown error gets no fail callback; it only hides loading and logs.
                    if (getMvpView() != null) getMvpView().hideDialogLoading();
                    Logger.e("get supplier error: " + throwableConsumer.getMessage());
                }
        );
    }

    /**
     * The own-enquiry flag, the format string and the coordinates go to the model unchanged. A
     * failed response reuses requestSupplierFail, as there is no callback of its own for this
     * call.
     */
    public void getAutoMatchEnquiry(int isOwnInquiry, String enquiryFormat, double longitude, double latitude) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mSelectQnquiryFilterModel.getAutoMatchEnquiry(isOwnInquiry, enquiryFormat, longitude, latitude, bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            getMvpView().getAutoMatchEnquirySuccess(bean.getData());
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestSupplierFail();
                        }
                    }
                },
                throwableConsumer -> {
                    if (getMvpView() != null) getMvpView().hideDialogLoading();
                    Logger.e("get auto match enquiry  error: " + throwableConsumer.getMessage());
                }
        );
    }

    /**
     * A failed response only triggers onRequestFail, with no separate fail callback, and a thrown
     * error just hides loading.
     */
    public void getSupplierPower() {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mSelectQnquiryFilterModel.getSupplierPower(bean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (bean.isSuccess()) {
                    getMvpView().getSupplierPowerSuccess(bean.getData());
                } else {
                    getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                }
            }
        }, throwableConsumer -> {
            if (getMvpView() != null) getMvpView().hideDialogLoading();
            Logger.e("get supplier power  error: " + throwableConsumer.getMessage());
        });
    }

    /**
     * Null-checked helper for showing loading; some methods here repeat the same check inline
     * instead.
     */
    private void showLoading() {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
    }

    /**
     * Logs the full serialized payload before sending it.
     */
    public void startEnquiry(String serializeData) {
        Logger.e("发起询价：" + serializeData);
        showLoading();
        mSelectQnquiryFilterModel.startEnquiry(serializeData, bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            getMvpView().startEnquirySuccess();
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().startEnquiryFail();
                        }
                    }
                }, throwableConsumer -> {
                    // Unlike most calls here, a thrown error also calls startEnquiryFail.
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        getMvpView().startEnquiryFail();
                    }
                    Logger.e("start enquiry error: " + throwableConsumer.getMessage());
                }
        );
    }

    public void getIssueInvoice() {
        showLoading();
        mSelectQnquiryFilterModel.checkoutInvoice(bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            // The data is read as a JSON object. For {"isCollect": true} the view
                            // gets checkoutInvoiceSuccess(true).
                            boolean isCollect = bean.getData().get("isCollect").getAsBoolean();
                            getMvpView().checkoutInvoiceSuccess(isCollect);
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().checkoutInvoiceFail();
                        }
                    }
                }, throwableConsumer -> {
                    // A thrown error gives no checkoutInvoiceFail; it only hides loading.
                    if (getMvpView() != null) getMvpView().hideDialogLoading();
                    Logger.e("checkout invoice error:" + throwableConsumer.getMessage());
                }
        );
    }

    public void getQiniuToken() {
        // No loading dialog is shown here. Thrown errors are logged and the view is told.
        mSelectQnquiryFilterModel.getQiniuToken(bean -> {
                    if (getMvpView() != null) {
                        if (bean.isSuccess()) {
                            // Only the token string from the data is passed on.
                            getMvpView().requestQiniuSuccess(bean.getData().getToken());
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestQiniuFail();
                        }
                    }
                }, throwableConsumer -> {
                    if (getMvpView() != null) getMvpView().requestQiniuFail();
                    Logger.e("get QiNiu token error:" + throwableConsumer.getMessage());
                }
        );
    }

    /**
     * With a null requestBean the method does nothing at all, not even show loading.
     */
    public void getMultiMatchSupplier(RequestBean requestBean, ArrayList<PartBean> partList) {
        if (requestBean != null) {
            if ((getMvpView()) != null) getMvpView().showDialogLoading(null);
            mSelectQnquiryFilterModel.getMultiMatchSupplier(requestBean, response -> {
                        if (getMvpView() != null) {
                            getMvpView().hideDialogLoading();
                            // On a failed response, return skips the success callback; there is no
                            // fail callback for multi-supplier matching.
                            if (!response.isSuccess()) {
                                getMvpView().onRequestFail(response.getCode(), response.getMessage());
                                return;
                            }

                            // Each part is looked up in the response map by its standard part
                            // name, so a part named X gets the list stored under key X.
                            for (final PartBean partBean : partList) {
                                String partName = partBean.getStandardPartName1();
                                // The response's success flag was checked above. The data map is
                                // read directly.
                                ArrayList<AutoSupplierBean> list = response.getData().get(partName);
                                // When CommonUtil.isNotEmpty rejects the list, the part's supplier
                                // list is left as it was.
                                if (CommonUtil.isNotEmpty(list)) {
                                    partBean.setExtraSupplierList(list);
                                }
                            }

                            // The same partList instance, now changed in place, goes back to the
                            // view.
                            getMvpView().onMutilSupplierSuccess(partList);
                        }
                    }
                    , throwable -> {
                        // A thrown error only hides loading and logs.
                        if ((getMvpView()) != null) getMvpView().hideDialogLoading();
                        Logger.e("reqMultiMatchSupplier error:" + throwable.getMessage());
                    });
        }

    }

    @Override
    public void onDestroyPersenter() {
        // Calls unsubscribe and unsubscribe3 on the model before the base cleanup.
        mSelectQnquiryFilterModel.unsubscribe();
        mSelectQnquiryFilterModel.unsubscribe3();
        super.onDestroyPersenter();
    }

}
