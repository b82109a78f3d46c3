/*
 * Checks the shop's order list against the StubServer order store: each row's status text and
 * visible buttons, the detail's totals, and actions that change an order's status. Orders are
 * either ones the store already holds (8801, 8802) or new ones from Buyer.unpaidOrder, whose
 * status is then set in the store so the list shows them in that state. A row's number is "DD"
 * followed by the order id. After each action the test waits for two things, because both the
 * request and the refresh are asynchronous: the status change in the store and the list showing
 * it.
 */
package com.cyradex.autoparts.module.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * A repair shop's orders, opened from its Me page; the actions each status offers.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    /**
     * Skips Me and builds the list directly; tab_item picks the opening tab, and
     * eachStatusOffersItsActions expects tab 0 to hold orders of every status.
     */
    private fun openList(tab: Int): OrderListActivity {
        MeSession.logIn("13800000001")
        return Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("tab_item", tab)).setup().get()
    }

    /** Me's order entry (全部 or 待收货) opens the list. */
    private fun fromMe(entry: Int): OrderListActivity = Buyer.fromMe(entry, OrderListActivity::class.java)

    /**
     * Reads the status the app's requests left in the store, not what a screen shows.
     */
    private fun status(id: String) = StubServer.start().store().find("orders", "id", id).get("status").asString

    @Test
    fun listShowsEachStatusWithItsActions() {
        MeSession.logIn("13800000001")
        val list = fromMe(R.id.ll_order_will_receive)
        val shipped = Buyer.orderRow(list, "DD8802")
        // Hidden views are filtered out, so a missing button or an extra visible one changes the
        // list and fails the test.
        assertEquals(listOf("DD8802", "待收货", "确认收货", "延长收货", "申请售后"),
            listOf(R.id.tv_order_num, R.id.tv_order_status, R.id.btn_action, R.id.btn_cancle, R.id.btn_action_shouhou)
                .map { shipped.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
        // Its detail totals it as the row does, and names its delivery (no empty caption line above it)
        val total = shipped.findViewById<TextView>(R.id.tv_total_pay).text.toString()
        MeSession.click(shipped)
        val detail = MeSession.follow(list, OrderDetailsActivity::class.java)
        MeSession.waitUntil("the order's detail") { detail.findViewById<TextView>(R.id.tv_transport_info).text.isNotEmpty() }
        assertEquals("共3件商品，合计：¥168.0", total)
        assertEquals("¥168.0", Buyer.orderTotal(detail))
        assertEquals("物流: 送货上门 运费：¥ 15.0", detail.findViewById<TextView>(R.id.tv_transport_info).text.toString())
        assertFalse(detail.findViewById<View>(R.id.view_post).isShown)
    }

    /** Tabs next to the opening one list their orders, and show what an action changed. */
    @Test
    fun cancelAnUnpaidOrderWithAReasonAndConfirmAShippedOne() {
        MeSession.logIn("13800000001")
        val unpaid = Buyer.unpaidOrder("201:04E115561H")
        val list = fromMe(R.id.ll_order_all)
        Buyer.tab(list, "待付款")
        MeSession.click(Buyer.orderRow(list, "DD$unpaid").findViewById(R.id.btn_cancle))
        Buyer.pickFirstReason(list)
        // "50" is the status the last test shows as 已取消.
        MeSession.waitUntil("cancelled") { status(unpaid) == "50" }
        MeSession.waitUntil("gone from 待付款") { "DD$unpaid" !in Buyer.orderNums(list) }
        Buyer.tab(list, "全部")
        // orderRow runs inside the wait, so the lookup repeats until the 全部 tab has refreshed the
        // row's status.
        MeSession.waitUntil("list refreshed") { Buyer.orderRow(list, "DD$unpaid").findViewById<TextView>(R.id.tv_order_status).text == "已取消" }

        // A second list is opened from Me, landing on the 待收货 tab.
        val toReceive = fromMe(R.id.ll_order_will_receive)
        // On a 待收货 row btn_action is 确认收货, and Buyer.confirm accepts the dialog it raises.
        MeSession.click(Buyer.orderRow(toReceive, "DD8801").findViewById(R.id.btn_action))
        Buyer.confirm()
        MeSession.waitUntil("received") { status("8801") == "40" }
        // 8802 must still be listed, so the check proves a refresh and not an empty list.
        MeSession.waitUntil("list refreshed") { Buyer.orderNums(toReceive).let { "DD8802" in it && "DD8801" !in it } }
        Buyer.tab(toReceive, "已完成")
        // orderRow waits until the row is drawn, so this line fails the test if 8801 is missing
        // from 已完成.
        Buyer.orderRow(toReceive, "DD8801")
    }

    /** 去支付 on one unpaid order, its sheet closed, then on another: the sheet asks for that other order's amount. */
    @Test
    fun payAnotherOrderFromTheSameList() {
        MeSession.logIn("13800000001")
        // The two orders come from different stock lines, so their amounts differ.
        val orders = listOf(Buyer.unpaidOrder("201:04E115561H"), Buyer.unpaidOrder("202:17801-21050"))
        val list = fromMe(R.id.ll_order_all)
        Buyer.tab(list, "待付款")
        val shown = orders.map { id ->
            val row = Buyer.orderRow(list, "DD$id")
            MeSession.click(row.findViewById(R.id.btn_action))
            val sheet = MeSession.waitFor("the pay sheet") { list.supportFragmentManager.findFragmentByTag("take_photo")?.view?.takeIf { it.isShown } }
            val amounts = listOf(row.findViewById<TextView>(R.id.tv_total_pay).text.toString().removePrefix("需付款："), sheet.findViewById<TextView>(R.id.tv_total).text.toString())
            MeSession.click(sheet.findViewById(R.id.view_close))
            // Waiting for the fragment to go keeps the next order's waitFor from finding this
            // order's sheet.
            MeSession.waitUntil("the sheet closed") { list.supportFragmentManager.findFragmentByTag("take_photo") == null }
            amounts
        }
        // The second pair showing ¥70.0 proves the sheet used the second order's amount, not the
        // first order's.
        assertEquals(listOf(listOf("¥78.0", "¥78.0"), listOf("¥70.0", "¥70.0")), shown) // parts and delivery
    }

    /** The rule the list's rows rest on: what each order status shows and offers (the shown texts of a row). */
    @Test
    fun eachStatusOffersItsActions() {
        MeSession.logIn("13800000001")
        val store = StubServer.start().store()
        // Each pair is (status, checkStatus), written into a fresh order of the same stock.
        val made = listOf("10" to "0", "20" to "0", "20" to "10", "40" to "0", "50" to "0").map { (status, check) ->
            Buyer.unpaidOrder("202:15400-RTA-003").also { store.find("orders", "id", it).apply { addProperty("status", status); addProperty("checkStatus", check) } }
        }
        val list = openList(0)
        val shown = made.map { id ->
            val row = Buyer.orderRow(list, "DD$id")
            // Each view's own visibility is checked, so GONE and INVISIBLE views both drop out.
            listOf(R.id.tv_order_status, R.id.btn_action, R.id.btn_cancle, R.id.tv_action)
                .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        }
        // Status "20" with checkStatus "10" swaps 取消订单 for 取消待审核.
        assertEquals(listOf(
            listOf("待付款", "去支付", "取消订单"),
            listOf("待发货", "取消订单"),
            listOf("待发货", "取消待审核"),  // a cancel waiting for the seller
            listOf("已完成", "去评价", "申请售后"),
            listOf("已取消")), shown)
    }
}
