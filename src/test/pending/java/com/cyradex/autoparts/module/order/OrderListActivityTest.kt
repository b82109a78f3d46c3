package com.cyradex.autoparts.module.order

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J45, J46, J48: a repair shop's orders, opened from its Me page; the actions each status offers.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    private fun openList(tab: Int): OrderListActivity {
        Buyer.logIn("13800000001")
        return Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("tab_item", tab)).setup().get()
    }

    /** The shown page's rows once the order with this number is among them. */
    private fun row(list: OrderListActivity, orderNum: String): View {
        var found: View? = null
        Buyer.waitUntil("order $orderNum in the list") {
            val page = list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
                .first { it.userVisibleHint || it.isResumed && it.view?.isShown == true }
            val rv = page.requireView() as RecyclerView
            rv.measure(0, 0); rv.layout(0, 0, 1000, 20000)
            found = (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_order_num)?.text == orderNum }
            found != null
        }
        return found!!
    }

    private fun status(id: String) = StubServer.start().store().find("orders", "id", id).get("status").asString

    @Test
    fun listShowsEachStatusWithItsActions() {
        val list = openList(3) // awaiting receipt
        val shipped = row(list, "DD8802")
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
        Buyer.tap(row(list, "DD$unpaid").findViewById(R.id.btn_cancle))
        val sheet = list.supportFragmentManager.findFragmentByTag("cancel order") as CancelOrderByWaitSendFragment
        Buyer.waitUntil("reasons") { (sheet.view?.findViewById<RecyclerView>(R.id.s_recycle)?.adapter?.itemCount ?: 0) > 0 }
        val reasons = sheet.requireView().findViewById<RecyclerView>(R.id.s_recycle)
        reasons.measure(0, 0); reasons.layout(0, 0, 1000, 5000)
        reasons.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        sheet.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        Buyer.waitUntil("cancelled") { status(unpaid) == "50" }
        Buyer.waitUntil("list refreshed") { row(list, "DD$unpaid").findViewById<TextView>(R.id.tv_order_status).text == "已取消" }

        Buyer.tap(row(list, "DD8801").findViewById(R.id.btn_action))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Buyer.waitUntil("received") { status("8801") == "40" }
        Buyer.waitUntil("list refreshed") { row(list, "DD8801").findViewById<TextView>(R.id.btn_action).text == "去评价" }
    }
}
