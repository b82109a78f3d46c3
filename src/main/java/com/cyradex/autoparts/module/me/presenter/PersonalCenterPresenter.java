/*
 * Loads the personal-center data and renames the user through PersonalCenterModel, reporting to a
 * PersonalCenterView. request runs without a loading dialog and branches on isSuccess.
 * changeUserName turns the rename button off with changNameButtonClickAble(false) and shows the
 * dialog while the request is in flight. It turns the button back on for a reply and for a thrown
 * error.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.PersonalCenterModel;
import com.cyradex.autoparts.module.me.view.PersonalCenterView;

public class PersonalCenterPresenter extends BaseMvpPresenter<PersonalCenterView> {

    private final PersonalCenterModel mPersonalCenterModel = new PersonalCenterModel();

    public void request() {
        mPersonalCenterModel.request(personalCenterBeanBaseBean -> {
            if (getMvpView() != null) {
                // The reply code is logged at error level on every reply, success included.
                Logger.e("code :" + personalCenterBeanBaseBean.getCode());
                if (personalCenterBeanBaseBean.isSuccess()) {
                    getMvpView().requestSuccess(personalCenterBeanBaseBean.getData());
                } else {
                    getMvpView().onRequestFail(personalCenterBeanBaseBean.getCode(), personalCenterBeanBaseBean.getMessage());
                    getMvpView().requestFail();
                }
            }
        }, throwable -> {
            // A thrown error is only logged; requestFail is not called.
            Logger.e("personal center request error:" + throwable.getMessage());
        });
    }

    public void changeUserName(String name) {
        if (getMvpView() != null) {
            getMvpView().changNameButtonClickAble(false);
            getMvpView().showDialogLoading(null);
        }

        // The response code is checked. A failed response or a thrown error reaches
        // changeUserNameFail.
        mPersonalCenterModel.changeUserName(name, baseBean -> {
            if (getMvpView() != null) {
                // The button is re-enabled before the result is passed on, and the dialog is
                // hidden last, after the success or fail call.
                getMvpView().changNameButtonClickAble(true);
                if (baseBean.isSuccess()) {
                    getMvpView().changeUserNameSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().changeUserNameFail();
                }
                getMvpView().hideDialogLoading();
            }
        }, throwable -> {
            // A thrown error is not logged; the button, fail call and dialog follow the same order
            // as in the reply path.
            if (getMvpView() != null) {
                getMvpView().changNameButtonClickAble(true);
                getMvpView().changeUserNameFail();
                getMvpView().hideDialogLoading();
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Calls the model's unsubscribe and unsubscribe2, then the base teardown.
        mPersonalCenterModel.unsubscribe();
        mPersonalCenterModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
