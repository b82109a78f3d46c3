package com.cyradex.autoparts.module.order.after_sale

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J50, J51: the repair shop's after-sale requests, and one request followed through its pages. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {

    /** A received order of this shop with a return of one part waiting for the seller. */
    private fun returnWaitingForReview(): String {
        val order = Buyer.unpaidOrder("201:04E115561H")
        StubServer.start().store().find("orders", "id", order).addProperty("status", "40") // paid, shipped, received
        val line = NetWork.getAfterSaleApi().getApplyReturn(order).blockingFirst().data!!.detailList[0]
        val body = JsonObject().apply {
            addProperty("orderId", order); addProperty("returnReason", "质量问题"); addProperty("returnDescription", "漏油")
            add("orderReturnDetailDTO", JsonArray().apply { add(JsonObject().apply { addProperty("orderDetailId", line.id); addProperty("returnCount", 1) }) })
        }
        return NetWork.getAfterSaleApi().submitApply(RequestBodyFactory.create(body)).blockingFirst().data!!
    }

    /** The request's row once the list shows it. */
    private fun row(list: AfterSaleOrderActivity): View {
        var row: View? = null
        Buyer.waitUntil("the request in the list") {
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
        Buyer.logIn("13800000001")
        returnWaitingForReview()
        val list = Robolectric.buildActivity(AfterSaleOrderActivity::class.java).setup().get()
        assertEquals("待审核", row(list).findViewById<TextView>(R.id.tv_server_status).text)
        assertEquals("示例汽配供应商", row(list).findViewById<TextView>(R.id.tv_provide_name).text)
    }

    @Test
    fun followARequestThroughItsPages() {
        Buyer.logIn("13800000001")
        val id = returnWaitingForReview()
        val list = Robolectric.buildActivity(AfterSaleOrderActivity::class.java).setup().get()
        Buyer.tap(row(list))
        val detail = Buyer.started(list, AfterSaleDetailActivity::class.java)
        Buyer.waitUntil("the request") { detail.findViewById<TextView>(R.id.btn_action_left).text == "撤销申请" }
        Buyer.tap(detail.findViewById<View>(R.id.ll_consult_list))
        val consults = Buyer.started(detail, ConsultListActivity::class.java)
        Buyer.waitUntil("history") { (consults.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) == 1 }
        assertEquals("10", StubServer.start().store().find("orderReturns", "id", id).get("returnStatus").asString)
    }
}
