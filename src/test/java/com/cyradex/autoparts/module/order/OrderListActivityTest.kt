package com.cyradex.autoparts.module.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * J45, J46, J48: a repair shop's orders, opened from its Me page; the actions each status offers.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    private fun openList(tab: Int): OrderListActivity {
        MeSession.logIn("13800000001")
        return Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("tab_item", tab)).setup().get()
    }

    private fun status(id: String) = StubServer.start().store().find("orders", "id", id).get("status").asString

    @Test
    fun listShowsEachStatusWithItsActions() {
        val list = openList(3) // awaiting receipt
        val shipped = Buyer.orderRow(list, "DD8802")
        assertEquals("待收货", shipped.findViewById<TextView>(R.id.tv_order_status).text)
        assertEquals("确认收货", shipped.findViewById<TextView>(R.id.btn_action).text)
        assertEquals("延长收货", shipped.findViewById<TextView>(R.id.btn_cancle).text)
        assertEquals(View.VISIBLE, shipped.findViewById<View>(R.id.btn_action_shouhou).visibility)
    }

    @Test
    fun cancelAnUnpaidOrderWithAReasonAndConfirmAShippedOne() {
        val list = openList(0)
        val unpaid = Buyer.unpaidOrder("201:04E115561H")
        list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().forEach { it.refreshRequest() }
        MeSession.click(Buyer.orderRow(list, "DD$unpaid").findViewById(R.id.btn_cancle))
        Buyer.pickFirstReason(list)
        MeSession.waitUntil("cancelled") { status(unpaid) == "50" }
        MeSession.waitUntil("list refreshed") { Buyer.orderRow(list, "DD$unpaid").findViewById<TextView>(R.id.tv_order_status).text == "已取消" }

        val toReceive = openList(3) // awaiting receipt
        MeSession.click(Buyer.orderRow(toReceive, "DD8801").findViewById(R.id.btn_action))
        Buyer.confirm()
        MeSession.waitUntil("received") { status("8801") == "40" }
        MeSession.waitUntil("list refreshed") { Buyer.orderNums(toReceive).let { "DD8802" in it && "DD8801" !in it } }
    }

    /** The rule the list's rows rest on: what each order status shows and offers (the shown texts of a row). */
    @Test
    fun eachStatusOffersItsActions() {
        MeSession.logIn("13800000001")
        val store = StubServer.start().store()
        val made = listOf("10" to "0", "20" to "0", "20" to "10", "40" to "0", "50" to "0").map { (status, check) ->
            Buyer.unpaidOrder("202:15400-RTA-003").also { store.find("orders", "id", it).apply { addProperty("status", status); addProperty("checkStatus", check) } }
        }
        val list = openList(0)
        val shown = made.map { id ->
            val row = Buyer.orderRow(list, "DD$id")
            listOf(R.id.tv_order_status, R.id.btn_action, R.id.btn_cancle, R.id.tv_action)
                .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        }
        assertEquals(listOf(
            listOf("待付款", "去支付", "取消订单"),
            listOf("待发货", "取消订单"),
            listOf("待发货", "取消待审核"),  // a cancel waiting for the seller
            listOf("已完成", "去评价", "申请售后"),
            listOf("已取消")), shown)
    }
}
