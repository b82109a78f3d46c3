package com.cyradex.autoparts.supplier

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.AppDriver
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.shownText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.mine.firm.BusinessScopeActivity
import com.cyradex.autoparts.supplier.ui.mine.firm.RelevanceShopActivity
import com.cyradex.autoparts.supplier.ui.order.AfterSaleCheckActivity
import com.cyradex.autoparts.supplier.ui.order.OrderDetailActivity
import com.cyradex.autoparts.supplier.ui.quote.QuoteDetailActivity
import com.cyradex.autoparts.supplier.ui.quote.SelectLogisticsAgingDialogFragment
import com.cyradex.autoparts.supplier.ui.quote.SelectLogisticsDialogFragment
import com.cyradex.autoparts.supplier.ui.quote.WriteQuoteActivity
import com.cyradex.autoparts.supplier.ui.quote.WriteQuoteNewActivity
import com.cyradex.autoparts.supplier.ui.tabs.HomeFragment
import com.cyradex.autoparts.supplier.ui.tabs.OrderFragment
import com.cyradex.autoparts.supplier.ui.tabs.QuoteFragment
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.supplier.beans.order.OrderItemBean
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.view.SwitchView
import com.cyradex.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The supplier jobs through the supplier's own screens, logged in on the backend stand-in as
 * supplier 13900000001 and started from the supplier main screen: its home list, the quote tab's
 * sheets received, quoted, submitted or declined, and a buyer's cancel request reviewed from the
 * order tab.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierScreensTest {

    /** From a fresh install: the privacy dialog, the guide, the login screen with the supplier's phone, on to its main screen. */
    private fun mainScreen(phone: String = "13900000001"): MainActivity {
        app = AppDriver()
        app.startFresh()
        app.login(phone, "123456")
        val main = app.waitFor(MainActivity::class.java)
        waitUntil { MenuPermissionUtil.haveMenuPermissions("GYS001") }
        return main
    }

    /** The bottom tab tapped as drawn. */
    private fun tab(main: MainActivity, item: Int) {
        click(main.findViewById<BottomNavigationView>(R.id.navigation).findViewById(item))
        waitUntil { true }
    }


    private val pagePosition = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }

    /** The shown list (the current page's) with the id. */
    private fun shownList(root: View, id: Int): RecyclerView? {
        if (!root.isShown) return null
        if (root is RecyclerView && root.id == id) return root
        // a pager's children stand in the order they were made, not by page: the current page is the one its layout params name
        if (root is ViewPager) return (0 until root.childCount).map { root.getChildAt(it) }
            .firstOrNull { (it.layoutParams as ViewPager.LayoutParams).let { lp -> !lp.isDecor && pagePosition.getInt(lp) == root.currentItem } }?.let { shownList(it, id) }
        if (root is ViewGroup) return (0 until root.childCount).asSequence().mapNotNull { shownList(root.getChildAt(it), id) }.firstOrNull()
        return null
    }

    /** Taps the row of the list that shows the text. */
    private fun openRow(main: MainActivity, text: String) {
        var found: View? = null
        waitShown(main.window.decorView) {
            val list = shownList(main.window.decorView, R.id.rvList)
            found = list?.let { l -> (0 until (l.adapter?.itemCount ?: 0)).map { row(l, it) }.firstOrNull { r -> shownText(r).any { it.contains(text) } } }
            found != null
        }
        click(found!!)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
    }

    /** The stand-in keeps its state for the whole run: the enquiry's sheet starts again unreceived, with no lines of this supplier. */
    private fun freshSheet(inquiryId: String) {
        val store = StubServer.start().store()
        store.table("quoteMains").removeIf { it.get("inquiryId").asString == inquiryId }
        store.table("quoteDetails").removeIf { it.get("inquiryId").asString == inquiryId && it.get("orgId").asString == "201" }
    }

    private lateinit var main: MainActivity
    private lateinit var app: AppDriver

    /** The texts of the shown list's row that shows the text. */
    private fun rowTexts(main: MainActivity, text: String): List<String> {
        val list = shownList(main.window.decorView, R.id.rvList) ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).map { shownText(row(list, it)) }.firstOrNull { r -> r.any { it.contains(text) } } ?: emptyList()
    }

    /**
     * The enquiry's sheet, fresh, opened from the quote tab (its claims page for a claims sheet) and
     * received; its row counts the enquiry's parts, and the list (the page it was opened from) no longer offers 领取 once it is received.
     */
    private fun receivedSheet(inquiryId: String, code: String, claims: Boolean = false): QuoteDetailActivity {
        freshSheet(inquiryId)
        main = mainScreen()
        tab(main, R.id.navigation_enquiry)
        // the tab picks its side when made, from the menu codes that may not have come yet (and may show the other one): the side is chosen as a user would
        MeSession.clickText(main.window.decorView, " 理赔报价单 ")
        if (!claims) MeSession.clickText(main.window.decorView, "维修厂报价单")
        val parts = StubServer.start().store().table("inquiryParts").count { it.get("inquiryId").asString == inquiryId }
        waitShown(main.window.decorView) { rowTexts(main, code).contains("${parts}件") }
        assertTrue(rowTexts(main, code).contains("领取"))
        openRow(main, code)
        val detail = follow(main, QuoteDetailActivity::class.java)
        waitUntil { detail.findViewById<View>(R.id.btn_receive).isShown }
        click(detail.findViewById(R.id.btn_receive))
        waitShown(main.window.decorView) { !rowTexts(main, code).contains("领取") }
        return detail
    }

    /** The orders and sheets these jobs move go back to their seeded state, for the tests that follow in the same run. */
    @After
    fun restoreSeed() {
        freshSheet("8005")
        freshSheet("8006")
        freshSheet("8007")
        val store = StubServer.start().store()
        store.find("orders", "id", "8804")!!.apply { addProperty("status", "20"); listOf("carrierCompany", "carrierNum", "sendProof", "erpOrderNum", "sendDate", "confirmDate").forEach { remove(it) } }
        store.find("orders", "id", "8805")!!.apply { addProperty("status", "20"); addProperty("checkStatus", "10") }
        store.find("orders", "id", "8804")!!.getAsJsonArray("items").apply { while (size() > 1) remove(size() - 1) }
        store.find("organizations", "id", "201")!!.addProperty("status", 4)
    }

    private fun waitShown(root: View, condition: () -> Boolean) = try {
        waitUntil(condition = condition)
    } catch (e: AssertionError) {
        throw AssertionError("timed out; toast: " + ShadowToast.getTextOfLatestToast() + "; shown: " + shownText(root))
    }

    /** The list of the bottom sheet the screen shows (its taps arrive when singleClick's second is over). */
    private inline fun <reified T : Fragment> dialogList(screen: AppCompatActivity): RecyclerView {
        waitUntil { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.first { it is T }.requireView().findViewById(R.id.recycle)
    }

    private fun sheet(inquiryId: String) = StubServer.start().store().find("quoteMains", "inquiryId", inquiryId)!!.get("status").asString

    /**
     * An unverified supplier's main screen badges 我的 until that tab is tapped; its home
     * lists the sheets to receive (领取) and the orders to ship; an order row leads to the order tab.
     */
    @Test
    fun homeListsWhatWaitsAndLeadsToItsTab() {
        StubServer.start().store().find("organizations", "id", "201")!!.addProperty("status", 1)
        val main = mainScreen()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val meBadge = { (navigation.findViewById<View>(R.id.navigation_me).parent as ViewGroup).getChildAt(1) }
        waitShown(main.window.decorView) { (navigation.findViewById<View>(R.id.navigation_me).parent as? ViewGroup)?.childCount == 2 && meBadge().isShown }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<RecyclerView>(R.id.recycle)
        waitShown(main.window.decorView) { shownText(home).any { it.contains("DD8804") } }
        val sheetRow = (0 until home.adapter!!.itemCount).map { shownText(row(home, it)) }.first { it.contains("XJ20261216007") }
        assertTrue(sheetRow.toString(), sheetRow.contains("领取"))
        click(row(home, (0 until home.adapter!!.itemCount).first { shownText(row(home, it)).any { t -> t.contains("DD8804") } }))
        assertEquals(R.id.navigation_order, navigation.selectedItemId)
        tab(main, R.id.navigation_me)
        assertEquals(R.id.navigation_me, navigation.selectedItemId)
        assertTrue(!meBadge().isShown)
    }

    /** A shop's enquiry on the quote tab is received, quoted and sent. */
    @Test
    fun anEnquiryIsReceivedQuotedAndSubmitted() {
        val detail = receivedSheet("8007", "XJ20261216007")
        // the quote tab's page of sheets being quoted: 报价人, the one who received it
        Buyer.tab(main.supportFragmentManager.fragments.first { it is QuoteFragment }.requireView().findViewById(R.id.tabLayout), "报价中")
        waitShown(main.window.decorView) { rowTexts(main, "XJ20261216007").contains("陈配") }
        waitUntil { detail.findViewById<View>(R.id.btn_start_quote).isShown }
        assertEquals("10", sheet("8007"))
        click(detail.findViewById(R.id.btn_start_quote))

        val write = follow(detail, WriteQuoteNewActivity::class.java)
        waitShown(write.window.decorView) { write.findViewById<EditText>(R.id.et_original_price) != null }
        write.findViewById<EditText>(R.id.et_original_price).setText("66")
        click(write.findViewById(R.id.et_logistics))
        val logistics = dialogList<SelectLogisticsDialogFragment>(write)
        waitUntil { (logistics.adapter?.itemCount ?: 0) > 0 }
        click(row(logistics, 0))
        click(write.findViewById(R.id.tv_rfq_save))
        if ((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true) confirm()
        waitShown(write.window.decorView) { write.isFinishing }

        waitUntil { detail.findViewById<View>(R.id.btn_confirm_quote).isShown }
        click(detail.findViewById(R.id.btn_confirm_quote))
        confirm()
        waitUntil { shownText(detail.window.decorView).contains("报价已完成") }
        assertEquals("20", sheet("8007"))
        // 合计金额: its breakdown shows what was quoted
        click(detail.findViewById(R.id.tv_detail_count))
        waitUntil { detail.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.tv_original_money) != null } }
        val breakdown = detail.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tv_original_money) != null }.requireView()
        assertEquals("¥ 66.00", breakdown.findViewById<android.widget.TextView>(R.id.tv_original_money).text.toString())
    }

    /** The quote tab's 理赔报价单 side stays drawn chosen when the user comes back from one of its sheets. */
    @Test
    fun theQuoteTabKeepsItsSideAfterASheet() {
        val main = mainScreen()
        tab(main, R.id.navigation_enquiry)
        MeSession.clickText(main.window.decorView, " 理赔报价单 ")
        openRow(main, "XJ20261215006")
        app.waitFor(QuoteDetailActivity::class.java).onBackPressed()
        app.waitFor(MainActivity::class.java)
        val switch = main.supportFragmentManager.fragments.first { it is QuoteFragment }.requireView().findViewById<SwitchView>(R.id.switchview)
        assertEquals(android.graphics.Color.WHITE, switch.textViewRight.currentTextColor)
    }

    /** A received sheet is declined as a whole (整单无货). */
    @Test
    fun aReceivedSheetIsDeclined() {
        val detail = receivedSheet("8005", "XJ20261214005")
        waitUntil { detail.findViewById<View>(R.id.btn_confirm_store).isShown }
        click(detail.findViewById(R.id.btn_confirm_store))
        confirm()
        waitUntil { sheet("8005") == "75" }
        waitShown(detail.window.decorView) { detail.findViewById<android.widget.TextView>(R.id.tv_rfq_state).let { it.isShown && it.text.toString() == "报价已作废" } }
    }

    /** A paid order with a cancel request is opened from the order tab and the cancel approved. */
    @Test
    fun aCancelRequestIsApproved() {
        val main = mainScreen()
        tab(main, R.id.navigation_order)
        openRow(main, "DD8805")
        val detail = follow(main, OrderDetailActivity::class.java)
        waitUntil { detail.findViewById<View>(R.id.btncheck).isShown }
        // The sender (the supplier's default address), the receiver and the pay time are printed
        val shown = shownText(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("联系人：陈配", "电  话：13900000001", "收件人：王修", "支付时间：2026-12-13 16:05:00",
            "物流：快递 运费：10.00", "配件合计金额：¥215.0")))
        click(detail.findViewById(R.id.btncheck))
        val check = follow(detail, AfterSaleCheckActivity::class.java)
        click(check.findViewById(R.id.btn_pass))
        waitUntil { check.isFinishing }
        val order = StubServer.start().store().find("orders", "id", "8805")!!
        assertEquals("50", order.get("status").asString)
    }

    /** Each page of the order tab lists the orders in its own status from its first page. */
    @Test
    fun theOrderPagesListTheirOwnStatus() {
        val main = mainScreen()
        tab(main, R.id.navigation_order)
        val pager = main.supportFragmentManager.fragments.first { it is OrderFragment }.requireView().findViewById<ViewPager>(R.id.viewPager)
        val codes = { index: Int ->
            val list = (pager.adapter as ViewPagerFragmentAdapter).getItem(index).requireView().findViewById<RecyclerView>(R.id.rvList)
            waitUntil { (list.adapter as BaseQuickAdapter<*, *>?)?.data?.isNotEmpty() ?: false }
            (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderItemBean).orderNum }
        }
        assertTrue(codes(1).containsAll(listOf("DD8804", "DD8805")) && "DD8801" !in codes(1))
        assertEquals(listOf("DD8801"), codes(2))
    }

    /** A paid order of three parts lists them all (查看全部配件), and is shipped from its detail with carrier and number. */
    @Test
    fun aPaidOrderIsShipped() {
        val items = StubServer.start().store().find("orders", "id", "8804")!!.getAsJsonArray("items")
        listOf("空气滤清器", "火花塞").forEach { name -> items.add(items[0].deepCopy().asJsonObject.apply { addProperty("standardName", name) }) }
        val main = mainScreen()
        tab(main, R.id.navigation_order)
        openRow(main, "DD8804")
        val detail = follow(main, OrderDetailActivity::class.java)
        waitUntil { detail.findViewById<View>(R.id.name2).isShown }
        click(detail.findViewById(R.id.name2))
        val all = follow(detail, com.cyradex.autoparts.supplier.ui.order.AccessoriesListActivity::class.java)
        waitShown(all.window.decorView) { shownText(all.window.decorView).containsAll(listOf("机油滤清器", "空气滤清器", "火花塞")) }
        waitUntil { detail.findViewById<View>(R.id.btnfahuo).isShown }
        click(detail.findViewById(R.id.btnfahuo))
        waitUntil { detail.supportFragmentManager.findFragmentByTag("create delivery")?.view != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("create delivery")!!.requireView()
        dialog.findViewById<EditText>(R.id.et_post_company).setText("顺丰速运")
        dialog.findViewById<EditText>(R.id.et_post_no).setText("SF1234567890")
        click(dialog.findViewById(R.id.tv_submit))
        val order = StubServer.start().store().find("orders", "id", "8804")!!
        waitUntil { order.get("status").asString == "30" }
        assertEquals("顺丰速运", order.get("carrierCompany").asString)
    }

    /** A claims sheet is quoted within the insurer's limits: an original price above its share of the reference price is held back with a warning, one within it saved. */
    @Test
    fun aClaimsSheetIsQuotedWithinTheInsurersLimit() {
        val detail = receivedSheet("8006", "XJ20261215006", claims = true)
        waitUntil { detail.findViewById<View>(R.id.btn_start_quote).isShown }
        click(detail.findViewById(R.id.btn_start_quote))

        val write = follow(detail, WriteQuoteActivity::class.java)
        waitShown(write.window.decorView) { shownText(write.window.decorView).any { it.contains("原厂件不能超过4s价") } }
        click(write.findViewById(R.id.text_ori_wl_time))
        // the sheet closes by its word, and opens again
        MeSession.clickText(dialogList<SelectLogisticsAgingDialogFragment>(write).rootView, "关闭")
        waitUntil { write.supportFragmentManager.fragments.none { it is SelectLogisticsAgingDialogFragment } }
        click(write.findViewById(R.id.text_ori_wl_time))
        val ready = dialogList<SelectLogisticsAgingDialogFragment>(write)
        assertEquals(listOf("现货", "需备货"), (0 until MeSession.items(ready)).map { shownText(row(ready, it)).first() })
        click(row(ready, 1))
        write.findViewById<EditText>(R.id.et_origin_time).setText("3")
        val price = write.findViewById<EditText>(R.id.et_original_price)
        price.setText("350")
        val shown = ShadowDialog.getLatestDialog()
        click(write.findViewById(R.id.tv_rfq_save))
        waitShown(write.window.decorView) { ShadowDialog.getLatestDialog()?.let { it !== shown && it.javaClass == android.app.Dialog::class.java && it.isShowing } == true }
        val warning = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(shownText(warning).contains("当前有配件已超出价格管控上限，是否继续提交？"))
        MeSession.clickText(warning, "取消")
        assertTrue(StubServer.start().store().table("quoteDetails").none { it.get("inquiryId").asString == "8006" })

        price.setText("280")
        click(write.findViewById(R.id.tv_rfq_save))
        if ((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true) confirm()
        waitShown(write.window.decorView) { write.isFinishing }
        val saved = StubServer.start().store().table("quoteDetails").filter { it.get("inquiryId").asString == "8006" && it.get("orgId").asString == "201" }
        assertEquals(listOf("0" to "280.00"), saved.map { it.get("quality").asString to it.get("price").asString })
        // 需备货 and its stocking time are kept with the line
        assertEquals(listOf("2" to "3"), saved.map { it.get("readyPart").asString to it.get("effectTime").asString })
    }

    /** A price typed on the claims quote is not dropped by the toolbar's back arrow: the screen asks first. */
    @Test
    fun anEditedQuoteAsksBeforeItIsLeft() {
        val detail = receivedSheet("8006", "XJ20261215006", claims = true)
        waitUntil { detail.findViewById<View>(R.id.btn_start_quote).isShown }
        click(detail.findViewById(R.id.btn_start_quote))
        val write = follow(detail, WriteQuoteActivity::class.java)
        waitShown(write.window.decorView) { write.findViewById<EditText>(R.id.et_original_price)?.isShown == true }
        write.findViewById<EditText>(R.id.et_original_price).setText("280")
        val toolbar = write.findViewById<ViewGroup>(R.id.toolbar)
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
        assertTrue(!write.isFinishing)
        assertTrue(shownText(ShadowDialog.getLatestDialog().window!!.decorView).contains("您有未保存的报价数据，是否确认退出？"))
    }

    /** The Mine tab's 经营范围 lists the car brands the supplier sells. */
    @Test
    fun mineShowsTheBusinessScope() {
        val main = mainScreen()
        tab(main, R.id.navigation_me)
        click(main.findViewById(R.id.ll_o_brands))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val scope = follow(main, BusinessScopeActivity::class.java)
        val brands = scope.findViewById<RecyclerView>(R.id.recycle)
        waitShown(scope.window.decorView) { shownText(brands).containsAll(listOf("大众", "丰田")) }
    }

    /** The Mine tab's 关联维修厂 lists the repair shops that ordered from the supplier. */
    @Test
    fun mineListsTheRelatedRepairShops() {
        val main = mainScreen()
        tab(main, R.id.navigation_me)
        click(main.findViewById(R.id.ll_o_attach_repair))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val shops = follow(main, RelevanceShopActivity::class.java)
        waitShown(shops.window.decorView) { shownText(shops.window.decorView).contains("示例汽修厂") }
        assertTrue(shownText(shops.window.decorView).containsAll(listOf("换装修理厂", "收藏修理厂")))
        // the area filter: a district elsewhere leaves no shop, the shop's own district lists it again
        val pick = { province: String, city: String, district: String ->
            MeSession.clickText(shops.window.decorView, "筛选")
            val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            listOf(R.id.recycler1 to province, R.id.recycler2 to city, R.id.recycler3 to district).forEach { (id, name) ->
                val list = popup.findViewById<RecyclerView>(id)
                click(row(list, (0 until MeSession.items(list)).first { shownText(row(list, it)).contains(name) }))
            }
        }
        pick("北京市", "北京市", "东城区")
        waitShown(shops.window.decorView) { !shownText(shops.window.decorView).contains("示例汽修厂") }
        pick("江苏省", "南京市", "玄武区")
        waitShown(shops.window.decorView) { shownText(shops.window.decorView).contains("示例汽修厂") }
        // 聊天 opens a chat with the shop's admin
        com.cyradex.autoparts.module.me.MeSession.routerOnThisApplication()
        val list = shops.supportFragmentManager.fragments.first { it.isVisible && it.view?.findViewById<RecyclerView>(R.id.s_recycle)?.isShown == true }.requireView().findViewById<RecyclerView>(R.id.s_recycle)
        click(row(list, 0).findViewById(R.id.img_share))
        var chat: android.content.Intent? = null
        waitUntil { shadowOf(shops).nextStartedActivity?.also { chat = it } != null }
        assertEquals(com.cyradex.autoparts.module.chat.ChatActivity::class.java.name, chat!!.component!!.className)
        assertEquals("im1001", chat!!.getStringExtra("userId"))
    }
}
