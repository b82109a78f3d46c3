package com.cyradex.autoparts.vip

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.vip.pay.PayProgressActivity
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J70: a repair shop buys a month of membership as Me's "开通会员" opens it: the order is created,
 * the payment is followed for 10 s and, billing being out of reach, stays unpaid: the wait view.
 */
@RunWith(RobolectricTestRunner::class)
class BuyVipJobTest {

    @Test
    fun aBoughtMembershipStaysUnpaid() {
        MeSession.logIn("13800000002")
        val screen = open(PayForVipActivity::class.java).get()
        val products = screen.findViewById<RecyclerView>(R.id.rv_bean)
        waitUntil { (products.adapter?.itemCount ?: 0) == 2 }
        click(row(products, 0).findViewById(R.id.ll_parent))
        assertEquals("立即支付 ￥198.0", screen.findViewById<TextView>(R.id.btn_commit).text.toString())

        click(screen.findViewById(R.id.btn_commit))
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val progress = follow(screen, PayProgressActivity::class.java)
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(300)
            waitUntil { true }
        }
        waitUntil { progress.findViewById<View>(R.id.ll_pay_wait).visibility == View.VISIBLE }
        assertEquals("请稍等...", progress.findViewById<TextView>(R.id.tv_status).text.toString())
        val order = StubServer.start().store().table("productOrders").last()
        assertEquals("月度会员", order.get("productName").asString)
        assertEquals(10, order.get("status").asInt)
    }
}
