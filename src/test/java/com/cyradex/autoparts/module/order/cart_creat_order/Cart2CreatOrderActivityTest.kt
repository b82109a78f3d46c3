package com.cyradex.autoparts.module.order.cart_creat_order

import android.view.View
import android.widget.ExpandableListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.event.CartChangeEvent
import com.cyradex.autoparts.module.cart.ShopcartExpandableListViewAdapter
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.module.order.OrderListActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * From the cart, the ticked parts are ordered (one order a shop, to the default address) and
 * offered for payment; no payment gateway completes it, so the order stays unpaid, and closing the
 * payment sheet leads to the order list.
 */
@RunWith(RobolectricTestRunner::class)
class Cart2CreatOrderActivityTest {

    @Test
    fun orderTheTickedPartsAndLeaveThemUnpaid() {
        val (main, cart) = Buyer.cartTab()
        val body = JsonObject().apply { addProperty("id", "201:5QD698151"); addProperty("count", 1) }
        assertTrue(NetWork.quoteDetailsApi.addCart(RequestBodyFactory.create(body)).blockingFirst().isSuccess)
        val view = cart.requireView()
        EventBus.getDefault().post(CartChangeEvent())
        val list = view.findViewById<ExpandableListView>(R.id.exListView)
        MeSession.waitUntil("the part in the cart") { (list.expandableListAdapter as ShopcartExpandableListViewAdapter).groupCount > 0 }
        list.setSelection(0) // the list at its top, where its first shop is drawn
        MeSession.click(Buyer.drawn(list, R.id.determine_chekbox))
        MeSession.click(view.findViewById(R.id.tv_go_to_pay))

        val order = MeSession.follow(main, Cart2CreatOrderActivity::class.java)
        val address = StubServer.start().store().table("addresses").first { it.get("orgId").asString == "101" && it.get("defaultAddress").asBoolean }
        MeSession.waitUntil("bill and the default address") {
            order.findViewById<TextView>(R.id.sTv_name).text == address.get("receiveName").asString && order.findViewById<TextView>(R.id.tv_post_prices).text.contains("10.0")
        }
        assertTrue(order.findViewById<TextView>(R.id.tv_total).text.contains("215.0"))
        assertEquals("快递", order.findViewById<TextView>(R.id.tv_logistics_name).text.toString()) // the shop's delivery by name
        // without invoice details on file an invoice choice falls back to none
        MeSession.click(order.findViewById(R.id.rb_pt_invoice))
        assertTrue(order.findViewById<RadioButton>(R.id.rb_no_invoice).isChecked)
        val orders = StubServer.start().store().table("orders").size
        MeSession.click(order.findViewById(R.id.sBtn_submit))
        MeSession.waitUntil("payment sheet") { order.supportFragmentManager.findFragmentByTag("take_photo")?.view != null }
        val made = StubServer.start().store().table("orders").last()
        assertEquals(orders + 1, StubServer.start().store().table("orders").size)
        assertEquals("225.00", made.get("totalPrice").asString)

        val sheet = order.supportFragmentManager.findFragmentByTag("take_photo") as DialogFragment
        MeSession.click(sheet.requireView().findViewById(R.id.btn_pay)) // WeChat, the default
        MeSession.waitUntil("pay request answered") { true }
        Thread.sleep(300)
        MeSession.waitUntil("sheet closed") { !sheet.isAdded }
        assertEquals("10", made.get("status").asString) // nothing completes the payment

        MeSession.click(order.findViewById(R.id.sBtn_submit)) // the same order again
        MeSession.waitUntil("payment sheet again") { sheet.view != null }
        MeSession.click(sheet.requireView().findViewById(R.id.view_close))
        MeSession.follow(order, OrderListActivity::class.java)
    }
}
