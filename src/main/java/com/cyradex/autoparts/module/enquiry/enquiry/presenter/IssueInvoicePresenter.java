/*
 * Loads invoice information and saves an edited invoice through IssueInvoiceModel, passing the
 * results to the attached IssueInvoiceView. Each callback checks getMvpView() first, so a result
 * that arrives after the view is gone is dropped. saveInfo disables the view's button and shows a
 * loading dialog until one of its callbacks runs. onDestroyPersenter calls both of the model's
 * unsubscribe methods before the base cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.IssueInvoiceModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.IssueInvoiceView;

/**
 * 请求发票信息
 */
public class IssueInvoicePresenter extends BaseMvpPresenter<IssueInvoiceView> {

    private final IssueInvoiceModel mIssueInvoiceModel = new IssueInvoiceModel();

    /**
     * On success the data goes to the view. On failure the view gets the code and message, the
     * failure is logged, and then requestFail is called. Thrown errors are logged and the view
     * gets requestFail.
     */
    public void request() {
        mIssueInvoiceModel.request(bean -> {
                    if (getMvpView() != null) {
                        if (bean.isSuccess()) {
                            getMvpView().requestSuccess(bean.getData());
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            Logger.e("请求发票失败" + bean.getCode() + bean.getMessage());
                            getMvpView().requestFail();
                        }
                    }
                }, throwableConsumer -> {
                    Logger.e("get invoice error: " + throwableConsumer.getMessage());
                    if (getMvpView() != null) {
                        getMvpView().requestFail();
                    }
                }
        );
    }

    /**
     * Sends all sixteen values to the model's update in the same order. Both outcomes re-enable
     * the button and stop loading, but only a response leads to saveSuccess or saveFail.
     */
    public void saveInfo(String catIconUrl, String companyName, String companyType, String taxNumber,
                         String companyAddress, String phone, String openingBank, String openAccount, String supplierId, String supplierName, String sumPrice, String partIconUrl, String partName, String type,
                         String receiverPhone, String location) {
        if (getMvpView() != null) {
            // Disabled before the request so the form cannot be sent again until a callback turns
            // the button back on.
            getMvpView().changeBtnAble(false);
        }
        startWithDialogLoading("sss");
        mIssueInvoiceModel.update(catIconUrl, companyName, companyType, taxNumber,
                companyAddress, phone, openingBank, openAccount, supplierId, supplierName, sumPrice,
                partIconUrl, partName, type, receiverPhone, location,
                bean -> {
                    if (getMvpView() != null) {
                        getMvpView().changeBtnAble(true);
                        stopDialogLoading();

                        if (bean.isSuccess()) {
                            getMvpView().saveSuccess();
                        } else {
                            getMvpView().saveFail();
                        }
                    }
                }, throwableConsumer -> {
                    if (getMvpView() != null) {
                        getMvpView().changeBtnAble(true);
                        stopDialogLoading();
                    }
                    Logger.e("save invoice error: " + throwableConsumer.getMessage());
                }
        );
    }


    @Override
    public void onDestroyPersenter() {
        mIssueInvoiceModel.unsubscribe();
        mIssueInvoiceModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
