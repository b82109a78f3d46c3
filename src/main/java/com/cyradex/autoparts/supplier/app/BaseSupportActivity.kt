/*
 * Base activity that locks the screen to portrait, makes the status bar transparent in light mode,
 * and sets the subclass layout and an optional toolbar, then runs initView and then initData. It
 * owns a lazily built loading dialog. It also has a shared request-failure handler that clears the
 * stored token and opens LoginActivity when the server sends the not-logged-in code.
 */
package com.cyradex.autoparts.supplier.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.utils.StatusBarUtil
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.autoparts.utils.ToastMan

import me.yokeyword.fragmentation.SupportActivity

abstract class BaseSupportActivity : SupportActivity() {

    /**
     * Built on first use, so an activity that never shows it never creates it.
     */
    val loadingDialog: LoadingDialog by lazy {
        newLoadingDialog()
    }

    companion object {

        /**
         * Returned by getContentLayoutId to make onCreate skip setContentView.
         */
        const val KEY_NO_USE = -1
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    fun showLoadingDialog(msg: String? = null) {
        // Does nothing once the activity is finishing. The message is set after show, and a null
        // msg keeps whatever text the dialog already has.
        if (!isFinishing) {
            loadingDialog.show()
            if (msg != null) {
                loadingDialog.setMessage(msg)
            }
        }
    }

    /**
     * Every call resets the configuration to defaults, so values such as fontScale go back to 1
     * whatever the device setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()//重置
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
        // The content must be set before the toolbar lookup and initView, or findViewById finds
        // nothing.
        val layoutId = getContentLayoutId()
        if (layoutId != KEY_NO_USE) {
            setContentView(layoutId)
        }
        // A layout without this id gives null and leaves the action bar untouched.
        initToolbar(findViewById(com.jph.takephoto.R.id.toolbar))
        initView()
        initData()
    }

    private fun initToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
            }
        }
    }

    protected open fun initView() {}

    protected open fun initData() {}

    //绑定主布局
    abstract fun getContentLayoutId(): Int

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * 网络请求错误
     * @return 始终返回false，交给具体调用的页面处理
     */
    fun onRequestFail(code: String, message: String): Boolean {
        // The not-logged-in code removes "user token" and opens LoginActivity with fromPage
        // "token". Any other code shows a toast with the message, or with fallback text when the
        // message is empty. The method returns false in both cases.
        if (code == NetRespCodeEnum.CODE_NOT_LOGIN.value) {
            onTokenDisabled()
        } else {
            ToastMan.show(if (TextUtils.isEmpty(message)) "请求数据失败" else message)
        }
        return false
    }

    private fun onTokenDisabled() {
        SPUtils.getInstance().remove("user token")
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("fromPage", "token")
        startActivity(intent)
    }
}
