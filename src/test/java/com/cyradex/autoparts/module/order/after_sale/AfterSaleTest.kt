package com.cyradex.autoparts.module.order.after_sale

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.module.order.OrderListActivity
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/** J49: a return applied for from the order list; J50, J51: the repair shop's after-sale requests, and one request followed through its pages. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {

    /** The request's row once the list shows it. */
    private fun row(list: AfterSaleOrderActivity): View {
        var row: View? = null
        MeSession.waitUntil("the request in the list") {
            val rv = list.supportFragmentManager.fragments.filterIsInstance<AfterSaleListFragment>().first().view as? RecyclerView
                ?: return@waitUntil false
            rv.measure(0, 0); rv.layout(0, 0, 1000, 20000)
            row = if (rv.childCount > 0) rv.getChildAt(0) else null
            row != null
        }
        return row!!
    }

    @Test
    fun listMyAfterSaleRequests() {
        MeSession.logIn("13800000001")
        Buyer.returnWaitingForReview()
        val list = Robolectric.buildActivity(AfterSaleOrderActivity::class.java).setup().get()
        assertEquals("待审核", row(list).findViewById<TextView>(R.id.tv_server_status).text)
        assertEquals("示例汽配供应商", row(list).findViewById<TextView>(R.id.tv_provide_name).text)
    }

    @Test
    fun followARequestThroughItsPages() {
        MeSession.logIn("13800000001")
        val id = Buyer.returnWaitingForReview()
        val list = Robolectric.buildActivity(AfterSaleOrderActivity::class.java).setup().get()
        Thread.sleep(550) // EventSmart's window; the row is laid out right before the tap
        row(list).performClick()
        val detail = MeSession.follow(list, AfterSaleDetailActivity::class.java)
        MeSession.waitUntil("the request") { detail.findViewById<TextView>(R.id.btn_action_right).text == "撤销申请" }
        MeSession.click(detail.findViewById<View>(R.id.ll_consult_list))
        val consults = MeSession.follow(detail, ConsultListActivity::class.java)
        MeSession.waitUntil("history") { (consults.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) == 1 }
        assertEquals("10", StubServer.start().store().find("orderReturns", "id", id).get("returnStatus").asString)
    }

    /** J49: a received order's 申请售后 in the order list opens the return form; a part and a reason are picked and the request is sent. */
    @Test
    fun applyForAReturnFromTheOrderList() {
        MeSession.logIn("13800000001")
        val order = Buyer.unpaidOrder("202:17801-21050")
        StubServer.start().store().find("orders", "id", order).addProperty("status", "40") // paid, shipped, received
        val list = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("tab_item", 4)).setup().get()
        MeSession.click(Buyer.orderRow(list, "DD$order").findViewById(R.id.btn_cancle))
        val form = MeSession.follow(list, CreateAfterSaleActivity::class.java)
        val parts = form.findViewById<RecyclerView>(R.id.recycler_part)
        MeSession.waitUntil("the order's parts") { (parts.adapter?.itemCount ?: 0) > 0 }
        parts.measure(0, 0); parts.layout(0, 0, 1000, 4000)
        parts.getChildAt(0).findViewById<View>(R.id.chekbox_part).performClick()
        MeSession.click(form.sBtnSubmit) // the bound button (the part rows hold views of the same id)
        val next = MeSession.follow(form, CreateAfterSaleNextActivity::class.java)
        MeSession.click(next.sViewBackReason)
        Buyer.pickFirstReason(next)
        MeSession.click(next.sBtnSubmit)
        MeSession.follow(next, CreateAfterSaleSuccessActivity::class.java)
        val ret = StubServer.start().store().table("orderReturns").last()
        assertEquals(listOf(order, "10"), listOf(ret.get("orderId").asString, ret.get("returnStatus").asString))
    }
}
