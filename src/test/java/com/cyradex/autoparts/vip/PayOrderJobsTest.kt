/*
 * Logs in, creates an order straight through the pay API and checks its status, then opens the
 * payment order list and waits for that order's row. It then opens the type chooser from ll_type,
 * picks "充值订单", confirms, and waits for the row to leave the list. The order's status is queried
 * once more at the end, so choosing the filter must leave the order itself unchanged.
 */
package com.cyradex.autoparts.vip

import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.clickText
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.vip.pay.PayOrderListActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A membership bought is a product order created unpaid, and stays unpaid (billing is
 * not rebuilt); my payment orders list it, and the type filter leaves it out of the bean orders.
 */
@RunWith(RobolectricTestRunner::class)
class PayOrderJobsTest {

    @Test
    fun aBoughtMembershipIsListedUnpaidAndFilteredByType() {
        MeSession.logIn("13800000001")
        val body = JsonObject().apply { addProperty("productId", 3); addProperty("productType", 2) }
        // blockingFirst waits for the API's first response, and data!! fails the test at once if
        // that response carries no data.
        val order = NetWork.payApi.createOrder(RequestBodyFactory.create(body)).blockingFirst().data!!
        assertEquals(10, NetWork.payApi.getOrderStatus(order.orderCode).blockingFirst().data!!.status)

        val screen = open(PayOrderListActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_order_list)
        // The ?: 0 covers a list that has no adapter yet. The text check also waits for the row's
        // content to show, not only for a row to exist.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 1 && MeSession.shownText(list).contains("产品名称: 月度会员") }
        assertTrue(MeSession.shownText(list).contains("会员订单"))

        click(screen.findViewById(R.id.ll_type))
        waitUntil { MeSession.shownText(screen.window.decorView).contains("充值订单") }
        clickText(screen.window.decorView, "充值订单")
        click(screen.findViewById<android.view.View>(R.id.btnConfirm) ?: screen.window.decorView.findViewById(R.id.btnConfirm))
        waitUntil { !MeSession.shownText(list).contains("产品名称: 月度会员") }
        assertEquals("充值订单", screen.findViewById<android.widget.TextView>(R.id.tv_type).text.toString())
        assertEquals(10, NetWork.payApi.getOrderStatus(order.orderCode).blockingFirst().data!!.status)
    }
}
