package com.cyradex.autoparts.beans.home

/**
 * A menu the user may use, by its permission code.
 */
data class MenuPermissionBean(var code: String? = null)
