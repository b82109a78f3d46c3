/*
 * Builds its own Retrofit with Gson and RxJava2 adapters against the URL in the system property
 * autoparts.backend.url. An OkHttp interceptor adds "bearer " plus the current token field to
 * every request. Tests log in with an MD5 of the password salted by JNI.getSalt, then set token so
 * later getUserInfo calls run as that user. The field is read when each request is sent, so
 * changing it between calls changes the user the server sees.
 */
package com.cyradex.autoparts.network

import android.app.Application
import com.blankj.utilcode.util.EncryptUtils
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.login.LoginBean
import com.cyradex.autoparts.network.api.LoginApi
import com.cyradex.autoparts.network.api.RefreshRequestTokenApi
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Login and token refresh through the app's own Retrofit interfaces, against the backend
 * stand-in at the address of the setting; the token goes back as TokenInterceptor sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the calls need none of MyApplication's set-up
class LoginApiTest {

    /**
     * Empty until a test assigns it, so the login calls themselves carry "bearer " with nothing
     * after it.
     */
    private var token = ""
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        StubServer.start()
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        // The !! makes set-up fail at once if the system property is missing.
        retrofit = Retrofit.Builder().baseUrl(System.getProperty("autoparts.backend.url")!!).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    private fun login(phone: String, password: String): BaseBean<LoginBean> {
        val body = JsonObject().apply {
            addProperty("phone", phone)
            // The password goes out as a salted MD5 string, not as plain text.
            addProperty("password", EncryptUtils.encryptMD5ToString(password, JNI.getSalt()))
            addProperty("grant_type", "password")
        }
        return retrofit.create(LoginApi::class.java).login(RequestBodyFactory.create(body)).blockingFirst()
    }

    private fun userInfo() = retrofit.create(LoginApi::class.java).getUserInfo().blockingFirst()

    @Test
    fun loginChecksThePassword() {
        // A wrong password must fail before the right one succeeds for the same phone.
        assertFalse(login("13800000001", "654321").isSuccess)
        val right = login("13800000001", "123456")
        assertTrue(right.isSuccess)
        token = right.data!!.value
        assertEquals(2, userInfo().data!!.orgType)
    }

    @Test
    fun refreshedTokenReplacesTheOldOne() {
        // This is a second account, whose user info reports orgType 1 where the first test's
        // account reports 2.
        val first = login("13900000001", "123456").data!!
        val body = JsonObject().apply {
            addProperty("refresh_token", first.refreshToken.value)
            addProperty("grant_type", "refresh_token")
        }
        // This API returns a Retrofit Call, so it runs synchronously with execute() and the body
        // is read from the response.
        val refreshed = retrofit.create(RefreshRequestTokenApi::class.java)
            .refreshToken(RequestBodyFactory.create(body)).execute().body()!!
        assertTrue(refreshed.isSuccess)
        token = refreshed.data!!.access_token
        assertEquals(1, userInfo().data!!.orgType)

        // Both the access token issued before the refresh and a made-up string must be rejected.
        // The response still parses, and the rejection shows as CODE_NOT_LOGIN in its code field.
        for (stale in listOf(first.value, "unknown")) {
            token = stale
            assertEquals(NetRespCodeEnum.CODE_NOT_LOGIN.value, userInfo().code)
        }
    }
}
