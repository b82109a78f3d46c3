/*
 * Base fragment that inflates the subclass layout and, once the view exists, calls initView with
 * the root and then initData. It has its own lazy loading dialog. Request failures go to the host
 * BaseSupportActivity when there is one, so token expiry and toasts behave as they do in
 * activities.
 */
package com.cyradex.autoparts.supplier.app

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.autoparts.utils.ToastMan

abstract class BaseSupportFragment : Fragment() {

    val loadingDialog: LoadingDialog by lazy {
        newLoadingDialog()
    }

    private var isFirstInit = true //首次enter标志

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    fun showLoadingDialog(msg: String? = null) {
        loadingDialog.show()
        if (msg != null) {
            loadingDialog.setMessage(msg)
        }
    }

    /**
     * 绑定主页布局
     */
    protected abstract fun getContentLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    protected open fun initView(root: View) {}

    protected open fun initData() {}

    /**
     * 网络请求错误
     * @return 始终返回false，交给具体调用的页面处理
     */
    fun onRequestFail(code: String, message: String): Boolean {
        // Delegates so that the host handles the not-logged-in code. Any other host falls back to
        // the fragment's own copy of the same logic, which also returns false.
        return if (activity is BaseSupportActivity) {
            (activity as BaseSupportActivity).onRequestFail(code, message)
        } else {
            onOwnRequestFail(code, message)
        }
    }

    private fun onOwnRequestFail(code: String, message: String): Boolean {
        if (code == NetRespCodeEnum.CODE_NOT_LOGIN.value) {
            onTokenDisabled()
        } else {
            ToastMan.show(if (TextUtils.isEmpty(message)) "请求数据失败" else message)
        }
        return false
    }

    private fun onTokenDisabled() {
        SPUtils.getInstance().remove("user token")
        // Removes the token and starts the login screen as the activity version does, but builds
        // the intent from the fragment's context.
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("fromPage", "token")
        startActivity(intent)
    }
}
