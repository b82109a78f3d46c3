/*
 * Drives the password change screen. It shows a loading dialog and hands both passwords to the
 * model. On the main-thread reply it hides the dialog and reports either success or the server's
 * code and message to the view. Every view access checks for a detached view, and destroying the
 * presenter cancels the pending request.
 */
package com.cyradex.autoparts.supplier.mvp.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.mvp.model.ChangePwdModel;
import com.cyradex.autoparts.supplier.mvp.view.ChangePwdView;

public class ChangePwdPresenter extends BaseMvpPresenter<ChangePwdView> {

    private final ChangePwdModel mChangePwdModel = new ChangePwdModel();

    public void changePwd(String oldPwd, String newPwd) {
        if(getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mChangePwdModel.changePwd(oldPwd, newPwd, bean -> {
            if(getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if(bean.isSuccess()) {
                    getMvpView().requestChangePwdSuccess();
                } else {
                    getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                    getMvpView().requestChangePwdFail();
                }

            }
        }, e -> {
            // A transport error only hides the dialog; the view gets no failure callback here.
            Logger.e("changPwd error:" + e.getMessage());
            if(getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mChangePwdModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
