/*
 * Turns a login failure into a Chinese message for the user: HTTP 401 and 403 get their own texts,
 * an EOF or "End of input" error gets a service-response text, and anything else gets a generic
 * retry text.
 */
package com.cyradex.autoparts.module.login.presenter

import java.io.EOFException

import retrofit2.HttpException

object LoginErrorMapper {

    fun messageOf(error: Throwable): String = when (error) {
        is HttpException -> when (error.code()) {
            401 -> "用户名或者密码错误"
            403 -> "用户没有权限"
            else -> "登陆失败，请稍后重试！"
        }

        else -> if (error is EOFException || error.message?.contains("End of input") == true) {
            "登录服务响应异常，请稍后重试！"
        } else {
            "登陆失败，请稍后重试！"
        }
    }
}
