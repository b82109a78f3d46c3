package com.cyradex.autoparts.module.order

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.beans.order.OrderListBean
import androidx.appcompat.app.AlertDialog
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.cart.CartFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeFragment
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.google.gson.JsonArray
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/**
 * Test support for the cart, order and after-sale jobs: a cart, orders and their lists (the
 * login, taps, waits and the screens followed are MeSession's).
 */
object Buyer {

    /** Confirms the last confirmation dialog shown (screens left open by earlier tests may show loading dialogs after it). */
    fun confirm() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** A repair shop's buyer main screen on its fourth tab, the cart (CartFragment). */
    fun cartTab(): Pair<MainActivity, CartFragment> {
        MeSession.logIn("13800000001")
        // the cart emptied first, as other jobs' tests leave parts in this shop's cart
        val lines = JsonArray().apply { NetWork.cartApi.getCartData().blockingFirst().data!!.good.flatMap { it.cartBeanList }.forEach { add(it.id.toString().toLong()) } }
        NetWork.cartApi.delete(RequestBodyFactory.create(JsonObject().apply { add("cartIdList", lines) })).blockingFirst()
        NetWork.cartApi.clearOuttimes().blockingFirst()
        val main = MeSession.open(MainActivity::class.java).get()
        main.mNavigateTabBar.setCurrentSelectedTab(3)
        var cart: CartFragment? = null
        MeSession.waitUntil("cart tab") { cart = main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.view != null }; cart != null }
        return main to cart!!
    }

    /** An unpaid order of one stock line, put in the cart and ordered through the app's interfaces. */
    fun unpaidOrder(stockId: String): String {
        val line = JsonObject().apply { addProperty("id", stockId); addProperty("count", 1) }
        check(NetWork.quoteDetailsApi.addCart(RequestBodyFactory.create(line)).blockingFirst().isSuccess)
        val cart = NetWork.cartApi.getCartData().blockingFirst().data!!.good
            .flatMap { it.cartBeanList }.first { it.organizationId + ":" + it.accessoriesOem == stockId }
        val order = JsonObject().apply {
            add("orderBodyList", JsonArray().apply { add(JsonObject().apply {
                addProperty("orgId", cart.organizationId); addProperty("remark", "")
                add("ids", JsonArray().apply { add(JsonObject().apply { addProperty("id", cart.id); addProperty("count", 1) }) })
            }) })
            addProperty("addressId", "6001")
        }
        return NetWork.creatOrderApi.creatOrderFromCart(RequestBodyFactory.create(order)).blockingFirst().data!!.orderId[0]
    }

    /** A received order of this shop with a return of one part, submitted as its screens submit it, waiting for the seller. */
    fun returnWaitingForReview(): String {
        val order = unpaidOrder("201:04E115561H")
        StubServer.start().store().find("orders", "id", order).addProperty("status", "40") // paid, shipped, received
        val line = NetWork.afterSaleApi.getApplyReturn(order).blockingFirst().data!!.detailList[0]
        val body = JsonObject().apply {
            addProperty("orderId", order); addProperty("returnReason", "质量问题"); addProperty("returnDescription", "漏油")
            add("orderReturnDetailDTO", JsonArray().apply { add(JsonObject().apply { addProperty("orderDetailId", line.id); addProperty("returnCount", 1) }) })
        }
        return NetWork.afterSaleApi.submitApply(RequestBodyFactory.create(body)).blockingFirst().data!!
    }

    /** The view of this id under root, once the screen draws it. */
    fun drawn(root: View, id: Int): View {
        var v: View? = null
        MeSession.waitUntil("${root.resources.getResourceEntryName(id)} drawn") { v = root.findViewById(id); v?.isShown == true && v!!.height > 0 }
        return v!!
    }

    /** The amount an order's detail shows after its 订单合计 caption (its part rows have views of the same id). */
    fun orderTotal(detail: Activity): String = MeSession.shownText(detail.window.decorView).let { it[it.indexOf("订单合计：") + 1] }

    /** The main screen's Me tab, one of its entries tapped, and the screen that entry opens. */
    fun <T : Activity> fromMe(entry: Int, type: Class<T>): T {
        val main = MeSession.open(MainActivity::class.java).get()
        main.mNavigateTabBar.setCurrentSelectedTab(4)
        var me: MeFragment? = null
        MeSession.waitUntil("Me tab") { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull { it.view != null }; me != null }
        MeSession.click(me!!.requireView().findViewById(entry))
        return MeSession.follow(main, type)
    }

    /** The page an order list's tabs show. */
    private fun page(list: OrderListActivity): Fragment {
        val pager = list.findViewById<ViewPager>(com.cyradex.cmr.R.id.container)
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem)
    }

    /** Taps the tab of this title. */
    fun tab(tabs: TabLayout, title: String) =
        MeSession.click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view)

    /** Taps the order list's tab of this title. */
    fun tab(list: OrderListActivity, title: String) = tab(list.findViewById<TabLayout>(R.id.tabs), title)

    /** The order numbers the shown page of an order list lists. */
    fun orderNums(list: OrderListActivity): List<String> =
        ((page(list).view as? RecyclerView)?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as OrderListBean.ListBean).orderNum } ?: listOf()

    /** The reason sheet ("cancel order") the screen shows: its first reason ticked and confirmed. */
    fun pickFirstReason(screen: androidx.appcompat.app.AppCompatActivity) {
        val sheet = screen.supportFragmentManager.findFragmentByTag("cancel order") as CancelOrderByWaitSendFragment
        var reason: View? = null
        MeSession.waitUntil("reasons") { reason = sheet.view?.findViewById<RecyclerView>(R.id.s_recycle)?.getChildAt(0); reason != null }
        MeSession.click(reason!!.findViewById(R.id.checkbox))
        MeSession.click(sheet.requireView().findViewById(R.id.btn_cancel))
    }

    /** The row of the order with this number as the shown page draws it, scrolled to (further pages loaded as a user scrolls down). */
    fun orderRow(list: OrderListActivity, orderNum: String): View {
        var found: View? = null
        MeSession.waitUntil("order $orderNum in the list") {
            val i = orderNums(list).indexOf(orderNum)
            val rv = page(list).view as? RecyclerView
            rv?.scrollToPosition(if (i >= 0) i else rv.adapter!!.itemCount - 1) // down to the next page while not listed
            found = if (i >= 0) rv!!.findViewHolderForAdapterPosition(i)?.itemView else null
            found?.isShown == true
        }
        return found!!
    }
}
