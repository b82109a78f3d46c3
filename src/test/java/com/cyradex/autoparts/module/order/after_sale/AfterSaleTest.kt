/*
 * Covers the shop's after-sale side: the request list reached through Me, one request's detail and
 * its consult history, and a return applied for through the order list's screens. The companion's
 * helpers are also used by AfterSaleFollowTest and treat the first row the list draws as the
 * newest request. Results are checked both on screen and in the StubServer store's orderReturns
 * table.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.module.order.OrderListActivity
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/** A return applied for from the order list; the repair shop's after-sale requests (Me → 退货/售后), and one request followed through its pages. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {

    companion object {
        /** Me → 退货/售后: the newest request's row as the list draws it. */
        fun newestRow(): Pair<AfterSaleOrderActivity, View> {
            val list = Buyer.fromMe(R.id.ll_order_return, AfterSaleOrderActivity::class.java)
            val pager = list.findViewById<ViewPager>(R.id.container)
            // The current page fragment's root view is the list itself.
            val rv = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView() as RecyclerView
            var row: View? = null
            // The first child is taken as the newest request, and a height above zero means it has
            // been laid out.
            MeSession.waitUntil("the request drawn in the list") { row = rv.getChildAt(0); row?.isShown == true && row!!.height > 0 }
            return list to row!!
        }

        /** The newest request's detail, opened from its row. */
        fun openFromMe(): AfterSaleDetailActivity {
            val (list, row) = newestRow()
            MeSession.click(row)
            return MeSession.follow(list, AfterSaleDetailActivity::class.java)
        }
    }

    @Test
    fun listMyAfterSaleRequests() {
        MeSession.logIn("13800000001")
        Buyer.returnWaitingForReview()
        val (list, row) = newestRow()
        assertEquals("待审核", row.findViewById<TextView>(R.id.tv_server_status).text)
        assertEquals("示例汽配供应商", row.findViewById<TextView>(R.id.tv_provide_name).text)
    }

    @Test
    fun followARequestThroughItsPages() {
        MeSession.logIn("13800000001")
        val id = Buyer.returnWaitingForReview()
        val detail = openFromMe()
        // 撤销申请 shows once the detail has loaded this request, which is still waiting for review.
        MeSession.waitUntil("the request") { detail.findViewById<TextView>(R.id.btn_action_right).text == "撤销申请" }
        MeSession.click(detail.findViewById<View>(R.id.ll_consult_list))
        val consults = MeSession.follow(detail, ConsultListActivity::class.java)
        // Exactly one history entry is expected for a request that has only been submitted.
        MeSession.waitUntil("history") { (consults.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) == 1 }
        // Viewing the pages leaves the request at "10", the status a newly submitted return has.
        assertEquals("10", StubServer.start().store().find("orderReturns", "id", id).get("returnStatus").asString)
    }

    /** A received order's 申请售后 in Me's completed orders opens the return form; a part and a reason are picked and the request is sent. */
    @Test
    fun applyForAReturnFromTheOrderList() {
        MeSession.logIn("13800000001")
        val order = Buyer.unpaidOrder("202:17801-21050")
        // Status "40" puts the order in the completed tab.
        StubServer.start().store().find("orders", "id", order).addProperty("status", "40") // paid, shipped, received
        val list = Buyer.fromMe(R.id.ll_order_completed, OrderListActivity::class.java)
        // On a completed row btn_cancle is labelled 申请售后.
        MeSession.click(Buyer.orderRow(list, "DD$order").findViewById(R.id.btn_cancle))
        val form = MeSession.follow(list, CreateAfterSaleActivity::class.java)
        assertTrue(MeSession.shownText(form.window.decorView).containsAll(listOf("联系对方", "拨打电话")))
        // The form's first part checkbox is tapped only once it is drawn.
        MeSession.click(Buyer.drawn(form.findViewById(R.id.recycler_part), R.id.chekbox_part))
        MeSession.click(form.sBtnSubmit) // 下一步
        val next = MeSession.follow(form, CreateAfterSaleNextActivity::class.java)
        MeSession.click(next.sViewBackReason)
        // The reason sheet shares its tag with the cancel sheet, so pickFirstReason serves here
        // too.
        Buyer.pickFirstReason(next)
        MeSession.click(next.sBtnSubmit)
        MeSession.follow(next, CreateAfterSaleSuccessActivity::class.java)
        // The newest row in orderReturns is the request this form sent.
        val ret = StubServer.start().store().table("orderReturns").last()
        assertEquals(listOf(order, "10"), listOf(ret.get("orderId").asString, ret.get("returnStatus").asString))
    }
}
