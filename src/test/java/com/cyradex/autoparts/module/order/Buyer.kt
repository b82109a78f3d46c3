package com.cyradex.autoparts.module.order

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.beans.order.OrderListBean
import com.cyradex.stubserver.StubServer
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.cart.CartFragment
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Test driver for the cart, order and after-sale jobs: logs a user in through the app's login
 * model, runs the main looper while requests are answered, and follows the activities a screen
 * starts.
 */
object Buyer {

    /** Runs the main looper until the condition holds (requests run on RxJava's io threads). */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(25)
        }
    }

    /**
     * A tap on a view with a click guard (EventSmart lets one through each 500 ms; ButterKnife's
     * clicks wait for the main looper to run after the last one, and a test that ended right after
     * a click leaves that guard shut, as its reopening was dropped with the looper's queue).
     */
    fun tap(view: View) {
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idle()
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Confirms the last confirmation dialog shown (screens left open by earlier tests may show loading dialogs after it). */
    fun confirm() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** The activity of the given class that this one starts next (skipping any others). */
    fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        var intent: android.content.Intent? = null
        waitUntil("${cls.simpleName} from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity ?: return@waitUntil false
            intent!!.component?.className == cls.name
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Logs the user in through the app's login model, as its login screen does, and keeps the menu
     * permissions that the main screen then stores.
     */
    fun logIn(phone: String) {
        StubServer.start()
        SPUtils.getInstance() // utilcode sets itself up on the main thread, as the app's first screens do
        var done = false
        var error: Throwable? = null
        LoginModel().login(phone, "123456", { check(it.isSuccess) { it.message }; done = true }, { error = it })
        waitUntil("login") { done || error != null }
        error?.let { throw it }
        MenuPermissionUtil.savePermissionList(NetWork.menuPermisionApi.getMyMenu().blockingFirst().data ?: mutableListOf())
    }

    /** A repair shop's buyer main screen on its fourth tab, the cart (CartFragment). */
    fun cartTab(): Pair<MainActivity, CartFragment> {
        logIn("13800000001")
        // the cart emptied first, as other jobs' tests leave parts in this shop's cart
        val lines = JsonArray().apply { NetWork.cartApi.getCartData().blockingFirst().data!!.good.flatMap { it.cartBeanList }.forEach { add(it.id.toString().toLong()) } }
        NetWork.cartApi.delete(RequestBodyFactory.create(JsonObject().apply { add("cartIdList", lines) })).blockingFirst()
        NetWork.cartApi.clearOuttimes().blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mNavigateTabBar.setCurrentSelectedTab(3)
        var cart: CartFragment? = null
        waitUntil("cart tab") { cart = main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.view != null }; cart != null }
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

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** The page an order list's tabs show. */
    private fun page(list: OrderListActivity): Fragment {
        val pager = list.findViewById<ViewPager>(com.cyradex.cmr.R.id.container)
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem)
    }

    /** The order numbers the shown page of an order list lists. */
    fun orderNums(list: OrderListActivity): List<String> =
        ((page(list).requireView() as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderListBean.ListBean).orderNum }

    /** The row of the order with this number, once the shown page of an order list lists it, scrolled into view. */
    fun orderRow(list: OrderListActivity, orderNum: String): View {
        var found: View? = null
        Buyer.waitUntil("order $orderNum in the list") {
            val rv = page(list).requireView() as RecyclerView
            val i = orderNums(list).indexOf(orderNum)
            if (i >= 0) {
                rv.scrollToPosition(i)
                rv.measure(exactly(1000), exactly(4000)); rv.layout(0, 0, 1000, 4000)
                found = rv.findViewHolderForAdapterPosition(i)?.itemView
            }
            found != null
        }
        return found!!
    }
}
