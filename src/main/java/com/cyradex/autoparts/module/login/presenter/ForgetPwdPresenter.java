/*
 * Drives the forgotten-password flow through one ChangePwdModel: requestCode asks for a
 * verification code for a phone number, and changePwd sends phone, code and new password. Each
 * call gives the model a success consumer and an error consumer, and both check getMvpView() for
 * null before touching the view. A server-side failure calls onRequestFail with code and message,
 * then the specific fail method.
 */
package com.cyradex.autoparts.module.login.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.model.ChangePwdModel;
import com.cyradex.autoparts.supplier.mvp.view.ForgetPwdView;

import io.reactivex.functions.Consumer;

public class ForgetPwdPresenter extends BaseMvpPresenter<ForgetPwdView> {

    private final ChangePwdModel mChangePwdModel = new ChangePwdModel();

    public void changePwd(String tel, String code, String pwd) {
        // The raw BaseBean type is used, so only isSuccess, code and message are read, never data.
        mChangePwdModel.changePwd(tel, code, pwd, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() != null) {
                    if (baseBean.isSuccess()) {
                        getMvpView().requestChangePwdSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().requestChangePwdFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // A transport error is logged and reported to the view as a fail callback.
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e("changPwd error:" + throwable.getMessage());
                if (getMvpView() != null) {
                    getMvpView().requestChangePwdFail();
                }
            }
        });
    }

    /**
     * 忘记密码发送验证码
     */
    public void requestCode(String phone) {
        mChangePwdModel.getCode(phone, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() != null) {
                    if (baseBean.isSuccess()) {
                        // The success callback receives baseBean.toString(), the whole bean's
                        // string form, rather than its message.
                        getMvpView().requestCodeSuccess(baseBean.toString());
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().requestCodeFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As in changePwd, the view hears of a thrown error only through the fail method,
                // not through onRequestFail.
                Logger.e("get code error" + throwable.getMessage());
                if (getMvpView() != null) {
                    getMvpView().requestCodeFail();
                }
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Both unsubscribe methods run before super.onDestroyPersenter().
        mChangePwdModel.unsubscribe();
        mChangePwdModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
