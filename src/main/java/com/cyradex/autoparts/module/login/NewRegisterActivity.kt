/*
 * Runs phone-number registration, then signs the new account in automatically. The user requests a
 * verification code, which locks the send-code label behind a 60-second countdown; confirming runs
 * four input checks in order, posts the registration with a hashed password, and on success logs
 * in with the same raw password. A successful login writes profile and messaging credentials to
 * shared preferences, starts a messaging login, and opens the main screen only when both user
 * records came back. Any login failure shows a toast and closes this screen.
 */
package com.cyradex.autoparts.module.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.login.RegisterParam
import com.cyradex.autoparts.beans.login.UserInfoZipper
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.filterSpace
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.module.me.ServiceNoteActivity
import com.cyradex.autoparts.module.tourist.TouristMainActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.base.BaseApplication
import com.cyradex.componentbase.ServiceFactory
import com.cyradex.componentbase.im.OnLoginListener
import kotlinx.android.synthetic.main.activity_register_new.*

class NewRegisterActivity: BaseActivityWithEditTextWithBack() {

    // Created in onCreate, before any click handler that reaches login can run.
    private lateinit var loginModel: LoginModel

    // Counts 60 seconds in one-second ticks and redraws the send-code label with the whole seconds
    // left, e.g. 59500 ms left shows 59.
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val sec = (millisUntilFinished / 1000).toInt().toString()
            tv_send_code?.setText(getString(R.string.get_code_X, sec))
        }

        // Restores the label's text, blue colour and clickability, which the send-code click had
        // turned off.
        override fun onFinish() {
            tv_send_code?.setText(resources.getString(R.string.get_code))
            tv_send_code?.setTextColor(ContextCompat.getColor(this@NewRegisterActivity, R.color.colorBlue))
            tv_send_code?.isClickable = true
            tv_send_code.isFocusable = true
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, NewRegisterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_new)
        initView()

        loginModel = LoginModel()

        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.setText(Html.fromHtml("<font>同意<font color='red'>《示例商城入驻协议》</font></font>"))

        et_pwd.filterSpace()
        et_pwd_confirm.filterSpace()

        // The label is greyed and made unclickable before the request, so a second request can't
        // start; it becomes clickable again when the countdown finishes or when getCodeError runs.
        tv_send_code.singleClick {
            if(checkoutTel()) {
                tv_send_code?.setTextColor(ContextCompat.getColor(this, R.color.rgb_aaaaaa))
                tv_send_code?.isClickable = false
                tv_send_code?.isFocusable = false
                requestCode(et_phone.text.toString())
            }
        }

        tv_tips.singleClick {
            val intent = Intent(this, ServiceNoteActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", "https://terms.example/agreement.html")
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        // The && chain stops at the first failing check, so only that check's error is shown.
        btn_confirm.singleClick {
            if(checkoutTel() && checkoutCode() && checkoutPwd() && checkoutRule()) {
                postRegisterInfo(et_phone.text.toString().trim(),
                        et_code.text.toString().trim(),
                        et_pwd.text.toString().trim())
            }
        }
    }

    override fun onDestroy() {
        // Cancelled here so ticks don't keep updating the label after the screen is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    // The countdown starts only on a successful response; a failed response or network error goes
    // to getCodeError, which unlocks the label at once.
    private fun requestCode(tell: String) {
        showNewLoading()
        NetWork.registerApi.getCode(RequestBodyFactory.create("phone", tell))
                .async(this)
                .subscribe({
                    dismissNewLoading()
                    if (it.isSuccess) {
                        countDownTimer.start()
                        ToastMan.show("获取验证码成功"+ "")
                    } else {
                        getCodeError(it.message)
                    }
                }, {
                    dismissNewLoading()
                    getCodeError(it.message)
                })
    }

    // The phone and code are trimmed by the confirm handler; the raw password is hashed here and
    // kept raw for the follow-up login.
    private fun postRegisterInfo(tell: String, code: String, pwd: String) {
        showNewLoading()
        // the password is sent as a salted MD5 hash, once as password and once as confirmation
        NetWork.registerApi.registerByTell(RequestBodyFactory.create(RegisterParam(tell, code,
                EncryptUtils.encryptMD5ToString(pwd, JNI.getSalt()),
                EncryptUtils.encryptMD5ToString(pwd, JNI.getSalt()))))
                .doAfterTerminate {
                    dismissNewLoading()
                }
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        login(tell, pwd)
                    } else {
                        ToastMan.show(it.message)
                    }
                }, {
                    // Falls back to a fixed message when the throwable carries none.
                    ToastMan.show(it.message?:"注册失败，请更换手机号重试！")
                })
    }


    // The account is saved before the login result is known, so it stays stored even if login
    // fails.
    private fun login(tell: String, pwd: String) {
        showNewLoading()
        SPUtils.getInstance().put("user account", tell)

        loginModel.login(tell, pwd, {base->
            dismissNewLoading()
            // The payload is cast to UserInfoZipper without a type check.
            loginSuccess(base.data as UserInfoZipper)
        }, {
            dismissNewLoading()
            loginFail()
        })
    }

    private fun loginSuccess(userInfoZipper: UserInfoZipper) {
        SPUtils.getInstance().apply {
            userInfoZipper.userInfo?.apply {
                put("user name", name?:"")
                put("user phone", phone?:"")

                // Only orgType 2 is stored as repairer; any other value, including null, is stored
                // as supplier, while isSupplier is true only for 1, so an orgType of 3 is saved as
                // supplier with isSupplier false.
                put("enter into role", if(orgType == 2) "repairer" else "supplier")

                BaseApplication.isSupplier = (orgType == 1)
                Logger.e("角色 login isSupplier${BaseApplication.isSupplier}")
                put("user acctype", accType.toString())
            }
            userInfoZipper.hxUserInfo?.apply {
                put("im id", hxImId?:"")
                put("im pwd", hxPwd?:"")
                put("im avatar", avatar?:"")
                put("im nickname", nickName?:"")

                // Messaging login failures, whether thrown or reported through the listener, are
                // only logged and never stop the navigation below.
                try {
                    ServiceFactory.getInstance().getImService().imLogin(hxImId, hxPwd, nickName, avatar,
                            object : OnLoginListener {
                                override fun onSuccess() {
                                    Logger.e("登录环信成功")
                                }

                                override fun onError(errorCode: Int, message: String) {
                                    Logger.e("登录环信失败：${errorCode}${message}")
                                }
                            })
                } catch (e: Exception) {
                    Logger.e("登陆环信失败：${e.message}")
                }
            }
        }

        // Preferences from whichever record was present are already written when this check fails.
        if(userInfoZipper.userInfo != null && userInfoZipper.hxUserInfo != null) {
            TouristMainActivity.launch(this)
            ActivityUtils.finishActivity(LoginActivity::class.java)
            finish()
        } else {
            loginFail()
        }
    }

    private fun loginFail() {
        ToastMan.show("登陆失败，请稍后重试！")
        // Closes the screen even though registration itself succeeded.
        finish()
    }

    // Shared by the error response and the network error, so the label is always unlocked; the
    // toast is skipped when there is no message.
    private fun getCodeError(msg: String?) {
        tv_send_code?.setText(resources.getString(R.string.get_code))
        tv_send_code?.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
        tv_send_code?.isClickable = true
        tv_send_code?.isFocusable = true
        if(msg.isNullOrEmpty()) return
        ToastMan.show(msg)
    }

    // Only rejects a blank number after trimming; the number's format is not checked.
    private fun checkoutTel(): Boolean {
        var boo = false
        if (!TextUtils.isEmpty(et_phone.text.toString().trim())) {
            boo =  true
        } else {
            et_phone.showError("手机号不能为空！")
        }
        return boo
    }

    // Any non-blank code passes; the server decides whether it is correct.
    private fun checkoutCode(): Boolean {
        var boo = false
        if (!TextUtils.isEmpty(et_code.text.toString().trim())) {
            boo =  true
        } else {
            et_code.showError("请输入正确的验证码")
        }
        return boo
    }

    // Checks run in order and stop at the first failure: empty password, password under 6
    // characters, empty confirmation, confirmation under 6 characters, then equality. Lengths
    // count after trimming.
    private fun checkoutPwd(): Boolean {
        val pwd = et_pwd.text.toString().trim()
        if(pwd.isEmpty()) {
            et_pwd.showError("请输入密码！")
            return false
        }
        if(pwd.length < 6) {
            ToastMan.show("密码最少6位！")
            return false
        }
        val pwdConfirm = et_pwd_confirm.text.toString().trim()
        if(pwdConfirm.isEmpty()) {
            et_pwd_confirm.showError("请输入确认密码！")
            return false
        }
        if(pwdConfirm.length < 6) {
            ToastMan.show("密码最少6位！")
            return false
        }
        // On a mismatch such as abc123 against abc124, both fields are cleared so the user must
        // type both again.
        return (pwd == pwdConfirm).also {
            if(!it) {
                et_pwd_confirm.setText("")
                et_pwd.setText("")
                ToastMan.show("密码不一致,请重新输入！")
            }
        }
    }

    // The agreement checkbox must be ticked; otherwise a toast is shown and registration is
    // blocked.
    private fun checkoutRule(): Boolean {
        val boo = checkbox.isChecked
        if(!boo) {
            ToastMan.show("请阅读并同意《入驻协议》")
        }
        return boo
    }


}
