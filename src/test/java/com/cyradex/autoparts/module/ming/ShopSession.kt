package com.cyradex.autoparts.module.ming

import android.os.Looper
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * A repair shop logged in on the backend stand-in through the app's own login call, with the
 * token kept where the app's TokenInterceptor reads it; and a wait for the app's requests, which
 * answer on background threads and land on the main looper.
 */
object ShopSession {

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
    }

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
