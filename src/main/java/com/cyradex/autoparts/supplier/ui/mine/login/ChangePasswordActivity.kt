/*
 * Lets the user change their password. The submit button runs checkoutInput, and only if every
 * check passes does it send the old password and the trimmed new password to ChangePwdPresenter.
 * The presenter reports back through requestChangePwdSuccess or requestChangePwdFail. The phone
 * field is filled from the stored preference "user phone" before any input is taken.
 */
package com.cyradex.autoparts.supplier.ui.mine.login

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.supplier.mvp.presenter.ChangePwdPresenter
import com.cyradex.autoparts.supplier.mvp.view.ChangePwdView
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_change_password.*

@CreatePresenter(ChangePwdPresenter::class)
class ChangePasswordActivity :BaseMvpActivityWithEditTextWithBack<ChangePwdView,ChangePwdPresenter>(),ChangePwdView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        initView()

        // The phone number comes from shared preferences saved elsewhere, not from anything typed
        // on this screen.
        et_phone.text = SPUtils.getInstance().getString("user phone")
        btn_submit.singleClick {
            if (checkoutInput()) {
                // The old password is sent exactly as typed, while the new password is trimmed,
                // matching the trimmed comparison in checkoutInput.
                mvpPresenter.changePwd(et_old_pwd.text.toString(),et_new_pwd.text.toString().trim())
                TransferData(Unit)
            } else {
                Otherwise
            }
        }
    }

    // Checks run in a fixed order, and only the first failing check shows its error on its field.
    // The method returns true only when no branch before else matched.
    private fun checkoutInput():Boolean{
        var isSubmit = false
        when{
            TextUtils.isEmpty(et_old_pwd.text.toString()) -> {
                et_old_pwd.showError("请输入原密码")
            }
            TextUtils.isEmpty(et_new_pwd.text.toString()) -> {
                et_new_pwd.showError("请输入密码")
            }
            TextUtils.isEmpty(et_new_pwd2.text.toString()) -> {
                et_new_pwd2.showError("请输入确认密码")
            }
            // Both entries are trimmed for this comparison, so values that differ only by
            // surrounding whitespace count as matching, and the trimmed text is what gets
            // submitted.
            et_new_pwd.text.toString().trim() != et_new_pwd2.text.toString().trim() -> {
                et_new_pwd2.showError("请两次输入相同的密码")
            }
            // Length is measured on the trimmed confirmation text, which equals the trimmed new
            // password by this point. For example, "abc12" (5 characters) fails and "abc123" (6)
            // passes. The error is shown on the new-password field.
            et_new_pwd2.text.trim().length<6 || et_new_pwd2.text.trim().length>20 -> {
                et_new_pwd.showError("密码长度限制6-20位")
            }
            else -> {
                isSubmit = true
            }
        }
        return isSubmit
    }

    // On success a toast is shown and the screen closes.
    override fun requestChangePwdSuccess() {
        ToastMan.show("修改密码成功")
        finish()
    }

    override fun requestChangePwdFail() {

    }
}
