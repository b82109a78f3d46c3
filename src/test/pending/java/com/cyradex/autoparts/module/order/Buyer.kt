package com.cyradex.autoparts.module.order

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cyradex.stubserver.StubServer
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test driver for the cart, order and after-sale jobs: logs a user in through the app's login
 * model, runs the main looper while requests are answered, and follows the activities a screen
 * starts.
 */
object Buyer {

    /** Runs the main looper until the condition holds (requests run on RxJava's io threads). */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(25)
        }
    }

    /** A tap on a view with a click guard (EventSmart lets one through each 500 ms). */
    fun tap(view: View) {
        Thread.sleep(550)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity of the given class that this one starts next (skipping any others). */
    fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        var intent: android.content.Intent? = null
        waitUntil("${cls.simpleName} from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity ?: return@waitUntil false
            intent!!.component?.className == cls.name
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Logs the user in through the app's login model, as its login screen does. */
    fun logIn(phone: String) {
        StubServer.start()
        var done = false
        LoginModel().login(phone, "123456", { check(it.isSuccess) { it.message }; done = true }, { throw it })
        waitUntil("login") { done }
    }

    /** An unpaid order of one stock line, put in the cart and ordered through the app's interfaces. */
    fun unpaidOrder(stockId: String): String {
        val line = JsonObject().apply { addProperty("id", stockId); addProperty("count", 1) }
        check(NetWork.quoteDetailsApi.addCart(RequestBodyFactory.create(line)).blockingFirst().isSuccess)
        val cart = NetWork.cartApi.getCartData().blockingFirst().data!!.good
            .flatMap { it.cartBeanList }.first { it.organizationId + ":" + it.accessoriesOem == stockId }
        val order = JsonObject().apply {
            add("orderBodyList", JsonArray().apply { add(JsonObject().apply {
                addProperty("orgId", cart.organizationId); addProperty("remark", "")
                add("ids", JsonArray().apply { add(JsonObject().apply { addProperty("id", cart.id); addProperty("count", 1) }) })
            }) })
            addProperty("addressId", "6001")
        }
        return NetWork.creatOrderApi.creatOrderFromCart(RequestBodyFactory.create(order)).blockingFirst().data!!.orderId[0]
    }
}
