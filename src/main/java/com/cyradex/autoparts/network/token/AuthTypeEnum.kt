/*
 * Lists three request authentication modes, each with a Chinese description and an integer code
 * from 1 to 3.
 */
package com.cyradex.autoparts.network.token

enum class AuthTypeEnum(val desc: String, val value: Int) {
    /**
     * 常规
     */
    NET_NORMAL("正常情况", 1),

    /**
     * 【修改密码】【注册】接口不需要token等认证信息
     */
    NET_NO_AUTH("【修改密码、注册】无需认证", 2),

    /**
     * 刷新token
     */
    NET_REFRESH_TOKEN("刷新 token", 3)
}
