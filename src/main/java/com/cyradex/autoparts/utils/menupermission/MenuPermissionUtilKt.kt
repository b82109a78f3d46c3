/*
 * Adds click listeners that run the callback only when MenuPermissionUtil finds a matching code.
 * Otherwise they show a centered toast with a red background and white text. Each tap must first
 * pass EventSmart.click().
 */
@file:JvmName("MenuPermissionUtilKt")

package com.cyradex.autoparts.utils.menupermission

import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.restToast
import com.cyradex.autoparts.other.EventSmart

/**
 * 点击事件调用系统接口前，可通过此方法设置按钮点击权限；调用系统接口无权限或权限不全面，可直接调用clickWithPermissionChecks方法
 */
fun View.clickWithPermissionCheck(permissionCode: String, clickCallback: () -> Unit = {}) {
    setOnClickListener {
        // When EventSmart.click() returns false, the tap is ignored: there is no check, no
        // callback and no tip.
        if (EventSmart.click()) {
            if (MenuPermissionUtil.haveMenuPermissions(permissionCode)) {
                clickCallback()
            } else {
                noPermissionTip()
            }
        }
    }
}


/**
 * 点击事件调用系统接口前，可通过此方法设置按钮点击权限；调用系统接口可以是多个权限，具有其中任一权限即可点击
 */
fun View.clickWithPermissionChecks(permissionCode: Array<String>, clickCallback: () -> Unit = {}) {
    setOnClickListener {
        if (EventSmart.click()) {
            // Any one code in the array is enough. An empty array always shows the tip.
            if (permissionCode.map { MenuPermissionUtil.haveMenuPermissions(it) }.any { it }) {
                clickCallback()
            } else {
                noPermissionTip()
            }
        }
    }
}


/**
 * 未传入提示信息时，弹出无操作权限的toast
 */
@JvmOverloads
fun Any?.noPermissionTip(msg: String? = null) {
    // Without a msg the default permission tip is shown.
    run {
        // A null msg falls back to the text_menu_permission_tip string resource.
        val message = msg ?: Utils.getApp().resources.getString(R.string.text_menu_permission_tip)
        this.restToast()
        // The default maker is styled before showShort, so this toast shows centered and in these
        // colors.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.getDefaultMaker().setBgColor(Utils.getApp().resources.getColor(R.color.colorRed))
        ToastUtils.getDefaultMaker().setTextColor(Utils.getApp().resources.getColor(R.color.white))
        ToastUtils.showShort(message)
    }
}
