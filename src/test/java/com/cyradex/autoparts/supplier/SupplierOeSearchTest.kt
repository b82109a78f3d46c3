package com.cyradex.autoparts.supplier

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.shownText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.search.SelectPartActivity
import com.cyradex.autoparts.supplier.ui.search.SelectPartDetailActivity
import com.cyradex.autoparts.supplier.ui.tabs.SearchFragment
import com.cyradex.autoparts.supplier.ui.tabs.SelectCarPartsFragment
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.view.SwitchView
import com.cyradex.stubserver.StubServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The supplier finds a part by its OE number from the search tab's 配件 side, logged in on the
 * backend stand-in as supplier 13900000001.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierOeSearchTest {

    /** The search tab switched to 配件: the main screen, its 配件 page shown. */
    private fun partsSide(): MainActivity {
        val app = com.cyradex.autoparts.AppDriver()
        app.startFresh()
        app.login("13900000001", "123456")
        val main = app.waitFor(MainActivity::class.java)
        waitUntil { MenuPermissionUtil.haveMenuPermissions("GYS003") }
        click(main.findViewById<BottomNavigationView>(R.id.navigation).findViewById(R.id.navigation_search))
        waitUntil { true }
        val search = main.supportFragmentManager.fragments.first { it is SearchFragment }.requireView()
        click(search.findViewById<SwitchView>(R.id.switchview).textViewRight)
        // the tab's page is its child
        val pages = { main.supportFragmentManager.fragments.first { it is SearchFragment }.childFragmentManager.fragments }
        waitUntil { pages().any { it is SelectCarPartsFragment && it.view != null } }
        return main
    }

    /** The search tab switched to 配件, the OE number typed and searched: the result screen. */
    private fun search(oe: String): SelectPartActivity {
        val main = partsSide()
        val parts = main.supportFragmentManager.fragments.first { it is SearchFragment }.childFragmentManager.fragments
            .first { it is SelectCarPartsFragment }.requireView()
        parts.findViewById<EditText>(R.id.et_car_num_and_vin_and_parts).setText(oe)
        click(parts.findViewById(R.id.btn_net))
        return follow(main, SelectPartActivity::class.java)
    }

    private fun list(screen: SelectPartActivity): RecyclerView =
        screen.supportFragmentManager.fragments[screen.getCurrentTab()].requireView().findViewById(R.id.part_recy)

    @After
    fun forgetSearches() {
        StubServer.start().store().table("oemHistory").clear()
    }

    /** The part with the OE number is listed, its union-circle stock shown, and its detail lists the cars it fits. */
    @Test
    fun aPartIsFoundByItsOeNumber() {
        val screen = search("04E115561H")
        assertTrue(shownText(screen.window.decorView).contains("OE:04E115561H"))
        val parts = list(screen)
        waitUntil { (parts.adapter?.itemCount ?: 0) > 0 && shownText(parts).contains(" (OE:04E115561H)") }
        assertTrue(shownText(parts).contains("机油滤清器"))
        assertEquals(listOf("04E115561H"), StubServer.start().store().table("oemHistory").map { it.get("oem").asString })

        screen.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        val stock = list(screen)
        waitUntil { shownText(stock).any { it.startsWith("示例汽配供应商") } }
        assertTrue(shownText(stock).contains("68"))

        screen.findViewById<TabLayout>(R.id.tab).getTabAt(0)!!.select()
        click(row(parts, 0))
        val detail = follow(screen, SelectPartDetailActivity::class.java)
        val cars = shownText(detail.findViewById(R.id.select_part_detail_recy))
        assertTrue(cars.toString(), cars.containsAll(listOf("朗逸 2019款 1.5L 自动舒适版", "帕萨特 2020款 330TSI 精英版")))
        // each value under its caption, the part's name once
        val shown = shownText(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("标准名称：", "参考价格：", "车型：", "排量：", "年款：")))
        assertTrue(shown.toString(), java.util.Collections.indexOfSubList(shown, listOf("发动机：", "DLF")) >= 0) // 朗逸's engine, as its car parameters name it
        assertEquals(shown.toString(), 1, shown.count { it == "机油滤清器" })
    }

    /** An OE number no part has: both tabs say that nothing was found. */
    @Test
    fun anUnknownOeNumberFindsNothing() {
        val screen = search("XY-000-999")
        val page = screen.supportFragmentManager.fragments[0].requireView()
        waitUntil { page.findViewById<View>(R.id.isempty).visibility == View.GONE }
        assertTrue((list(screen).adapter as BaseQuickAdapter<*, *>).data.isEmpty())
        assertTrue(shownText(page).toString(), shownText(page).contains("暂无数据"))

        screen.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        val union = screen.supportFragmentManager.fragments[1].requireView()
        waitUntil { union.findViewById<View>(R.id.part_recy).visibility == View.GONE }
        MeSession.assertSeen(union.findViewById(R.id.isempty))
        assertTrue(shownText(union).toString(), shownText(union).contains("未找到该OE号的配件"))
    }

    /** The screen made again (as a rotation makes it) with the 配件 side open: the search tab's page comes back. */
    @Test
    fun partsSideOpenWhenTheScreenIsMadeAgain() {
        val main = partsSide()
        main.recreate()
        val again = MeSession.waitFor("the screen made again") {
            androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).filterIsInstance<MainActivity>().singleOrNull { it !== main }
        }
        waitUntil("the search tab's page") {
            again.supportFragmentManager.fragments.filter { it is SearchFragment && it.isAdded }.flatMap { it.childFragmentManager.fragments }.any { it.view != null }
        }
    }
}
