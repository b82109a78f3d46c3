/*
 * Builds the part-drawing page URL by adding query parameters to URL_XM_ROOT, with token,
 * optionCode and body URI-encoded.
 */
@file:JvmName("DrawPartWebViewKt")

package com.cyradex.cmr

import android.net.Uri
import android.text.TextUtils

private const val TAG = "DrawPartWebView"
const val URL_XM_ROOT = "https://circle.example/index.html#/circle"

fun jointURL(
    token: String?, vinCode : String?, optionCode: String?, body: String?, findVehicleWay: String?
): String =
    "$URL_XM_ROOT?vinCode=${
        if (TextUtils.isEmpty(vinCode)) {
            if ("C" == findVehicleWay) "" else "WBAPX32060C186115"
        } else {
            vinCode
        }
    }&token=${Uri.encode(token)}&optionCode=${Uri.encode(optionCode)}&resultOnly=1&containOperation=1" +
            "&productCode=A0601&bigCase=0&body=${Uri.encode(body)}&findVehicleWay=$findVehicleWay"
