package com.cyradex.autoparts.module.ming

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.google.android.material.tabs.TabLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.EnquirySession
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The EPC catalogue of a decoded car: a part tapped on the car drawing into the
 * enquiry basket, a search by name with the stock of each part, a part's union stock into the cart
 * and its seller's chat, and a hot part's basket handed on to the enquiry.
 */
@RunWith(RobolectricTestRunner::class)
class MingActivityTest {

    /**
     * A tap on the car drawing's hood finds the engine's part of this car (the 朗逸) and of no
     * other car (the 丰田's and 本田's filters of the same group), which goes into the basket.
     */
    @Test
    fun drawnPartTappedGoesIntoTheEnquiryBasket() {
        val ming = openCatalogue()
        MeSession.click(ming.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        MeSession.waitUntil("the drawing") { ming.findViewById<View>(R.id.dView)?.let { it.isShown && it.height > 40 } == true }
        val drawing = ming.findViewById<View>(R.id.dView)
        // the parts SDK's answer to the VIN screen's decode gives the drawing its car (a user takes a moment)
        MeSession.waitUntil("the drawing's car") { com.mj.sdk.view.DrawManager.getInstance().carInfo?.vinCode == "LSVAA4180K2000111" }
        // 发动机盖 (the hood) is drawn from 30% to 70% across, 9% to 28% down
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, drawing.width * 0.5f, drawing.height * 0.2f, 0))
        }
        MeSession.waitUntil("the found parts") { ((ming.getmResultFragment()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ResultAdapter)?.data?.size ?: 0) > 0 }
        val list = ming.getmResultFragment().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("零件号：04E115561H"), MeSession.shownText(list).filter { it.startsWith("零件号") })
        assertEquals("机油滤清器", (list.adapter as ResultAdapter).data[0].getStandardPartName1())
        list.clickRow(0, R.id.btn_add_select)
        MeSession.waitUntil("the part in the basket") { ming.selectListPartBean.isNotEmpty() }
        assertEquals("04E115561H", ming.selectListPartBean[0].partNumber)
    }

    @Test
    fun searchedPartShowsItsStockAndOpensItsSellers() {
        val ming = openCatalogue()
        val list = search(ming, "刹车")
        MeSession.waitUntil("the stock count") { ((list.adapter as ResultAdapter).data.firstOrNull()?.enquiryNum ?: 0) > 0 }
        assertEquals("前刹车片", (list.adapter as ResultAdapter).data[0].getStandardPartName1())
        // the catalogue's cart (icon_next) carries its word
        ming.findViewById<TextView>(R.id.icon_next).let { MeSession.assertSeen(it); assertEquals("购物车", it.text.toString()) }
        // 有货 stays readable on its tag
        val tag = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_had_price)
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(tag.currentTextColor, (tag.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) >= 4.5)
        list.clickRow(0, R.id.btn_had_price)
        val sellers = shadowOf(ming).nextStartedActivity
        assertEquals(QuoteDetailsActivity::class.java.name, sellers.component!!.className)

        val quote = Robolectric.buildActivity(QuoteDetailsActivity::class.java, sellers).setup().get()
        assertEquals("配件详情", quote.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        val offers = quote.findViewById<RecyclerView>(R.id.recycler)
        MeSession.waitUntil("the sellers") { (offers.adapter?.itemCount ?: 0) > 0 }
        // the quality tag is a chip beside the others, not a bar across the screen
        val tags = quote.findViewById<RecyclerView>(R.id.rv_quality)
        MeSession.waitUntil("the quality tags") { tags.childCount > 0 }
        assertTrue(tags.getChildAt(0).width < tags.width / 2)
        val stock = offers.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycler)
            ?: run { offers.clickRow(0); offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.recycler) }
        stock.clickRow(0, R.id.btn_action)
        MeSession.waitUntil("the cart") { ShadowToast.getTextOfLatestToast() == "添加购物车成功" }
        shadowOf(quote).clickMenuItem(R.id.action_cart)
        val cart = MeSession.follow(quote, com.cyradex.autoparts.module.cart.InnerCartActivity::class.java)
        MeSession.waitUntil("the cart's lines") { MeSession.shownText(cart.window.decorView).any { it.contains("前刹车片") } }
        // the inner cart is one screen: its title and back above the lines, 编辑 and 去结算 within the bottom edge
        val screen = cart.window.decorView
        listOf(R.id.icon_back, R.id.tv_done, R.id.tv_go_to_pay).forEach { MeSession.assertSeen(cart.findViewById(it)) }
        assertTrue(MeSession.shownText(screen).let { it.containsAll(listOf("购物车", "编辑")) && it.any { t -> t.startsWith("去结算") } })
        fun top(id: Int) = IntArray(2).also { cart.findViewById<View>(id).getLocationInWindow(it) }[1]
        assertTrue(top(R.id.icon_back) + cart.findViewById<View>(R.id.icon_back).height <= top(R.id.exListView))
        assertTrue(top(R.id.tv_go_to_pay) + cart.findViewById<View>(R.id.tv_go_to_pay).height <= screen.height)
        assertTrue(cart.findViewById<View>(R.id.exListView).height > screen.height / 2)
        MeSession.clickText(screen, "返回")
        assertTrue(cart.isFinishing)
        // The seller's chat icon opens the chat with the seller
        ShopSession.modulesStarted()
        offers.clickRow(0, R.id.iv_chat)
        var chat: Intent? = null
        MeSession.waitUntil("the chat") {
            chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: chat
            chat?.component?.className?.endsWith("ChatActivity") == true
        }
        // a search that finds nothing says so
        val none = search(ming, "无此配件")
        MeSession.waitUntil("the empty result") { MeSession.shownText(none).contains("暂无数据") }
    }

    @Test
    fun basketIsHandedOnToTheEnquiry() {
        val ming = openCatalogue()
        ShopSession.pickHotPart(ming)
        MeSession.waitUntil("the part in the basket") { ming.selectListPartBean.isNotEmpty() }

        // the basket sheet, opened and closed by its word, lists the part
        MeSession.clickText(ming.window.decorView, "已选配件")
        MeSession.waitUntil("the basket sheet") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("机油滤清器", sheet.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_part_name).text.toString())
        MeSession.clickText(sheet.window!!.decorView, "已选配件")

        MeSession.click(ming.findViewById<Button>(R.id.btn_commit))
        val basket = Robolectric.buildActivity(PartInCartActivity::class.java, shadowOf(ming).nextStartedActivity).setup().get()
        MeSession.waitUntil("the basket list") { basket.partAdapter!!.data.isNotEmpty() }
        MeSession.click(basket.findViewById<TextView>(R.id.btn_submit))
        val enquiry = shadowOf(basket).nextStartedActivity
        assertEquals(EnquirysActivity::class.java.name, enquiry.component!!.className)
        assertEquals("LSVAA4180K2000111", enquiry.getBundleExtra("bundle")!!.getString("vinCode"))
    }

    /** An enquiry published from the basket empties it: the next car's catalogue starts with none of its parts. */
    @Test
    fun publishedEnquiryLeavesTheNextCataloguesBasketEmpty() {
        val ming = openCatalogue()
        ShopSession.pickHotPart(ming)
        val post = EnquirySession.publishScreen(ShopSession.basketToEnquiry(ming))
        post.findViewById<TextView>(R.id.et_input_lincense).text = "苏B7D654"
        MeSession.clickText(post.window.decorView, "常规班车")
        MeSession.click(post.findViewById(R.id.sBtn_submit))
        val main = MeSession.follow(post, MainActivity::class.java)
        assertEquals("已经成功发起询价", ShadowToast.getTextOfLatestToast())
        // 采购 → the 卡罗拉's VIN → 精准询价
        val next = MeSession.open(MingActivity::class.java, ShopSession.catalogueFor("LFMAP22C9M0000211", main)).get()
        assertEquals("已选：0", next.findViewById<TextView>(R.id.tv_total).text.toString())
    }
}
