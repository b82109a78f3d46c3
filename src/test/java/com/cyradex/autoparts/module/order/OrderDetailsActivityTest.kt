package com.cyradex.autoparts.module.order

import android.content.Intent
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * J47: a claims order waiting for the repair shop's confirmation, opened from the claims side of
 * its order list, is approved and goes to payment.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    @Test
    fun approveAClaimsOrder() {
        MeSession.logIn("13800000001")
        val intent = Intent().putExtra("id", "8803").putExtra("isntLiPei", false)
            .putExtra("order_state", OrderListFragment.switchOrderStatus(11))
        val detail = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        val submit = detail.findViewById<TextView>(R.id.btn_submit)
        MeSession.waitUntil("the order to confirm") { submit.text == "确认通过" }
        assertEquals("拒绝", detail.findViewById<TextView>(R.id.btn_submit_left).text)
        MeSession.click(submit)
        Buyer.confirm()
        MeSession.waitUntil("approved") { detail.isFinishing }
        assertEquals("10", StubServer.start().store().find("orders", "id", "8803").get("status").asString)
        assertTrue(detail.isFinishing)
    }
}
