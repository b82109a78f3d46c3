/*
 * Handles registration through one RegisterModel: requestCode asks for a verification code and
 * postRegister submits a RegisterRequestBean. Both methods show a loading dialog before calling
 * the model, and every callback hides it again when getMvpView() is non-null. Server-side failures
 * are shown as a toast instead of going through onRequestFail, while thrown errors call the view's
 * fail method and are logged. Teardown calls both model unsubscribe methods, unsubscribe2 first,
 * then the base class.
 */
package com.cyradex.autoparts.module.login.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.RegisterRequestBean;
import com.cyradex.autoparts.model.RegisterModel;
import com.cyradex.autoparts.supplier.mvp.view.RegisterView;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.functions.Consumer;

public class RegisterPresenter extends BaseMvpPresenter<RegisterView> {

    private final RegisterModel mRegisterModel = new RegisterModel();

    public void requestCode(String phone) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mRegisterModel.getCode(phone, new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> baseBean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        // On success the view gets the server message, not the bean's String data.
                        getMvpView().requestCodeSuccess(baseBean.getMessage());
                    } else {
                        // Prefixing an empty string turns a null message into the text null rather
                        // than passing null to the toast.
                        ToastMan.show("" + baseBean.getMessage());
                        getMvpView().requestCodeFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().requestCodeFail();
                }
                Logger.e("GetCode:" + throwable.getMessage());
            }
        });
    }

    /**
     * 上传注册请求
     */
    public void postRegister(RegisterRequestBean requestBean) {
        // The phone is saved under user account in SPUtils before the request, so it stays stored
        // even if registration then fails.
        SPUtils.getInstance().put("user account", requestBean.getPhone());
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mRegisterModel.register(requestBean, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().registerSuccess();
                    } else {
                        // An empty or null message skips the toast, but registerFail still runs
                        // with that same message.
                        if(!TextUtils.isEmpty(baseBean.getMessage())){
                            ToastMan.show(baseBean.getMessage());
                        }
                        getMvpView().registerFail(baseBean.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    // A thrown error sends a fixed text to registerFail instead of the exception's
                    // message.
                    getMvpView().registerFail("注册失败！");
                }
                Logger.e("register send code error:  " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mRegisterModel.unsubscribe2();
        mRegisterModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
