/*
 * Saves the menu permission list as JSON, passed through des3Encode, under one SPUtils key, and
 * checks codes against it. Every check reads the stored string again, des3Decodes it and parses
 * it, so the result always follows the latest save.
 */
package com.cyradex.autoparts.utils.menupermission

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyradex.autoparts.beans.home.MenuPermissionBean
import com.cyradex.autoparts.extentions.des3Decode
import com.cyradex.autoparts.extentions.des3Encode
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.toJson

/**
 * @Description: 权限处理
 */
object MenuPermissionUtil {

    /**
     * 保存登录用户菜单权限信息
     */
    @JvmStatic
    @JvmOverloads
    fun savePermissionList(list: MutableList<MenuPermissionBean> = mutableListOf()) {
        //加密保存权限列表
        val permissionJson = if (list.isNotEmpty()) list.toJson().des3Encode() else ""
        // An empty list is stored as an empty string, which later checks read as having no
        // permissions. The true argument makes SPUtils commit the write at once.
        SPUtils.getInstance().put("permission_list", permissionJson, true)
    }

    /**
     * 是否具有某一项代码权限
     */
    @JvmStatic
    fun haveMenuPermissions(vararg permissionCodes: String): Boolean {
        // Returns true if any code matches. Every code is checked before any() runs, and calling
        // it with no codes gives false.
        return permissionCodes.map { hasPermission(permissionCode = it) }.any { it }
    }


    /**
     * 是否具有某一项代码权限
     */
    private fun hasPermission(permissionCode: String = ""): Boolean {
        // An empty code never matches, so the stored list is not read.
        if (permissionCode.isEmpty()) {
            return false
        }
        //权限列表加密，取出时需要解密
        val permissionJson =
            SPUtils.getInstance().getString("permission_list", "")
        if (permissionJson.isNotEmpty()) {
            val type = TypeToken.getParameterized(
                MutableList::class.java,
                MenuPermissionBean::class.java
            ).type
            val permissionList: MutableList<MenuPermissionBean> =
                Gson().fromJson(permissionJson.des3Decode(), type)
            for (bean in permissionList) {
                // A code counts only if it exactly equals the bean's code after format(""). The
                // first match returns true.
                if (bean.code.format("") == permissionCode) {
                    return true
                }
            }
            return false
        } else {
            //未保存权限列表
            return false
        }
    }

}
