/*
 * Searches suppliers by name and adds one by id through AddSupplierModel, reporting to an
 * AddSupplierView. Both requests show a loading dialog, hide it when the model replies or throws,
 * and branch on the reply's isSuccess flag. A thrown error in either request is only logged after
 * the dialog is hidden, so no fail callback runs.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.AddSupplierModel;
import com.cyradex.autoparts.module.me.view.AddSupplierView;

public class AddSupplierPresenter extends BaseMvpPresenter<AddSupplierView> {

    private final AddSupplierModel mAddSupplierModel = new AddSupplierModel();

    public void search(String name) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        // name goes to the model unchanged; an empty name is not caught here.
        mAddSupplierModel.search(name, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    // The reply's data is passed unchanged to searchSuccess.
                    getMvpView().searchSuccess(baseBean.getData());
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    // A refused search reaches both onRequestFail, with code and message, and
                    // searchFail.
                    getMvpView().searchFail();
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("search supplier error:" + throwable.getMessage());
        });
    }

    public void addSupplier(String id) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mAddSupplierModel.add(id, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    getMvpView().addSupplierSuccess();
                } else {
                    // Unlike search, a refused add skips onRequestFail; only the server message is
                    // handed to addSupplierFail, and the code is dropped.
                    getMvpView().addSupplierFail(baseBean.getMessage());
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("add supplier error:" + throwable.getMessage());
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Calls the model's unsubscribe and unsubscribe2, then the base class teardown.
        mAddSupplierModel.unsubscribe();
        mAddSupplierModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
