/*
 * Lists suppliers, deletes one, loads Orga brands and pages suppliers by brand through
 * SupplierManagementModel for a SupplierManagementView. request and getOrgaBrands run without a
 * loading dialog, deleteItem always shows one, and getSupplierList shows one only when showLoading
 * is true. Every reply branches on isSuccess to a Success call or to onRequestFail plus a Fail
 * call. onDestroyPersenter uses the model's unsubscribeAll instead of numbered calls.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.SupplierManagementModel;
import com.cyradex.autoparts.module.me.view.SupplierManagementView;

public class SupplierManagementPresenter extends BaseMvpPresenter<SupplierManagementView> {

    private final SupplierManagementModel mSupplierManagementModel = new SupplierManagementModel();

    public void request() {
        mSupplierManagementModel.request(listBaseBean -> {
            if (getMvpView() != null) {
                if (listBaseBean.isSuccess()) {
                    getMvpView().requestSuccess(listBaseBean.getData());
                } else {
                    getMvpView().onRequestFail(listBaseBean.getCode(), listBaseBean.getMessage());
                    getMvpView().requestFail();
                }
            }
        }, throwable -> {
            // A thrown error is only logged; requestFail is not called.
            Logger.e("request supplier error:" + throwable.getMessage());
        });
    }

    /**
     * position is not sent to the server; it is captured and handed back to deleteSuccess so the
     * view knows which item was removed, while only id goes to the model.
     */
    public void deleteItem(final int position, String id) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mSupplierManagementModel.deleteItem(id, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    getMvpView().deleteSuccess(position);
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().deleteFail();
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                // A thrown error is reported like a refusal: onRequestFail with a null code and a
                // fixed message, then deleteFail.
                getMvpView().onRequestFail(null, "删除失败");
                getMvpView().deleteFail();
            }
            Logger.e("del error:" + throwable.getMessage());
        });
    }


    public void getOrgaBrands() {
        // The reply's data goes unchanged to getOrgaBrandsSuccell. A thrown error is only logged,
        // and getOrgaBrandsFail is not called.
        mSupplierManagementModel.getOrgaBramds(baseBean -> {
            if (getMvpView() != null) {
                if (baseBean.isSuccess()) {
                    getMvpView().getOrgaBrandsSuccell(baseBean.getData());
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().getOrgaBrandsFail();
                }
            }
        }, throwable -> {
            Logger.e("getOrgaBrands error:" + throwable.getMessage());
        });
    }

    /**
     * pageNum, pageSize and brandId go to the model unchanged. showLoading is captured by both
     * callbacks, so the dialog is hidden only when this call showed it. For example, a call with
     * showLoading false leaves alone any dialog opened by another request.
     */
    public void getSupplierList(int pageNum, int pageSize, String brandId, final boolean showLoading) {
        if (getMvpView() != null && showLoading) {
            getMvpView().showDialogLoading(null);
        }
        mSupplierManagementModel.getSupplierList(pageNum, pageSize, brandId, baseBean -> {
            if (getMvpView() != null) {
                if (showLoading) {
                    getMvpView().hideDialogLoading();
                }
                if (baseBean.isSuccess()) {
                    getMvpView().getSupplierListSuccess(baseBean.getData());
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().getSupplierListFail();
                }
            }
        }, throwable -> {
            // Like deleteItem, unlike request and getOrgaBrands, a thrown error also calls getSupplierListFail, so
            // the view learns about the failure either way.
            if (getMvpView() != null) {
                if (showLoading) {
                    getMvpView().hideDialogLoading();
                }
                getMvpView().getSupplierListFail();
            }
            Logger.e("getOrgaBrands error:" + throwable.getMessage());

        });
    }

    @Override
    public void onDestroyPersenter() {
        // A single unsubscribeAll call on the model comes before the base teardown.
        mSupplierManagementModel.unsubscribeAll();
        super.onDestroyPersenter();
    }
}
