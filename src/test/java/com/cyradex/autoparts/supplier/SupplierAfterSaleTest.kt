package com.cyradex.autoparts.supplier

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.shownText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity
import com.cyradex.autoparts.module.order.after_sale.AfterSaleReviewActivity
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.tabs.AfterSaleOrderFragment
import com.cyradex.autoparts.supplier.ui.tabs.OrderFragment
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The supplier's after-sale list, behind the order tab's 售后处理 switch, shows the return the
 * repair shop filed on the supplier's order (seeded return 8901 on DD8801), and the supplier
 * refuses it from the detail its row opens; or approves it.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierAfterSaleTest {

    /** The after-sale pane of the supplier main screen's order tab, its pages created. */
    private fun afterSalePane(): Pair<MainActivity, ViewPager> {
        MeSession.logIn("13900000001")
        val main = MeSession.open(MainActivity::class.java).get()
        waitUntil { MenuPermissionUtil.haveMenuPermissions("GYS006") }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_order
        waitUntil { main.supportFragmentManager.fragments.any { it is OrderFragment && it.view != null } }
        MeSession.clickText(main.window.decorView, "售 后 处 理 ")
        val orders = main.supportFragmentManager.fragments.first { it is OrderFragment }
        val pane = orders.childFragmentManager.fragments.first { it is AfterSaleOrderFragment }.requireView()
        assertTrue(pane.isShown)
        // the pane lies over the order pane's own tab row
        waitUntil { pane.height > 0 }
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(top(pane) <= top(orders.requireView().findViewById(R.id.tabLayout)))
        return main to pane.findViewById(R.id.view_pager)
    }

    /** The pane's page (0 all, 1 to review, … 4 finished), its tab tapped, once it shows rows or its empty view. */
    /** The pane's first return opened as the seller sees it, and its review screen from the button showing the word. */
    private fun review(button: Int, word: String): AfterSaleReviewActivity {
        val (main, pager) = afterSalePane()
        click(page(pager, 0).getChildAt(0))
        val detail = follow(main, AfterSaleDetailActivity::class.java)
        val action = detail.findViewById<TextView>(button)
        waitUntil { action.text == word }
        click(action)
        return follow(detail, AfterSaleReviewActivity::class.java)
    }

    private fun page(pager: ViewPager, index: Int): RecyclerView {
        Buyer.tab((pager.parent as View).findViewById<TabLayout>(R.id.tab_layout), pager.adapter!!.getPageTitle(index).toString())
        val fragment = (pager.adapter as ViewPagerFragmentAdapter).getItem(index)
        waitUntil { fragment.view?.findViewById<RecyclerView>(R.id.rvList)?.getChildAt(0)?.isShown == true }
        return fragment.requireView().findViewById(R.id.rvList)
    }

    @After
    fun restoreSeed() {
        val store = StubServer.start().store()
        store.find("orderReturns", "id", "8901")!!.apply { addProperty("returnStatus", "10"); remove("deliveryId"); remove("modifyDate") }
        store.table("returnConsults").removeIf { it.get("returnId").asString == "8901" }
    }

    /** The return waiting for review shows under 全部 and 待审核 with its order, shop and amount; not under 已完成. */
    @Test
    fun theAfterSaleListShowsTheShopsReturn() {
        val (_, pager) = afterSalePane()
        for (index in listOf(0, 1)) {
            val list = page(pager, index)
            assertTrue(shownText(list.getChildAt(0)).containsAll(listOf("退货单号：TH8901", "示例汽修厂", "1 件", "¥68.0", "待审核")))
        }
        assertTrue(shownText(page(pager, 4)).none { it.contains("TH8901") })
    }

    /** The row opens the return as the seller sees it; 拒绝 with a reason refuses it on the stand-in. */
    @Test
    fun theSupplierRefusesTheReturn() {
        val review = review(R.id.btn_action_left, "拒绝")
        review.findViewById<EditText>(R.id.et_review_reason).setText("配件已安装使用")
        click(review.findViewById(R.id.btn_confirm))
        waitUntil { review.isFinishing }
        assertEquals("30", StubServer.start().store().find("orderReturns", "id", "8901")!!.get("returnStatus").asString)
    }

    /** The return approved from the same row, to the supplier's default address. */
    @Test
    fun theSupplierApprovesTheReturn() {
        val review = review(R.id.btn_action_right, "通过")
        waitUntil { review.findViewById<TextView>(R.id.tv_name).text == "陈配" }
        click(review.findViewById(R.id.btn_confirm))
        waitUntil { review.isFinishing }
        val ret = StubServer.start().store().find("orderReturns", "id", "8901")!!
        assertEquals(listOf("20", "6201"), listOf(ret.get("returnStatus").asString, ret.get("deliveryId").asString))
    }
}
