/*
 * Drives the single-part supplier rematch through the real screens against the stub server, from
 * the publish screen to SingleMatchActivity and on to PickAddressActivity. Each test starts from
 * MeSession.logIn in the @Before step, opens a publish screen for one part, and waits for that
 * part's first match before tapping 按配件指定供应商. The first test plants a stale supplier, refreshes
 * the row, pages the supplier list and reads the result intent on back. The second test wraps the
 * stub route for the supplier list so that page 2 fails once, then records every page the screen
 * asks for.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.enquiry.EnquirySession.partList
import com.cyradex.autoparts.module.enquiry.EnquirySession.publishScreen
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapRow
import com.cyradex.autoparts.module.enquiry.enquiry.PickAddressActivity
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryAdapters
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryFragment
import com.cyradex.autoparts.module.enquiry.singlematch.SingleMatchActivity
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.clickText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Matching a part's suppliers again, as the publish screen's 按配件指定供应商 opens it: the
 * part's suppliers are matched afresh (刷新匹配), 指定供应商 opens the supplier list, paged with
 * each supplier once and its distance, and the publish screen gets the part's suppliers back.
 */
@RunWith(RobolectricTestRunner::class)
class SingleMatchTest {

    @Before
    fun logIn() = MeSession.logIn()

    @Test
    fun partIsMatchedAgainAndItsSuppliersPicked() {
        val post = publishScreen(partList("机油滤清器"))
        // single() fails the test unless the publish screen was started with exactly one part in
        // its bundle's "list".
        val part = post.intent.getBundleExtra("bundle")!!.getParcelableArrayList<PartBean>("list")!!.single()
        // Opening SingleMatchActivity before the first match lands would leave nothing for the
        // refresh to replace.
        waitUntil("the part's matched suppliers") { !part.extraSupplierList.isNullOrEmpty() }
        clickText(post.window.decorView, "按配件指定供应商")
        val screen = MeSession.follow(post, SingleMatchActivity::class.java)
        // a supplier matched before, which a fresh match replaces
        screen.supplierAdapter!!._items[0].extraSupplierList = arrayListOf(AutoSupplierBean(orgId = "999"))
        // The adapter's item was changed behind its back, so the rows are rebound to show it.
        screen.supplierAdapter!!.notifyDataSetChanged()
        val rows = screen.findViewById<RecyclerView>(R.id.recycle)
        // tapRow taps the ll_refresh view inside row 0, which is the part's 刷新匹配 control.
        tapRow(rows, 0, R.id.ll_refresh)
        waitUntil("the new suppliers") { screen.supplierAdapter!!._items[0].extraSupplierList!!.none { it.orgId == "999" } }

        tapRow(rows, 0, R.id.tv_change)
        val pick = MeSession.follow(screen, PickAddressActivity::class.java)
        // The SelectEnquiryFragment sits in a child fragment manager, so the search goes one level
        // below the activity's own fragments and waits for one with a created view.
        waitUntil("the supplier list") {
            pick.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is SelectEnquiryFragment && it.view != null }
        }
        assertEquals("供应商列表", pick.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // the list pages on to its end, each supplier once, with its distance
        val suppliers = pick.findViewById<RecyclerView>(R.id.recycler)
        // A lambda rather than a value, so each call reads the adapter's data as it is at that
        // moment.
        val orgIds = { (suppliers.adapter as SelectEnquiryAdapters).data.map { it.orgId } }
        // The wait also stops as soon as any orgId repeats, so paging that repeats suppliers ends
        // quickly and fails the equality check below instead of waiting for the end footer.
        waitUntil("the end of the list") {
            MeSession.shownText(suppliers).contains("没有更多数据了") || orgIds().size != orgIds().distinct().size
        }
        // the car's brand is sold by 201 alone, 1.1 km from the shop's district
        assertEquals(listOf("201"), orgIds())
        assertTrue(MeSession.shownText(suppliers).contains("(1.1km)"))

        // Backing out of SingleMatchActivity is what hands the parts back to the caller.
        screen.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val back = shadowOf(screen).resultIntent.getParcelableArrayListExtra<PartBean>("partList")!!
        // containsAll checks that both 201 and 202 are present; other suppliers may also be there.
        assertTrue(back.single().extraSupplierList!!.map { it.orgId }.containsAll(listOf("201", "202")))
    }

    @Test
    fun supplierPageThatFailsIsAskedAgain() {
        // the server fails the list's second page once
        val routes = EnquirySession.routes()
        // getValue throws if the route is not registered, so the test cannot silently wrap
        // nothing.
        val path = "api/user/app/organization/selectSpecialSupplier"
        val page = routes.getValue(path)
        // The handler adds to this list while the test thread reads it, hence a thread-safe list.
        val asked = CopyOnWriteArrayList<String>()
        routes[path] = StubServer.Handler { call ->
            asked.add(call.param("current"))
            // The whole list is compared, so the throw happens only on the first request for page
            // 2: after "1","2" it matches, while the retry makes it "1","2","2", which no longer
            // matches and is passed on to the original handler.
            if (asked == listOf("1", "2")) throw IllegalStateException("connection reset") else page.handle(call)
        }
        val post = publishScreen(partList("机油滤清器"))
        val part = post.intent.getBundleExtra("bundle")!!.getParcelableArrayList<PartBean>("list")!!.single()
        waitUntil("the part's matched suppliers") { !part.extraSupplierList.isNullOrEmpty() }
        clickText(post.window.decorView, "按配件指定供应商")
        val screen = MeSession.follow(post, SingleMatchActivity::class.java)
        tapRow(screen.findViewById(R.id.recycle), 0, R.id.tv_change)
        val pick = MeSession.follow(screen, PickAddressActivity::class.java)
        // waitFor keeps trying until the recycler is found, then returns it.
        val suppliers = MeSession.waitFor("the supplier list") { pick.findViewById<RecyclerView>(R.id.recycler) }
        waitUntil("the failed page") { MeSession.shownText(suppliers).contains("加载失败，请点我重试") }
        clickText(suppliers, "加载失败，请点我重试")
        waitUntil("the end of the list") { MeSession.shownText(suppliers).contains("没有更多数据了") }
        // The order shows that page 1 was fetched once and only the failed page 2 was asked for
        // again, once, before the list ended.
        assertEquals(listOf("1", "2", "2"), asked)
    }
}
