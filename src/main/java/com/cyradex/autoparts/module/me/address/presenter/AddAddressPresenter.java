/*
 * Sends a new or edited address to the server through AddressModel and reports the outcome to an
 * AddAddressView. Both methods follow one pattern: show a loading dialog, hand the model a reply
 * consumer and an error consumer, then hide the dialog and branch on the reply's isSuccess flag. A
 * new address passes the server's returned data to addSuccess, while an update passes null.
 * onDestroyPersenter calls the model's five unsubscribe methods before the base teardown.
 */
package com.cyradex.autoparts.module.me.address.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.model.AddressModel;
import com.cyradex.autoparts.module.me.address.view.AddAddressView;

public class AddAddressPresenter extends BaseMvpPresenter<AddAddressView> {

    private final AddressModel mAddressModel = new AddressModel();

    public void addNewAddress(AddressBean addressBean) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        // The view is looked up again inside the callback because the reply arrives later, when
        // getMvpView() may return null; in that case nothing is shown.
        mAddressModel.addAddress(addressBean, addressBeanBaseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (addressBeanBaseBean.isSuccess()) {
                    getMvpView().addSuccess(addressBeanBaseBean.getData());
                } else {
                    // A refused reply goes first to the shared onRequestFail handler with the
                    // server's code and message, then to addFail.
                    getMvpView().onRequestFail(addressBeanBaseBean.getCode(), addressBeanBaseBean.getMessage());
                    getMvpView().addFail();
                }
            }
        }, throwable -> {
            // A thrown error only hides the dialog and logs, and the log line is written even with
            // no view; addFail is not called.
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("Add Address:" + throwable.getMessage());
        });
    }

    public void updateAddress(AddressBean addressBean) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mAddressModel.updateAddress(addressBean, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    // An update reply carries no address here, so the view must accept null in
                    // addSuccess.
                    getMvpView().addSuccess(null);
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().addFail();
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("update Address:" + throwable.getMessage());
        });
    }

    @Override
    public void onDestroyPersenter() {
        mAddressModel.unsubscribe();
        mAddressModel.unsubscribe2();
        mAddressModel.unsubscribe3();
        mAddressModel.unsubscribe4();
        mAddressModel.unsubscribe5();
        super.onDestroyPersenter();
    }
}
