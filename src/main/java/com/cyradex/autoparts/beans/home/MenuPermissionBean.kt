package com.cyradex.autoparts.beans.home

/**
 * One menu the logged-in user's roles grant (e.g. "WXC002"), as api/user/app/menu/getMyMenu lists them.
 */
data class MenuPermissionBean(val code: String?)
