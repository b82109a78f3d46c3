/*
 * Runs the login screen. It fills the account field from SPUtils, builds the tappable agreement
 * text, and blocks both register and login until the checkbox has set flag to true. Login input
 * goes to the presenter, which reports back through the LoginView methods implemented here.
 * loginSuccess saves the user and IM fields to SPUtils, starts the IM login without waiting for
 * it, and then hands off to LoginActivity.
 */
package com.cyradex.autoparts.module.login

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.login.UserInfoZipper
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.login.presenter.LoginPresenter
import com.cyradex.autoparts.supplier.mvp.view.LoginView
import com.cyradex.autoparts.module.me.PermissionsRuleActivity
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.base.BaseApplication
import com.cyradex.componentbase.ServiceFactory
import com.cyradex.componentbase.im.OnLoginListener
import kotlinx.android.synthetic.main.fragment_login.*

@CreatePresenter(LoginPresenter::class)
class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView {

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    // Starts false, so the register and login taps only show the agreement toast until the user
    // taps ic_check once; each later tap flips it again.
    var flag = false
    // Set only in loginSuccess when accType is 3, and read right after by jump2Main in the same
    // call.
    private var isTourist = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        et_account.setText(SPUtils.getInstance().getString("user account"))
        // Without LinkMovementMethod the ClickableSpans built in privace would still be coloured,
        // but tapping them would not reach onClick.
        tv_privacy.movementMethod = LinkMovementMethod.getInstance()
        tv_privacy.text = this.privace
        // 忘记密码
        tv_forget_pwd.singleClick {
            val intent = Intent(context, ForgetPwdActivity::class.java)
            startActivity(intent)
        }
        //  立即注册
        tv_register.singleClick {
            if (!flag){
                ToastMan.show("请您先同意《优件用户协议》、《优件隐私政策》")
            }else{
                KeyboardUtils.hideSoftInput(requireActivity())
                NewRegisterActivity.launch(requireActivity())
            }
        }
        //  复制网址
        tv_website.singleClick {
            if (context != null) {
                copyText2Clipboard("www.parts-app.example", context!!)
                ToastMan.show("已复制网址！")
            }
        }
        //  复选框
        ic_check.singleClick {
            if (!flag){
                flag = true
                ic_check.setImageDrawable(resources.getDrawable(R.drawable.ic_checkbox))
            }else{
                flag = false
                ic_check.setImageDrawable(resources.getDrawable(R.drawable.ic_checkbox_un))
            }
        }
        btn_login.singleClick {
            if (!flag){
                ToastMan.show("请您先同意《优件用户协议》、《优件隐私政策》")
            }else{
                // Account and password are trimmed here, but checkoutPwd and checkoutPwdLength
                // read the raw et_pwd text, so leading or trailing spaces count there.
                mvpPresenter.login(et_account.text.toString().trim(), et_pwd.text.toString().trim())
            }
        }
    }


    // Rebuilt on every access; initView reads it once. The spans are found by searching for the
    // bracket marks, so the brackets are part of each link.
    private val privace: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder()
            ssb.append("登录即同意《优件用户协议》、《优件隐私权政策》")
            // In this text the first 《 is at index 5 and its 》 at 12; adding 1 gives an exclusive
            // end of 13, so the span covers 《优件用户协议》.
            val rule1start = ssb.toString().indexOf("《", 0)
            val rule1end = ssb.toString().indexOf("》", 0) + 1
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), rule1start, rule1end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementActivity.launchUserAgreement(requireContext())
                }
            }, rule1start, rule1end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search starts at 13, past the first link: 《 is found at 14 and 》 at 22, giving
            // the range 14 to 23, which ends the 23-character string.
            val rule2start = ssb.toString().indexOf("《", rule1end)
            val rule2end = ssb.toString().indexOf("》", rule1end) + 1
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), rule2start, rule2end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PermissionsRuleActivity.launchPricavy(requireContext())
                }
            }, rule2start, rule2end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ssb
        }

    private fun copyText2Clipboard(content: String, context: Context): ClipboardManager {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This trim removes leading and trailing characters up to the space code, control
        // characters included, not only spaces.
        clipboard.text = content.trim { it <= ' ' }
        return clipboard
    }

    override fun loginSuccess(userInfoZipper: UserInfoZipper) {
        val userInfo = userInfoZipper.userInfo
        SPUtils.getInstance().apply {
            if (userInfo != null) {
                put("user name", userInfo.name ?: "")
                put("user phone", userInfo.phone ?: "")
                // orgType 2 stores "repairer" and any other value stores "supplier", but
                // isSupplier is true only for 1. So orgType 3 stores "supplier" while isSupplier
                // is false.
                put("enter into role", if (userInfo.orgType == 2) "repairer" else "supplier")
                BaseApplication.isSupplier = userInfo.orgType == 1
                Logger.e("角色 login isSupplier" + BaseApplication.isSupplier)
                isTourist = userInfo.accType == 3
                put("user acctype", userInfo.accType.toString())
            }
            val hxUserInfo = userInfoZipper.hxUserInfo
            if (hxUserInfo != null) {
                put("im id", hxUserInfo.hxImId ?: "")
                put("im pwd", hxUserInfo.hxPwd ?: "")
                put("im avatar", hxUserInfo.avatar ?: "")
                put("im nickname", hxUserInfo.nickName ?: "")
                // The catch only covers exceptions thrown while imLogin is called; a later failure
                // arrives in onError and is only logged, and navigation below does not wait for
                // either result.
                try {
                    //  环信首次登录
                    ServiceFactory.getInstance().imService.imLogin(hxUserInfo.hxImId, hxUserInfo.hxPwd,
                            hxUserInfo.nickName, hxUserInfo.avatar, object : OnLoginListener {
                        override fun onSuccess() {
                            Logger.e("登录环信成功")
                        }

                        override fun onError(code: Int, msg: String) {
                            Logger.e("登录环信失败：$code$msg")
                        }
                    })
                } catch (e: Exception) {
                    Logger.e("登陆环信失败：" + e.message)
                }
            }
        }.also {
            // Navigation needs both parts of the response; if either is missing, the values
            // already saved stay in SPUtils and only a toast is shown. The cast requires that the
            // fragment is hosted by LoginActivity.
            if (userInfoZipper.userInfo != null && userInfoZipper.hxUserInfo != null) {
                (activity as LoginActivity).jump2Main(!BaseApplication.isSupplier, isTourist)
            } else {
                ToastMan.show("登陆失败，请稍后重试！")
            }
        }
    }

    override fun loginFail(msg: String?) {
        ToastMan.show(msg)
    }

    // Always true, so the account field gets no check from this view.
    override fun checkoutTel(): Boolean {
        return true
    }

    override fun checkoutPwd(): Boolean {
        var pwdVerify = true
        // A password made only of spaces is not empty here and passes this check.
        val isEmpty = TextUtils.isEmpty(et_pwd.text.toString())
        if (isEmpty) {
            et_pwd.showError("请输入密码")
            pwdVerify = false
        }
        return pwdVerify
    }

    override fun checkoutPwdLength(): Boolean {
        var pwdVeri = true
        // The allowed length is 6 to 20 inclusive: 5 characters fails, while 6 and 20 pass.
        if (et_pwd.text.toString().length < 6 || et_pwd.text.toString().length > 20) {
            et_pwd.showError("密码长度应为6-20位")
            pwdVeri = false
        }
        return pwdVeri
    }

    override fun submitBtnAble(isAble: Boolean) {
        // Only focus and click handling change; the button's enabled state and look stay the same.
        btn_login.isFocusable = isAble
        btn_login.isClickable = isAble
    }
}
