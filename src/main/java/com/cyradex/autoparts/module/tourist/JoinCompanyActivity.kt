/*
 * Lets a user join an organisation with an invite code and then refreshes their account info to
 * choose the next screen. The confirm button trims and checks the code, hides the keyboard and
 * posts it. On success getUserInfo stores the role and account type in SPUtils, sets
 * BaseApplication.isSupplier and may open a main screen. Each request shows a loading indicator
 * and hides it in doAfterTerminate, whether it succeeds or fails.
 */
package com.cyradex.autoparts.module.tourist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.utils.ToastMan

class JoinCompanyActivity: BaseActivityWithEditTextWithBack() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_company)
        initView()
        findViewById<Button>(R.id.btn_confirm).singleClick {
            val tvInviteCode = findViewById<EditText>(R.id.tv_invite_code).text.toString().trim()
            // Input made only of spaces trims to empty, and the field is then cleared of those
            // spaces.
            if (tvInviteCode.isEmpty()) {
                ToastMan.show("请输入邀请码")
                findViewById<EditText>(R.id.tv_invite_code).setText("")
                return@singleClick
            }
            KeyboardUtils.hideSoftInput(this@JoinCompanyActivity)
            postInviteCode(tvInviteCode)
        }
    }

    private fun postInviteCode(inviteCode: String) {
        showNewLoading()
        // This uses the NetWork in the supplier.network package, while getUserInfo uses the one in
        // com.cyradex.autoparts.network.
        NetWork.userInviteApi.joinOrgByInviteCode(inviteCode).doAfterTerminate {
            dismissNewLoading()
        }.async(this).subscribe({
            if(it.isSuccess) {
                showNewLoading()
                getUserInfo()
            } else {
                // A response that reached the app but was not a success goes to onRequestFail with
                // its code and message, and a stream error shows a fixed toast.
                onRequestFail(it.code, it.message)
            }
        }, {
            ToastMan.show("加入失败！")
        })

    }

    private fun getUserInfo() {
        showNewLoading()
        com.cyradex.autoparts.network.NetWork.loginApi.getUserInfo().doAfterTerminate {
            dismissNewLoading()
        }.async(this).subscribe({
            if (it.isSuccess) {
                // The cast throws if data is null or of another type.
                val userInfoBean: UserInfoBean = it.data as UserInfoBean
                val userType = userInfoBean.orgType
                // Only orgType 1 makes the user a supplier; for example, orgType 2 sets isSupplier
                // to false.
                BaseApplication.isSupplier = userType == 1
                val sp = SPUtils.getInstance()
                // orgType 2 stores "repairer" and any other value, including 1, stores "supplier".
                sp.put("enter into role", if (userInfoBean.orgType == 2) "repairer" else "supplier")
                SPUtils.getInstance().put("user acctype",userInfoBean.accType.toString())
                // With accType 3 no main screen opens and TouristMainActivity stays, yet this
                // screen still finishes, so the user returns to the previous screen.
                if (userInfoBean.accType != 3){ // accType 不为 3 时进入主页
                    // isSupplier picks supplier.ui.MainActivity, otherwise module.MainActivity.
                    startActivity(Intent(this, if (BaseApplication.isSupplier) MainActivity::class.java else com.cyradex.autoparts.module.MainActivity::class.java))
                    ActivityUtils.finishActivity(TouristMainActivity::class.java)
                }
                finish()
            } else {
                onRequestFail(it.code, it.message)
            }
        }, {
            ToastMan.show(it.message)
        })
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, JoinCompanyActivity::class.java)
            context.startActivity(intent)
        }
    }

}
