package com.cyradex.autoparts.module.ming

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.ming.ShopSession.clickRow
import com.cyradex.autoparts.module.ming.ShopSession.openCatalogue
import com.cyradex.autoparts.module.ming.ShopSession.search

/**
 * J22, J23, J26, J27: the EPC catalogue of a decoded car: hot parts into the enquiry basket, a
 * search by name with the stock of each part, a part's union stock into the cart, and the basket
 * handed on to the enquiry.
 */
@RunWith(RobolectricTestRunner::class)
class MingActivityTest {

    @Test
    fun hotPartGoesIntoTheEnquiryBasket() {
        val ming = openCatalogue()
        val groups = ming.findViewById<RecyclerView>(R.id.recycle)
        MeSession.waitUntil("the hot parts") { (groups.adapter?.itemCount ?: 0) > 0 }
        MeSession.waitUntil("the first group's parts") { groups.findViewHolderForAdapterPosition(0) != null }
        val inner = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycle)
        inner.clickRow(0)
        MeSession.waitUntil("the part in the basket") { ming.selectListPartBean.isNotEmpty() }
        assertEquals("04E115561H", ming.selectListPartBean[0].partNumber)
    }

    @Test
    fun searchedPartShowsItsStockAndOpensItsSellers() {
        val ming = openCatalogue()
        val list = search(ming, "刹车")
        MeSession.waitUntil("the stock count") { ((list.adapter as ResultAdapter).data.firstOrNull()?.enquiryNum ?: 0) > 0 }
        assertEquals("前刹车片", (list.adapter as ResultAdapter).data[0].getStandardPartName1())
        list.clickRow(0, R.id.btn_had_price)
        val sellers = shadowOf(ming).nextStartedActivity
        assertEquals(QuoteDetailsActivity::class.java.name, sellers.component!!.className)

        val quote = Robolectric.buildActivity(QuoteDetailsActivity::class.java, sellers).setup().get()
        val offers = quote.findViewById<RecyclerView>(R.id.recycler)
        MeSession.waitUntil("the sellers") { (offers.adapter?.itemCount ?: 0) > 0 }
        val stock = offers.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycler)
            ?: run { offers.clickRow(0); offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.recycler) }
        stock.clickRow(0, R.id.btn_action)
        MeSession.waitUntil("the cart") { ShadowToast.getTextOfLatestToast() == "添加购物车成功" }
        shadowOf(quote).clickMenuItem(R.id.action_cart)
        val cart = MeSession.follow(quote, com.cyradex.autoparts.module.cart.InnerCartActivity::class.java)
        MeSession.waitUntil("the cart's lines") { MeSession.shownText(cart.window.decorView).any { it.contains("前刹车片") } }
        // a search that finds nothing says so
        val none = search(ming, "无此配件")
        MeSession.waitUntil("the empty result") { MeSession.shownText(none).contains("暂无数据") }
    }

    @Test
    fun basketIsHandedOnToTheEnquiry() {
        val ming = openCatalogue()
        val groups = ming.findViewById<RecyclerView>(R.id.recycle)
        MeSession.waitUntil("the hot parts") { (groups.adapter?.itemCount ?: 0) > 0 }
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycle).clickRow(0)
        MeSession.waitUntil("the part in the basket") { ming.selectListPartBean.isNotEmpty() }


        MeSession.click(ming.findViewById<Button>(R.id.btn_commit))
        val basket = Robolectric.buildActivity(PartInCartActivity::class.java, shadowOf(ming).nextStartedActivity).setup().get()
        MeSession.waitUntil("the basket list") { basket.partAdapter!!.data.isNotEmpty() }
        MeSession.click(basket.findViewById<TextView>(R.id.btn_submit))
        val enquiry = shadowOf(basket).nextStartedActivity
        assertEquals(EnquirysActivity::class.java.name, enquiry.component!!.className)
        assertEquals("LSVAA4180K2000111", enquiry.getBundleExtra("bundle")!!.getString("vinCode"))
    }
}
