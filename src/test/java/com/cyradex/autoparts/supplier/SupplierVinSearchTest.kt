package com.cyradex.autoparts.supplier

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.shownText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.enquiry.ApplicableModelsDetailsActivity
import com.cyradex.autoparts.module.ming.ShopSession.clickRow
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.tabs.SearchFragment
import com.cyradex.autoparts.supplier.ui.tabs.SelectCarModelFragment
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the supplier main screen's search tab (menu code GYS003) a typed VIN decodes to its car
 * on the stand-in, and 联网查询 opens that car's EPC catalogue as the supplier's; the earlier look-ups
 * (seed vinRecords) are listed under 查询记录; a part's 查库存 there lists the models it fits.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierVinSearchTest {

    /** The supplier logged in on the login screen, its search tab tapped: the main screen and the tab's VIN page. */
    private fun searchTab(): Pair<MainActivity, android.view.View> {
        val app = com.cyradex.autoparts.AppDriver()
        app.startFresh()
        app.login("13900000001", "123456")
        val main = app.waitFor(MainActivity::class.java)
        waitUntil { MenuPermissionUtil.haveMenuPermissions("GYS003") }
        click(main.findViewById<BottomNavigationView>(R.id.navigation).findViewById(R.id.navigation_search))
        assertEquals(3, main.findViewById<ViewPager>(R.id.viewpager).currentItem)
        // the tab's page is its child
        val pages = { main.supportFragmentManager.fragments.first { it is SearchFragment }.childFragmentManager.fragments }
        waitUntil { pages().any { it is SelectCarModelFragment && it.view != null } }
        return main to pages().first { it is SelectCarModelFragment }.requireView()
    }

    /** By scan: the scan icon tapped by its word, 拍照; the refused OCR answers a failed recognition: 识别失败！, and the VIN can still be typed. */
    @Test
    fun failedScanLeavesTheVinSearchUsable() {
        val (main, search) = searchTab()
        MeSession.clickText(search, "扫描")
        MeSession.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "拍照")
        MeSession.answerScan(main)
        assertEquals(listOf("识别失败！"), shownText(org.robolectric.shadows.ShadowToast.getLatestToast().view!!))
        assertEquals(false, main.isFinishing)
        search.findViewById<EditText>(R.id.et_vin_code).setText("LSVAA4180K2000111")
        waitUntil("the decoded car") { search.findViewById<TextView>(R.id.tv_car_model).text.isNotEmpty() }
    }

    /** A VIN typed key by key stays in the field as it grows, and decodes at its 17th character. */
    @Test
    fun vinTypedKeyByKeyDecodes() {
        val (_, search) = searchTab()
        val field = search.findViewById<EditText>(R.id.et_vin_code)
        "LSVAA4180K2000111".forEach { field.text.append(it.toString()) }
        assertEquals("LSVAA4180K2000111", field.text.toString())
        waitUntil("the decoded car") { search.findViewById<TextView>(R.id.tv_car_model).text.isNotEmpty() }
    }

    @Test
    fun typedVinDecodesAndOpensTheCatalogue() {
        val (main, search) = searchTab()

        // the history row (shared with the buyer's adapter) shows the VIN over its car, no blank line of the other's fields
        val records = search.findViewById<RecyclerView>(R.id.rv_match_records)
        waitUntil { MeSession.items(records) > 0 }
        val row = MeSession.row(records, 0)
        val vin = row.findViewById<TextView>(R.id.tv_vin)
        val car = row.findViewById<TextView>(R.id.tv_car_model)
        assertEquals("LFMAP22C9M0000211", vin.text.toString())
        assertEquals(row.paddingTop + vin.height + car.height + row.paddingBottom, row.height)

        search.findViewById<EditText>(R.id.et_vin_code).setText("LSVAA4180K2000111")
        val card = search.findViewById<TextView>(R.id.tv_car_model)
        waitUntil { card.text.isNotEmpty() }
        assertEquals("大众 朗逸 2019款 1.5L 自动", card.text.toString())

        click(search.findViewById(R.id.btn_net))
        val ming = follow(main, MingActivity::class.java)
        assertEquals(BaseMingActivity.EXTRA_COME_FROM_SUPPLIER, ming.intent.getIntExtra(BaseMingActivity.EXTRA_COME_FROM, 0))
        assertEquals("LSVAA4180K2000111", ming.intent.getStringExtra(BaseMingActivity.EXTRA_VIN_CODE))
        assertEquals("大众 朗逸 2019款 1.5L 自动", ming.intent.getStringExtra(BaseMingActivity.EXTRA_CAR_INFO))
        assertEquals(false, ming.isFinishing)

        // A found part's drawing, 查库存 on its row: the part's applicable models by brand
        val found = com.cyradex.autoparts.module.ming.ShopSession.search(ming, "滤清器")
        // row 0 is the empty note until the answer comes
        waitUntil("the found parts") { (found.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isNotEmpty() }
        found.clickRow(0, R.id.btn_look_detail)
        val detail = ming.supportFragmentManager.findFragmentByTag(BaseMingActivity.FRAG_PART_DETAIL)!!
        detail.requireView().findViewById<RecyclerView>(R.id.act_simple_master_recycle).clickRow(0, R.id.tv_have_price)
        val models = follow(ming, ApplicableModelsDetailsActivity::class.java)
        waitUntil("the applicable models") { shownText(models.window.decorView).contains("朗逸 2019款 1.5L 自动舒适版") }
        assertTrue(shownText(models.window.decorView).containsAll(listOf("配件详情", "该配件适用的车型如下", "适用车型", "大众", "帕萨特 2020款 330TSI 精英版")))
        // each model's engine after its caption, as its car parameters name it
        assertTrue(java.util.Collections.indexOfSubList(shownText(models.window.decorView), listOf("朗逸 2019款 1.5L 自动舒适版", "发动机：", "DLF")) >= 0)
    }

    /** The screen made again (as a rotation makes it) on the search tab: its VIN page comes back. */
    @Test
    fun vinPageComesBackWhenTheScreenIsMadeAgain() {
        val (main, _) = searchTab()
        main.recreate()
        val again = MeSession.waitFor("the screen made again") {
            androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).filterIsInstance<MainActivity>().singleOrNull { it !== main }
        }
        val pages = { again.supportFragmentManager.fragments.filter { it is SearchFragment && it.isAdded }.flatMap { it.childFragmentManager.fragments } }
        waitUntil("the VIN page") { pages().any { it is SelectCarModelFragment && it.view != null } }
    }
}
