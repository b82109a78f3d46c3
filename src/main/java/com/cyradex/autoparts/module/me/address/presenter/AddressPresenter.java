/*
 * Loads the address list, deletes an address and sets the default address through AddressModel for
 * an AddressView. The list load shows progress with changeSwipeState(true/false), while delete and
 * default change use the loading dialog. Each method starts its indicator, calls the model with a
 * reply consumer and an error consumer, stops the indicator, and branches on isSuccess to a
 * Success call or to onRequestFail plus a Fail call. A thrown error only stops the indicator and
 * is logged.
 */
package com.cyradex.autoparts.module.me.address.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.AddressModel;
import com.cyradex.autoparts.module.me.address.view.AddressView;

public class AddressPresenter extends BaseMvpPresenter<AddressView> {

    private final AddressModel mAddressModel = new AddressModel();

    /**
     * Nothing here reloads the list after a delete or default change; the view has to call this
     * again to see fresh data.
     */
    public void getAddressData() {
        if (getMvpView() != null) {
            getMvpView().changeSwipeState(true);
        }
        mAddressModel.getAddresss(addressListBeanBaseBean -> {
            if (getMvpView() != null) {
                // The swipe indicator is turned off before branching, so it stops for both
                // accepted and refused replies.
                getMvpView().changeSwipeState(false);
                if (addressListBeanBaseBean.isSuccess()) {
                    getMvpView().requestAddressListSuccess(addressListBeanBaseBean.getData());
                } else {
                    getMvpView().onRequestFail(addressListBeanBaseBean.getCode(), addressListBeanBaseBean.getMessage());
                    getMvpView().requestAddressListFail();
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().changeSwipeState(false);
            }
            Logger.e("Get Address:" + throwable.getMessage());
        });
    }

    /**
     * id goes to the model unchanged; this method does not check it for null or empty.
     */
    public void deleteAddress(String id) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mAddressModel.deleteAddress(id, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    // The reply's data is not used; the view only learns that the delete
                    // succeeded.
                    getMvpView().deleteAddressSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().deleteAddressFail();
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("Del address error:" + throwable.getMessage());
        });
    }

    public void changedDefAddress(String id) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        // Same flow as deleteAddress, with a different model call and its own Success and Fail
        // callbacks.
        mAddressModel.changeDefAddress(id, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    getMvpView().ChangeDefAddressSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().ChangeDefAddressFail();
                }
            }
        }, throwable -> {
            // No ChangeDefAddressFail on a thrown error; the view only sees the dialog close.
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("change def address error:" + throwable.getMessage());
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Four unsubscribe calls on the model run before the base class teardown.
        mAddressModel.unsubscribe();
        mAddressModel.unsubscribe2();
        mAddressModel.unsubscribe3();
        mAddressModel.unsubscribe4();
        super.onDestroyPersenter();
    }
}
