/*
 * Logs in to the token service with a fixed JSON body and passes the resulting string to the
 * caller's callbacks. JvmName fixes the class name that Java callers use for this top-level
 * function.
 */
@file:JvmName("XiaoMingTokenApiKt")

package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.network.OtherNetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

fun requestXMToken(onNext: Consumer<String>, onError: Consumer<Throwable>) {
    val json =
        "{\"UserName\":\"demo_user\",\"ClientID\":\"YOUR_CLIENT_ID\",\"BusinessID\":\"YOUR_BUSINESS_ID\",\"PassWord\":\"YOUR_PASSWORD\"}"
    // RequestBodyFactory turns the JSON text into the body that the POST needs.
    val requestBody: RequestBody = RequestBodyFactory.create(json)
    // The request runs on the io scheduler, and both callbacks arrive on the Android main thread,
    // so they may update views directly.
    OtherNetWork.getXiaoMingTokenApi().getXiaoMingToken(requestBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError)
}
