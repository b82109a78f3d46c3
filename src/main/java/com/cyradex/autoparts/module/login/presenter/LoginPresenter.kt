/*
 * Validates the phone and password through the attached view, then runs the login request through
 * the model and reports the result back to that view. Before the request, the submit button is
 * disabled and a loading dialog is shown. Both the result callback and the error callback
 * re-enable the button and hide the dialog before reporting.
 */
package com.cyradex.autoparts.module.login.presenter

import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.supplier.mvp.view.LoginView

class LoginPresenter: BaseMvpPresenter<LoginView>() {

    private val loginModel: LoginModel by lazy { LoginModel() }

    fun login(phone: String, pwd: String){
        val view = mvpView
        view?.let {
            // The call returns without a request when no view is attached or any check fails.
            if(!view.checkoutTel() || !view.checkoutPwd())
                return
            if(!view.checkoutPwdLength())
                return
            view.submitBtnAble(false)
            view.showDialogLoading(null)
            // The phone number is stored before the request is made, so it stays saved even when
            // the login fails.
            SPUtils.getInstance().put("user account",phone)
            loginModel.login(phone, pwd, {bean->
                view.submitBtnAble(true)
                view.hideDialogLoading()
                if (bean.isSuccess()) {
                    view.loginSuccess(bean.data)
                } else {
                    view.loginFail(bean.message)
                }
            },{e->
                view.submitBtnAble(true)
                view.hideDialogLoading()
                view.loginFail(LoginErrorMapper.messageOf(e))
                Logger.e("login error: ${e.message}")
            })
        }
    }
}
