package com.cyradex.autoparts.module.enquiry

import android.os.Looper
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * A repair shop logged in on the backend stand-in through the app's own calls (the token where
 * TokenInterceptor reads it, the menu rights where the screens check them), the stand-in's state,
 * and a wait for requests that answer on background threads and land on the main looper.
 */
object EnquirySession {

    const val VIN = "LSVAA4180K2000111"

    fun logIn(phone: String = "13800000001") {
        StubServer.start()
        val body = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("password", EncryptUtils.encryptMD5ToString("123456", JNI.getSalt()))
            addProperty("grant_type", "password")
        }
        val login = NetWork.loginApi.login(RequestBodyFactory.create(body)).blockingFirst().data!!
        SPUtils.getInstance().put("dsp_user_token_type", login.tokenType)
        SPUtils.getInstance().put("user token", login.value)
        SPUtils.getInstance().put("enter into role", "repairer")
        MenuPermissionUtil.savePermissionList(NetWork.menuPermisionApi.getMyMenu().blockingFirst().data!!)
    }

    fun store() = StubServer.start().store()

    /**
     * A tap as a user makes it: the screens drop taps under 500 ms after the last one (EventSmart, one
     * window for the whole app), and ButterKnife's clicks wait for the main looper to let the next one in.
     */
    fun tap(view: android.view.View) {
        Thread.sleep(600)
        view.performClick()
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
