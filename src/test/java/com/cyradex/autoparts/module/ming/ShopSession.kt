package com.cyradex.autoparts.module.ming

import android.os.Looper
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import butterknife.internal.DebouncingOnClickListener
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.car.SelectCarModelActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.EventSmart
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

    /**
     * The catalogue for the car this VIN decodes to, opened as the app opens it: the VIN typed on
     * the VIN screen, then its catalogue button.
     */
    fun catalogueFor(vin: String): android.content.Intent {
        val screen = org.robolectric.Robolectric.buildActivity(SelectCarModelActivity::class.java).setup().get()
        screen.findViewById<android.widget.EditText>(R.id.et_vin_code).setText(vin)
        val card = screen.findViewById<android.widget.TextView>(R.id.tv_car_model)
        waitFor("the decoded car") { card.text.isNotEmpty() }
        tap(screen.findViewById(R.id.btnPrecisionInquiry))
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * A tap as a user makes it, the app's tap guards open as on a device: EventSmart drops taps
     * within 500 ms of the last one and ButterKnife's listeners one until the main looper runs
     * again, each in a static that outlives the test, while Robolectric restarts the clock and
     * drops the looper's queue with each test.
     */
    fun tap(view: android.view.View) {
        EventSmart::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
