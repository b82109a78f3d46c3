/*
 * Resets a password by phone number, SMS code and a new password entered twice. A code request
 * first checks that the phone field is not empty, then disables the code button and asks the
 * presenter to send a code. The presenter reports back through the view callbacks: a sent code
 * starts a 60-second countdown that restores the button at the end, and a changed password closes
 * the screen. A submit click runs the code and password checks before the phone check and sends
 * all three values only when both pass.
 */
package com.cyradex.autoparts.module.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.module.login.presenter.ForgetPwdPresenter
import com.cyradex.autoparts.supplier.mvp.view.ForgetPwdView
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_forget_pwd.*

/**
 * 修改密码界面
 */
@CreatePresenter(ForgetPwdPresenter::class)
open class ForgetPwdActivity : BaseMvpActivityWithEditTextWithBack<ForgetPwdView, ForgetPwdPresenter>(), ForgetPwdView {

    /** 获取验证码的倒计时 */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        // Shows whole seconds left, rounded down: 42500 ms remaining gives "42".
        override fun onTick(millisUntilFinished: Long) {
            val s = (millisUntilFinished / 1000).toInt().toString()
            tv_get_code.text = getString(R.string.get_code_X, s)
        }

        // Makes the button usable again; it was disabled when the code was requested.
        override fun onFinish() {
            tv_get_code.text = resources.getString(R.string.get_code)
            tv_get_code.isClickable = true
            tv_get_code.isFocusable = true
        }
    }

    override fun requestCodeFail() {

    }

    /**
     * 获取验证码成功
     * @param tel 手机号
     */
    override fun requestCodeSuccess(tel: String) {
        // The countdown starts only after the presenter reports a sent code, so the button stays
        // disabled from the click until the reply.
        countDownTimer.start()
        ToastMan.show("发送验证码成功")
    }

    override fun requestChangePwdSuccess() {
        ToastMan.show("修改密码成功")
        finish()
    }

    override fun requestChangePwdFail() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pwd)
        initView()
        initListener()
    }

    override fun onDestroy() {
        // Cancelling first stops onTick and onFinish from touching the views of a destroyed
        // screen.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initListener() {
        //获取忘记密码验证码
        tv_get_code.singleClick {
            // A blank or space-only phone number marks the field with an error and sends nothing.
            checkoutPhone().yes {
                tv_get_code.isFocusable = false
                tv_get_code.isClickable = false
                //发送验证码
                mvpPresenter.requestCode(et_phone.text.toString())
            }
        }
        //修改密码
        btn_submit.singleClick {
            (checkoutInput() && checkoutPhone()).yes {
                // Because && short-circuits, the phone field is checked only once the code and
                // both passwords pass.
                mvpPresenter.changePwd(et_phone.text.toString(), et_code.text.toString(), et_new_pwd.text.toString())
            }

        }
    }

    /**
     * 校验手机号
     */
    private fun checkoutPhone() = et_phone.text.toString().trim().isNotEmpty().also {
        if (!it) et_phone.showError("手机号不能为空！")
    }

    /**
     * 验证输入
     */
    private fun checkoutInput(): Boolean {
        if (TextUtils.isEmpty(et_code.text.toString())) {
            et_code.error = "请输入验证码"
            return false
        }
        // A length from 6 to 20 passes: 5 or 21 characters fail.
        if (et_new_pwd.text.length < 6 || et_new_pwd.text.length > 20) {
            et_new_pwd.showError("密码长度限制6-20位")
            return false
        }
        if (et_new_pwd2.text.length < 6 || et_new_pwd2.text.length > 20) {
            et_new_pwd2.showError("密码长度限制6-20位")
            return false
        }
        // Matching passwords whose lengths are both 6-20 pass here.
        if (!TextUtils.isEmpty(et_new_pwd.text.toString()) && !TextUtils.isEmpty(et_new_pwd2.text.toString())) {
            if (et_new_pwd.text.toString() == et_new_pwd2.text.toString()) {
                return true
            }
        }
        // Reached when both lengths pass but the two entries differ.
        et_new_pwd2.showError("请两次输入相同的密码")

        return false
    }
}
