/*
 * Shows the visitor screen with the stored name and phone, buttons to the boss and staff flows,
 * and a logout link that clears the token and restarts at login. Each time the screen resumes it
 * fetches the user's info, saves role and account type into SPUtils and, unless the account type
 * is 3, replaces itself with the supplier or repairer main screen. A not-logged-in response sends
 * the user back to login, and other failures show a toast. Back must be pressed twice within 2000
 * ms to close the screen: mIsExit carries that state between the key handler and a delayed reset.
 */
package com.cyradex.autoparts.module.tourist

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.third.superbutton.SuperButton
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.componentbase.ServiceFactory
import com.cyradex.componentbase.im.OnLoginListener

class TouristMainActivity : BaseActivity() {

    /**
     * Set by the first Back press and cleared by a delayed task 2000 ms later; a second Back press
     * while it is true finishes the activity.
     */
    private var mIsExit = false

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TouristMainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_tourist)

        val nameView = findViewById<TextView>(R.id.tv_name)
        // Both fields show whatever was saved under these SPUtils keys before this screen opened.
        nameView.text = SPUtils.getInstance().getString("user name")
        val phoneView = findViewById<TextView>(R.id.tv_phone)
        phoneView.text = SPUtils.getInstance().getString("user phone")

        val bossBt = findViewById<SuperButton>(R.id.btn_select_boss)
        bossBt.singleClick {
            SelectRoleActivity.launch(this)
        }

        val staffBt = findViewById<SuperButton>(R.id.btn_select_staff)
        staffBt.singleClick {
            JoinCompanyActivity.launch(this)
        }

        val logout: TextView = findViewById(R.id.tv_logout)
        logout.singleClick {
            // Both logout callbacks are empty, so the navigation below runs at once without
            // waiting for the result.
            ServiceFactory.getInstance().imService.imLogout(object : OnLoginListener {
                override fun onSuccess() {

                }

                override fun onError(code: Int, message: String) {

                }

            })

            val intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the current task, so Back from the login
            // screen cannot return here.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("form", "set")
            startActivity(intent)
            SPUtils.getInstance().put("user token", "")
            finish()
        }
    }

    /**
     * 监听后退键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only KEYCODE_BACK is intercepted and consumed by returning true; every other key gets
        // the default handling.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mIsExit) {
                    finish()
                } else {
                    ToastMan.show(getString(R.string.more_back_exit))
                    mIsExit = true
                    // Example: Back at 0 s shows the toast and sets the flag, and Back at 1.5 s
                    // finishes; if the second press comes at 2.5 s, the flag has already been
                    // reset and the toast shows again.
                    Handler().postDelayed({
                        mIsExit = false
                    }, 2000)
                }
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so coming back from the role or join screens checks the
        // account again and may move on to a main screen.
        getUserInfo()
    }

    private fun getUserInfo() {
        NetWork.loginApi.getUserInfo()
            .async(this)
            .subscribe({

                it.isSuccess.yes {
                    val bean = it.data
                    //将个人信息保存！
                    BaseApplication.isSupplier = bean.orgType == 1
                    SPUtils.getInstance().put(
                        "enter into role",
                        if (bean.orgType == 2) "repairer" else "supplier"
                    )
                    SPUtils.getInstance()
                        .put("user acctype", bean.accType.toString())
                    // Account type 3 stays on this screen; any other type opens the main screen
                    // chosen by isSupplier and finishes this one.
                    if (bean.accType != 3) {
                        val nativeClz = BaseApplication.isSupplier
                            .yes { MainActivity::class.java }
                            .otherwise { com.cyradex.autoparts.module.MainActivity::class.java }
                        startActivity(Intent(this, nativeClz))
                        finish()
                    }
                }
                    .otherwise {
                        onRequestFail(it.code, it.message)
                    }
            }, {
                // Errors in the request stream itself only show the throwable's message, with no
                // redirect to login.
                ToastMan.show(it.message)
            })
    }

    private fun onRequestFail(code: Int, errorMsg: String?): Boolean {
        // The enum holds its value as text, so the numeric code is converted with toString before
        // the comparison.
        if (NetRespCodeEnum.CODE_NOT_LOGIN.value == code.toString()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("form", "set")
            SPUtils.getInstance().put("user token", "")
            startActivity(intent)
        } else {
            // A fixed message is used when the server message is null or empty.
            ToastMan.show(if (TextUtils.isEmpty(errorMsg)) "请求数据失败" else errorMsg)
        }
        return false
    }
}
