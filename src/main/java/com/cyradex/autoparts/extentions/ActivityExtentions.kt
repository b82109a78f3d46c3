/*
 * Adds Activity and Context helpers for loading and confirm dialogs, opening the dialer, reading a
 * colour, showing centred toasts and reading intent extras lazily. The extra readers return Lazy
 * delegates, so each value is read from the intent when first accessed and then cached. The short
 * confirmDialog overloads fill in default texts and all pass on to the five-argument version. The
 * toast helpers share ToastUtils' default maker, so toastCenter resets its style before showing.
 */
package com.cyradex.autoparts.extentions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.view.LoadingDialog
import java.io.Serializable

fun Activity.newLoadingDialog():LoadingDialog {//注意这个方法新建了一个Dialog，不是单例
    return LoadingDialog(this, R.style.OCNLoadingDialogTheme).apply {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}

/**
 * An empty number does nothing. ACTION_DIAL only opens the dialer with the number filled in, so
 * the user still places the call.
 */
fun AppCompatActivity.jump2DialPad(phone: String) {
    if (phone.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}

/**
 * Uses the one-argument Resources.getColor, which resolves the colour without a theme.
 */
fun Context.getColor2(colorId:Int):Int{
    return this.resources.getColor(colorId)
}

fun FragmentActivity.confirmDialog(title:String = "退出",
                                   message:String = "是否确认退出？",
                                   positiveText:String = "确认",
                                   negativeText:String = "取消",
                                   confirmFun:() -> Unit){
    // Neither the back button nor a touch outside closes the dialog, so it ends only through one
    // of its two buttons.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText){dialog, _ ->
            dialog.dismiss()
            // The positive button closes the dialog before running the callback. The negative
            // button only closes it.
            confirmFun()
        }
        .setNegativeButton(negativeText){dialog, _ ->
            dialog.dismiss()
        }.create()
        .apply { show() }
        .apply {
            setCanceledOnTouchOutside(false)
            // AlertDialog creates its buttons only when shown, so getButton must come after
            // show(). Before that it returns null.
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.colorRed))
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.colorRed))
        }
}


/**
 * Reading happens on first access, so touching the delegate before the activity has its intent
 * gives the default. That value then stays cached.
 */
fun Activity.extraString(key: String, default: String = "") = lazy {
    intent?.extras?.getString(key) ?: default
}

fun Activity.extraStringArray(key: String, default: ArrayList<String> = arrayListOf()) = lazy {
    intent?.extras?.getStringArrayList(key) ?: default
}

fun Activity.extraStringNotNull(key: String) = lazy {
    intent?.extras?.getString(key) ?: throw  Error("No value $key in extras")
}

fun Activity.extraDoubleNotNull(key: String,default: Double) = lazy {
    intent?.extras?.getDouble(key) ?: default
}

fun Activity.extraInt(key: String, default: Int) = lazy {
    // Bundle.getInt returns 0 for a missing key, so the default or the error in the next helper
    // applies only when the intent or its extras are null.
    intent?.extras?.getInt(key) ?: default
}

fun Activity.extraIntNotNull(key: String) = lazy {
    intent?.extras?.getInt(key) ?: throw  Error("No value $key in extras")
}

fun <T : Parcelable> Activity.extraParcel(key: String, default: T? = null) = lazy {
    intent?.extras?.getParcelable<T>(key) ?: default
}

/**
 * Same as extraParcel, but the non-null default makes the delegate's type non-null.
 */
fun <T : Parcelable> Activity.extraParcelNotNull(key: String, default: T) = lazy {
    intent?.extras?.getParcelable<T>(key) ?: default
}

fun <T : Parcelable> Activity.extraParcelArrayList(key: String, default: ArrayList<T> = arrayListOf()) = lazy {
    intent?.extras?.getParcelableArrayList<T>(key) ?: default
}

fun <T : Serializable> Activity.extraSerializable(key: String, serializable: T? = null) = lazy {
    (intent?.extras?.getSerializable(key) ?: serializable) as T
}

fun Activity.extraBoolean(key: String, default: Boolean) = lazy {
    // The default covers both a missing key and missing extras.
    intent?.extras?.getBoolean(key, default) ?: default
}

/**
 * A null message shows nothing and leaves the toast style unchanged.
 */
fun Any?.toastCenter(msg:String? = null){
    msg?.let {
        restToast()
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.showShort(it)
    }
}

/**
 * Overwrites text colour, background and gravity on the shared default maker, so styling from
 * earlier toast calls does not carry over.
 */
fun Any?.restToast(){
    ToastUtils.getDefaultMaker().setTextColor(0xFEFFFFFF.toInt())
    ToastUtils.getDefaultMaker().setBgColor(0xFEFFFFFF.toInt())
    ToastUtils.getDefaultMaker().setBgResource(-1)
    ToastUtils.getDefaultMaker().setGravity(-1,-1,-1)
}

fun FragmentActivity.confirmDialog(title:String,
                                   message:String,
                                   positiveText:String,
                                   confirmFun:() -> Unit){
    confirmDialog(title,message,positiveText,"取消",confirmFun)
}

fun FragmentActivity.confirmDialog(title:String,
                                   message:String,
                                   confirmFun:() -> Unit){
    confirmDialog(title,message,"确认","取消",confirmFun)
}

fun FragmentActivity.confirmDialog(title:String,
                                   confirmFun:() -> Unit){
    confirmDialog(title,"是否确认退出？","确认","取消",confirmFun)
}

fun FragmentActivity.confirmDialog(confirmFun:() -> Unit){
    confirmDialog("退出","是否确认退出？","确认","取消",confirmFun)
}
