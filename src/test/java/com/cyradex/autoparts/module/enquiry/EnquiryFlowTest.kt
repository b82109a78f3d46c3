package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.enquiry.EnquirySession.VIN
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceActivity
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.enquiry.PostEnquiryActivity
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.cyradex.autoparts.view.nav.MainNavigateTabBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.cyradex.autoparts.module.me.MeSession

/**
 * The buyer's enquiry, as the catalogue hands its chosen parts on: the part list (J28), publishing
 * it to suppliers (J29), the list of the shop's enquiries on the main screen's second tab (J33),
 * comparing the quotes that come back (J35) and the order made from them (J37).
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryFlowTest {

    @Before
    fun logIn() = MeSession.logIn()

    /** The part list of the shop's 朗逸 as the catalogue's basket opens it. */
    private fun partList(vararg names: String): EnquirysActivity {
        val parts = ArrayList(names.map { name ->
            PartBean().apply {
                setStandardPartName1(name)
                partNumber = if (name == "机油滤清器") "04E115561H" else ""
                oem = partNumber
                isSelect = true
                inCart = true
                source = 1
            }
        })
        val car = CarModelInfo().apply { brand = "大众"; maker = "大众"; carSerial = "朗逸"; year = "2019"; optionCode = "MJ111"; body = "三厢" }
        val bundle = Bundle().apply {
            putString("vinCode", VIN)
            putParcelableArrayList("list", parts)
            putParcelable("carBean", car)
        }
        return Robolectric.buildActivity(EnquirysActivity::class.java, Intent().putExtra("bundle", bundle)).setup().get()
    }

    private fun publishScreen(edit: EnquirysActivity): PostEnquiryActivity {
        edit.findViewById<View>(R.id.submit).let { MeSession.click(it) }
        val next = shadowOf(edit).nextStartedActivity
        assertEquals(PostEnquiryActivity::class.java.name, next.component!!.className)
        val post = Robolectric.buildActivity(PostEnquiryActivity::class.java, next).setup().get()
        waitUntil("the ways of matching suppliers") { post.supportFragmentManager.findFragmentByTag("selectsupplier") != null }
        return post
    }

    private fun inquiryWithPlate(plate: String): JsonObject? =
        store().table("inquiries").firstOrNull { it.has("plateNum") && it.get("plateNum").asString == plate }

    @Test
    fun partListGoesOnToPublishing() {
        val edit = partList("机油滤清器")
        val post = publishScreen(edit)
        assertEquals(1, post.intent.getBundleExtra("bundle")!!.getParcelableArrayList<PartBean>("list")!!.size)
    }

    @Test
    fun emptyPartListIsNotPublished() {
        val edit = partList()
        edit.findViewById<View>(R.id.submit).let { MeSession.click(it) }
        assertEquals("您的询价列表没有配件", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun publishedEnquiryReachesTheSuppliersOfTheCar() {
        val post = publishScreen(partList("机油滤清器"))
        post.findViewById<EditText>(R.id.et_input_lincense).setText("苏A10001")
        post.findViewById<View>(R.id.yuanchangjian).let { MeSession.click(it) }
        post.findViewById<View>(R.id.sBtn_submit).let { MeSession.click(it) }
        waitUntil("the published enquiry") { inquiryWithPlate("苏A10001") != null }
        val inquiry = inquiryWithPlate("苏A10001")!!
        assertEquals("30", inquiry.get("status").asString)
        // nobody picked by hand: the approved suppliers that sell 大众
        assertEquals("201", inquiry.getAsJsonArray("orgIdList")[0].asString)
        val parts = store().table("inquiryParts").filter { it.get("inquiryId").asString == inquiry.get("id").asString }
        assertEquals(listOf("机油滤清器"), parts.map { it.get("standardName").asString })
    }

    @Test
    fun enquiriesAreListedOnTheSecondTabAndAQuotedOneOpensItsComparison() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<MainNavigateTabBar>(R.id.mainTabBar).setCurrentSelectedTab(1)
        lateinit var list: RecyclerView
        waitUntil("the enquiry list") {
            val tab = main.supportFragmentManager.fragments.filterIsInstance<EnquiryFragment>().firstOrNull()
            val page = tab?.childFragmentManager?.fragments?.filterIsInstance<EnquiryListFragment>()?.firstOrNull { it.view != null }
            page?.view?.findViewById<RecyclerView>(R.id.recycler)?.also { list = it }?.adapter?.itemCount ?: 0 > 0
        }
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as InquiryListBean }
        val quoted = rows.indexOfFirst { it.id == "8002" }
        assertEquals(1, rows[quoted].quoted)
        list.scrollToPosition(quoted)
        waitUntil("the row") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(quoted) != null
        }
        list.findViewHolderForAdapterPosition(quoted)!!.itemView.let { MeSession.click(it) }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ComparePriceActivity::class.java.name, next.component!!.className)
        assertEquals("8002", next.getStringExtra("inquiryId"))
    }

    private fun compare(inquiryId: String, notLiPei: Boolean = true): ComparePriceActivity {
        val intent = Intent().putExtra("inquiryId", inquiryId).putExtra("notLiPeiInquiry", notLiPei)
        intent.setClassName("com.cyradex.autoparts", ComparePriceActivity::class.java.name)
        val screen = Robolectric.buildActivity(ComparePriceActivity::class.java, intent).setup().get()
        waitUntil("the quotes") { screen.findViewById<RecyclerView>(R.id.rv_parts).adapter!!.itemCount > 0 }
        return screen
    }

    @Test
    fun quotesAreComparedAndChosenForAnOrder() {
        val screen = compare("8002")
        screen.partsAdapter.checkItem(0, 0)
        screen.partsAdapter.checkItem(1, 0)
        screen.setBottomText()
        // 420 + 55 × 2, and the one supplier's freight once
        assertEquals("￥530.0", screen.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertEquals("另需运费：￥15.0", screen.findViewById<TextView>(R.id.tv_total_transfee).text.toString())
        screen.findViewById<View>(R.id.btn_confirm_order).let { MeSession.click(it) }
        waitUntil("the order screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val order = shadowOf(screen).nextStartedActivity
        assertEquals(CreatOrderActivity::class.java.name, order.component!!.className)
        assertEquals(2, order.getParcelableArrayListExtra<android.os.Parcelable>("ids")!!.size)
    }

    @Test
    fun claimsComparisonChargesNoFreight() {
        val screen = compare("8002", notLiPei = false)
        screen.partsAdapter.checkItem(0, 0)
        screen.setBottomText()
        assertEquals("另需运费：￥0.0", screen.findViewById<TextView>(R.id.tv_total_transfee).text.toString())
    }

    @Test
    fun orderFromQuotesIsCreatedAndStaysUnpaid() {
        val screen = compare("8001")
        screen.partsAdapter.checkItem(0, 0)
        screen.findViewById<View>(R.id.btn_confirm_order).let { MeSession.click(it) }
        waitUntil("the order screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val create = Robolectric.buildActivity(CreatOrderActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitUntil("the bill and the address") { create.findViewById<TextView>(R.id.s_tv_address).text.isNotEmpty() &&
            create.findViewById<TextView>(R.id.tv_total).text.isNotEmpty() }
        val before = store().table("orders").size
        create.findViewById<View>(R.id.s_btn_submit).let { MeSession.click(it) }
        waitUntil("the order") { store().table("orders").size > before }
        val order = store().table("orders").last()
        assertEquals("8001", order.get("inquiryId").asString)
        assertEquals("201", order.get("orgId").asString)
        assertEquals("78.00", order.get("totalPrice").asString)
        waitUntil("the payment sheet") { create.supportFragmentManager.findFragmentByTag("take_photo") != null }
        val sheet = create.supportFragmentManager.findFragmentByTag("take_photo")!!
        sheet.requireView().findViewById<View>(R.id.btn_pay).let { MeSession.click(it) }
        Thread.sleep(300)
        waitUntil("the payment request") { true }
        assertEquals("10", order.get("status").asString)
        assertTrue(store().find("inquiries", "id", "8001").get("status").asString == "50")
    }
}
