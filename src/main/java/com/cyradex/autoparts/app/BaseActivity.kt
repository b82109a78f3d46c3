package com.cyradex.autoparts.app

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.event.JumpLoginEvent
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.autoparts.utils.StatusBarUtil
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * The buyer side's screens: status bar set up in onCreate, a loading dialog, and the common
 * handling of a failed request.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var mContext: Context

    private val loadingDialog: LoadingDialog by lazy { newLoadingDialog() }

    /** When true, a touch outside the focused EditText hides the soft keyboard. */
    protected open val hidesKeyboardOnTouchOutside = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setStatusBar()
    }

    protected open fun setStatusBar() {
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
    }

    /** Makes the layout's toolbar the action bar, with a back arrow that goes back. */
    protected fun setUpBackToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /** The screen's running request, if any: unsubscribe() and leaving the screen dispose it. */
    open var disposable: Disposable? = null

    open fun unsubscribe() {
        disposable?.dispose()
    }

    /** Disposes one of the screen's own requests, if it is still running. */
    fun unsubscribe(disposable: Disposable?) {
        disposable?.dispose()
    }

    override fun onDestroy() {
        unsubscribe()
        super.onDestroy()
    }

    fun showNewLoading() {
        if (!isFinishing) loadingDialog.show()
    }

    fun dismissNewLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * A failed request: a lapsed login drops the token and asks for the login screen (the main
     * screen opens it on JumpLoginEvent, as after a failed token refresh); anything else shows the message
     * (or a default text). Returns false so the caller goes on with its own handling.
     */
    open fun onRequestFail(code: String?, msg: String?): Boolean {
        if (code == NetRespCodeEnum.CODE_NOT_LOGIN.value) {
            SPUtils.getInstance().remove("user token")
            EventBus.getDefault().post(JumpLoginEvent())
        } else {
            ToastMan.show(if (TextUtils.isEmpty(msg)) "请求数据失败" else msg)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (hidesKeyboardOnTouchOutside && ev.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused is EditText) {
                val location = IntArray(2)
                focused.getLocationOnScreen(location)
                val outside = ev.rawX < location[0] || ev.rawX > location[0] + focused.width ||
                        ev.rawY < location[1] || ev.rawY > location[1] + focused.height
                if (outside) hideSoftInput(focused.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Hides the keyboard after a touch outside the field being edited (the field's window token). */
    protected open fun hideSoftInput(token: IBinder) = KeyboardUtils.hideSoftInput(this)
}
