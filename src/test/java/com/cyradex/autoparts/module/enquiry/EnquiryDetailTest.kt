package com.cyradex.autoparts.module.enquiry

import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.enquiry.EnquirySession.enquiryTab
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapEnquiry
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapRow
import com.cyradex.autoparts.module.enquiry.EnquirySession.publishScreen
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.ShopSession
import android.view.View
import com.cyradex.autoparts.module.order.CreatOrderActivity
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import org.robolectric.shadows.ShadowDialog
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceLiPeiActivity
import com.cyradex.autoparts.module.enquiry.compare.ComparePricePartsSectionLiPeiAdapter
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * An enquiry nobody has quoted yet opens its detail; a draft's detail enquires again with the
 * logistics and the pictures the draft kept (the pictures before the add tile), and an enquiry published from its car's VIN enquires again
 * through that car's catalogue and its basket, its logistics kept; a claims enquiry a supplier quoted opens the claims comparison with that quote,
 * which is ticked and ordered, as the 询价 tab's rows open them.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryDetailTest {

    @Before
    fun logIn() = MeSession.logIn()

    @After
    fun putBack() {
        store().find("inquiries", "id", "8006").addProperty("status", "30")
        store().find("inquiries", "id", "8004").remove("transportType")
        store().find("inquiries", "id", "8004").remove("images")
        store().find("inquiries", "id", "8002").addProperty("quality", "0,1")
        store().find("inquiries", "id", "8006").addProperty("quality", "0,1,2")
        store().table("quoteDetails").removeIf { it.get("inquiryId").asString == "8006" }
        store().table("orders").removeIf { it.has("inquiryId") && it.get("inquiryId").asString == "8006" }
    }

    @Test
    fun unquotedEnquiryShowsItsParts() {
        val (main, list) = enquiryTab()
        tapEnquiry(list, "8005")
        val screen = MeSession.follow(main, EnquiryDetailEmptyActivity::class.java)
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        waitUntil("the parts") { recycler.adapter!!.itemCount > 0 }
        val parts = (recycler.adapter as BaseQuickAdapter<*, *>).data.map { (it as InquiryDetail).standardName }
        assertEquals(listOf("机油滤清器"), parts)
        assertTrue(MeSession.shownText(recycler).contains("¥ 80.00"))
    }

    @Test
    fun draftReopenedKeepsItsLogistics() {
        // the shop's draft 8004 (草稿) for its 雅阁, 快递 kept when it was saved, no parts yet
        store().find("inquiries", "id", "8004").addProperty("transportType", "快递")
        val post = reopenDraft()
        // the logistics option drawn as chosen is the one the draft kept
        assertEquals(listOf("快递"), chosenLogistics(post))
    }

    @Test
    fun draftReopenedKeepsItsPicturesBeforeTheAddTile() {
        // the draft 8004 saved with two pictures
        store().find("inquiries", "id", "8004").add("images", JsonArray().apply { add("enquiry-8004-1.png"); add("enquiry-8004-2.png") })
        val post = reopenDraft()
        val pictures = post.findViewById<RecyclerView>(R.id.recycleView)
        assertEquals(listOf(false, false, true), addTiles(pictures))
        // a picture picked from the album joins them, the add tile stays last
        pictures.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        waitUntil("the picture sheet") { post.supportFragmentManager.findFragmentByTag("select img")?.view != null }
        MeSession.click(post.supportFragmentManager.findFragmentByTag("select img")!!.requireView().findViewById(R.id.tv_gallery))
        MeSession.answerPicker(post)
        waitUntil("the picked picture") { pictures.adapter!!.itemCount == 4 }
        assertEquals(listOf(false, false, false, true), addTiles(pictures))
    }

    /** The draft 8004 (草稿, no parts) opened from the 询价 tab and enquired again: the photo publish screen. */
    private fun reopenDraft(): PostPicEnquiryActivity {
        val (main, list) = enquiryTab()
        tapEnquiry(list, "8004")
        val detail = MeSession.follow(main, EnquiryDetailEmptyActivity::class.java)
        waitUntil("the draft") { detail.findViewById<TextView>(R.id.tv_order_status).text.toString() == "草稿" }
        reorder(detail)
        return MeSession.follow(detail, PostPicEnquiryActivity::class.java)
    }

    /** Each tile of a picture grid, once drawn: whether it is the add tile (no 删除 mark). */
    private fun addTiles(pictures: RecyclerView): List<Boolean> {
        val tiles = 0 until pictures.adapter!!.itemCount
        waitUntil("the picture tiles") { tiles.all { pictures.findViewHolderForAdapterPosition(it) != null } }
        return tiles.map { pictures.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.imageClose).visibility != View.VISIBLE }
    }

    /** 重新询价, and 确认 on the confirmation it opens once its singleClick acts (a loading dialog may be the latest till then). */
    private fun reorder(detail: EnquiryDetailEmptyActivity) {
        val shown = ShadowDialog.getLatestDialog()
        MeSession.click(detail.findViewById(R.id.ll_reorder))
        val confirm = MeSession.waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== shown && it.isShowing } }
        MeSession.click(confirm.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    /** The logistics option drawn as chosen (white on red) on a publish screen. */
    private fun chosenLogistics(post: android.app.Activity) = listOf(R.id.wuquestion, R.id.changguibanche, R.id.kuaidi, R.id.xianxia, R.id.motuoche)
        .map { post.findViewById<TextView>(it) }.filter { it.currentTextColor == Color.WHITE }.map { it.text.toString() }

    @Test
    fun enquiryPublishedFromTheVinIsEnquiredAgainWithItsLogistics() {
        // the 朗逸's VIN → catalogue → a hot part into the basket → 去询价 → 下一步 → 快递 → 发布
        val ming = ShopSession.openCatalogue()
        ShopSession.pickHotPart(ming)
        val post = publishScreen(ShopSession.basketToEnquiry(ming))
        post.findViewById<TextView>(R.id.et_input_lincense).text = "苏A20002"
        MeSession.clickText(post.window.decorView, "快递")
        MeSession.click(post.findViewById(R.id.sBtn_submit))
        waitUntil("the published enquiry") { store().table("inquiries").any { it.get("plateNum")?.asString == "苏A20002" } }
        val id = store().table("inquiries").single { it.get("plateNum")?.asString == "苏A20002" }.get("id").asString
        // its detail, opened from the 询价 tab, enquires again
        val (main, list) = enquiryTab()
        tapEnquiry(list, id)
        val detail = MeSession.follow(main, EnquiryDetailEmptyActivity::class.java)
        waitUntil("the parts") { detail.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 }
        reorder(detail)
        val again = MeSession.follow(detail, MingActivity::class.java)
        // the catalogue of its car by VIN, opened as the VIN screen opened it (not as for a model picked by hand)
        assertEquals(EnquirySession.VIN, again.intent.getStringExtra(MingActivity.EXTRA_VIN_CODE))
        assertEquals(ming.intent.getIntExtra(MingActivity.EXTRA_COME_FROM, 0), again.intent.getIntExtra(MingActivity.EXTRA_COME_FROM, 0))
        // 去询价 and 下一步: the publish screen with 快递 chosen, as it was sent
        assertEquals(listOf("快递"), chosenLogistics(publishScreen(ShopSession.basketToEnquiry(again))))
    }

    @Test
    fun comparisonOfAnEnquiryWithoutQualitiesFiltersBySupplier() {
        // the quoted enquiry 8002, its qualities answered as null
        store().find("inquiries", "id", "8002").add("quality", JsonNull.INSTANCE)
        val (main, list) = enquiryTab()
        tapEnquiry(list, "8002")
        val screen = MeSession.follow(main, ComparePriceActivity::class.java)
        val parts = screen.findViewById<RecyclerView>(R.id.rv_parts)
        waitUntil("the quotes") { parts.adapter!!.itemCount > 0 }
        // its one supplier asks for freight: 另需运费 counts it
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_trans_fee_badage).text.toString())
        // that supplier tapped in the supplier filter: its quotes stay
        MeSession.click(screen.findViewById(R.id.tv_all_supplier))
        val filter = MeSession.waitFor("the supplier filter") { shadowOf(screen.application).latestPopupWindow?.takeIf { it.isShowing } }
        MeSession.clickText(filter.contentView, "联合配件")
        assertTrue(MeSession.shownText(parts).any { it.contains("420.00") })
    }

    @Test
    fun claimsComparisonOfAnEnquiryWithoutQualitiesOffersNoBlankQuality() {
        // the claims enquiry 8006, its qualities answered as null
        store().find("inquiries", "id", "8006").add("quality", JsonNull.INSTANCE)
        val screen = claimsComparison()
        MeSession.click(screen.findViewById(R.id.tv_all_quality))
        val filter = MeSession.waitFor("the quality filter") { shadowOf(screen.application).latestPopupWindow?.takeIf { it.isShowing } }
        assertTrue(MeSession.shownText(filter.contentView).none { it.isEmpty() })
    }

    /** The claims enquiry 8006 with a quote the insurer approved and closed, opened from the claims tab with its quotes. */
    private fun claimsComparison(): ComparePriceLiPeiActivity {
        // a quote the supplier 201 saved on the claims enquiry 8006's brake pads
        store().insert("quoteDetails", JsonObject().apply {
            addProperty("inquiryId", "8006"); addProperty("inquiryDetailId", "9005"); addProperty("orgId", "201")
            addProperty("oem", "5QD698151"); addProperty("quality", "1"); addProperty("partBrandName", "博世")
            addProperty("price", "260.00"); addProperty("count", "1"); addProperty("status", "1")
            addProperty("aging", "现货"); addProperty("quoteDate", "2026-12-02 10:00:00"); addProperty("checkStatus", 1)
        })
        // the insurer approved that quote (checkStatus 1) and closed the quoting: the claims tab opens the comparison
        store().find("inquiries", "id", "8006").addProperty("status", "50")
        val (main, list) = enquiryTab(claims = true)
        tapEnquiry(list, "8006")
        val screen = MeSession.follow(main, ComparePriceLiPeiActivity::class.java)
        waitUntil("the quotes") { screen.findViewById<RecyclerView>(R.id.rv_parts).adapter!!.itemCount > 0 }
        return screen
    }

    @Test
    fun claimsQuoteIsComparedTickedAndOrdered() {
        val screen = claimsComparison()
        val parts = screen.findViewById<RecyclerView>(R.id.rv_parts)
        assertTrue(MeSession.shownText(parts).contains("260.00"))
        assertEquals("示例汽配供应商", screen.findViewById<TextView>(R.id.tv_lipei_conpare_supplier_name).text.toString())
        val part = (parts.adapter as ComparePricePartsSectionLiPeiAdapter).data.single()
        assertEquals("前刹车片", part.standardName)
        assertEquals(listOf("260.00"), part.inquiryQuoteDetailDTOList.map { it.price })
        // a quote not ordered yet has its box: ticked and ordered, on the insurer's account
        tapRow(parts, 1, R.id.iv_check)
        MeSession.click(screen.findViewById(R.id.btn_confirm_order1))
        val create = MeSession.follow(screen, CreatOrderActivity::class.java)
        waitUntil("the bill and the address") { create.findViewById<TextView>(R.id.s_tv_address).text.isNotEmpty() }
        MeSession.click(create.findViewById(R.id.s_btn_submit))
        waitUntil("the claims order") { store().table("orders").any { it.get("inquiryId").asString == "8006" } }
        val order = store().table("orders").single { it.get("inquiryId").asString == "8006" }
        assertTrue(order.get("lipei").asBoolean)
        assertEquals("260.00", order.getAsJsonArray("items").single().asJsonObject.get("price").asString)
    }
}
