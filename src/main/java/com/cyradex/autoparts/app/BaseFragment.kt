package com.cyradex.autoparts.app

import androidx.fragment.app.Fragment
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.disposables.Disposable

/**
 * A buyer-side page: a loading dialog and the host's handling of a failed request.
 */
abstract class BaseFragment : Fragment() {

    private val loadingDialog: LoadingDialog by lazy { newLoadingDialog() }

    /** The page's running request, if any: leaving the page disposes it. */
    @JvmField
    var disposable: Disposable? = null

    open fun unsubscribe() {
        disposable?.dispose()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    fun showNewLoading() {
        if (activity?.isFinishing == false) loadingDialog.show()
    }

    fun dismissNewLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /** Handled as the host BaseActivity handles it; elsewhere the message is shown. */
    open fun onRequestFail(code: String?, msg: String?): Boolean {
        val host = activity
        if (host is BaseActivity) return host.onRequestFail(code, msg)
        ToastMan.show(if (msg.isNullOrEmpty()) "请求数据失败" else msg)
        return false
    }
}
