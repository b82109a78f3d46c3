package com.cyradex.autoparts.module.cart

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.event.CartChangeEvent
import com.cyradex.autoparts.module.order.Buyer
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
 * A repair shop opens the cart tab of its main screen, sees its parts per shop with the sold
 * out ones apart, changes a count, ticks parts for the total, clears the invalid ones and deletes.
 */
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest {

    /** Puts a seller's stock line in the cart, as the catalogue's add-to-cart does. */
    private fun addToCart(stockId: String) {
        val body = JsonObject().apply { addProperty("id", stockId); addProperty("count", 1) }
        assertTrue(NetWork.quoteDetailsApi.addCart(RequestBodyFactory.create(body)).blockingFirst().isSuccess)
        EventBus.getDefault().post(CartChangeEvent())
    }

    @Test
    fun editTheCartPerShop() {
        val (_, cart) = Buyer.cartTab()
        val view = cart.requireView()
        MeSession.waitUntil("empty cart") { view.findViewById<View>(R.id.view_empty).visibility == View.VISIBLE }

        addToCart("201:04E115561H")   // 68.00
        addToCart("202:17801-21050")  // 55.00
        addToCart("202:04465-02390")
        val soldOut = StubServer.start().store().find("stock", "oe", "04465-02390")
        val left = soldOut.get("count").asInt
        soldOut.addProperty("count", 0) // sold out meanwhile
        try {
            EventBus.getDefault().post(CartChangeEvent())
            val list = view.findViewById<ExpandableListView>(R.id.exListView)
            val adapter = list.expandableListAdapter as ShopcartExpandableListViewAdapter
            MeSession.waitUntil("two shops") { adapter.groupCount == 2 && view.findViewById<View>(R.id.view_empty).visibility == View.GONE }
            val total = cart.sTvTotalPrice
            val outTime = cart.sViewOuttime.findViewById<TextView>(R.id.tv_total) // the list's footer of invalid goods
            MeSession.waitUntil("one invalid") { outTime.text.contains("1") }
            // the sold-out part is drawn under its count (the list was 0 high)
            list.setSelection(list.count - 1)
            val soldOutList = cart.sViewOuttime.findViewById<RecyclerView>(R.id.exListView)
            MeSession.waitUntil("the sold-out part drawn") { soldOutList.getChildAt(1)?.isShown == true }
            MeSession.assertSeen(soldOutList.getChildAt(1))

            // 全选 ticks every valid part, a second tap none; a shop's box ticks its parts; + asks the stand-in for one more
            list.setSelection(0)
            MeSession.click(Buyer.drawn(view, R.id.ll_check_all))
            assertTrue(total.text.contains("123.0"))
            MeSession.click(Buyer.drawn(view, R.id.ll_check_all))
            assertTrue(total.text.contains("0.0"))
            MeSession.click(Buyer.drawn(list, R.id.determine_chekbox)) // the first shop's row
            assertTrue(total.text.contains("68.0"))
            MeSession.click(Buyer.drawn(list, R.id.tv_add)) // its part's row
            MeSession.waitUntil("count 2") { total.text.contains("136.0") }

            list.setSelection(list.count - 1)
            MeSession.click(cart.sViewOuttime.findViewById(R.id.tv_clean_outtimes))
            MeSession.waitUntil("invalid cleared") { !cart.sViewOuttime.isShown }

            // edit mode: the pay button deletes the ticked parts after a confirmation
            MeSession.click(view.findViewById(R.id.tv_done))
            MeSession.click(view.findViewById(R.id.tv_go_to_pay))
            Buyer.confirm()
            MeSession.waitUntil("one shop left") { adapter.groupCount == 1 }
            assertEquals("联合配件", (adapter.getGroup(0) as com.cyradex.autoparts.beans.cart.GroupInfo).name)
        } finally {
            soldOut.addProperty("count", left)
        }
    }
}
