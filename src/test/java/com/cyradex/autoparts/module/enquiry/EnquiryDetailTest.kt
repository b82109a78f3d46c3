package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceLiPeiActivity
import com.cyradex.autoparts.module.enquiry.compare.ComparePricePartsSectionLiPeiAdapter
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.detail.ParityDetailActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cyradex.autoparts.module.me.MeSession

/**
 * An enquiry nobody has quoted yet opens its detail (J34); a claims enquiry a supplier quoted opens
 * the claims comparison with that quote (J36); an enquiry card in a chat opens its quotes through
 * the app's route table (J38).
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryDetailTest {

    @Before
    fun logIn() = MeSession.logIn()

    @Test
    fun unquotedEnquiryShowsItsParts() {
        val intent = Intent().putExtra("id", "8005").putExtra("isNotLiPeiInquiry", true)
        val screen = Robolectric.buildActivity(EnquiryDetailEmptyActivity::class.java, intent).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        waitUntil("the parts") { recycler.adapter!!.itemCount > 0 }
        val parts = (recycler.adapter as BaseQuickAdapter<*, *>).data.map { (it as InquiryDetail).standardName }
        assertEquals(listOf("机油滤清器"), parts)
    }

    @Test
    fun claimsEnquiryComparesTheSupplierQuote() {
        // a quote the supplier 201 saved on the claims enquiry 8006's brake pads
        store().insert("quoteDetails", JsonObject().apply {
            addProperty("inquiryId", "8006"); addProperty("inquiryDetailId", "9005"); addProperty("orgId", "201")
            addProperty("oem", "5QD698151"); addProperty("quality", "1"); addProperty("partBrandName", "博世")
            addProperty("price", "260.00"); addProperty("count", "1"); addProperty("status", "1")
            addProperty("aging", "现货"); addProperty("quoteDate", "2026-12-02 10:00:00")
        })
        // as the claims tab of the enquiry list opens it (ComparePriceLiPeiActivity.launch)
        val intent = Intent().putExtra("inquiryId", "8006").putExtra("notLiPeiInquiry", false)
        val screen = Robolectric.buildActivity(ComparePriceLiPeiActivity::class.java, intent).setup().get()
        val parts = screen.findViewById<RecyclerView>(R.id.rv_parts)
        waitUntil("the quotes") { parts.adapter!!.itemCount > 0 }
        val part = (parts.adapter as ComparePricePartsSectionLiPeiAdapter).data.single()
        assertEquals("前刹车片", part.standardName)
        assertEquals(listOf("260.00"), part.inquiryQuoteDetailDTOList.map { it.price })
    }

    @Test
    fun chatCardOpensTheQuotesThroughTheRouteTable() {
        // as ChatRowInquiry opens an enquiry card (this test runs in the app's own MyApplication,
        // which registers the route tables; ARouter keeps the first test's application, so this
        // one's is handed in)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/autoparts/ParityDetailActivity").withString("inquiryId", "8002")
            .withBoolean("onlylook", true).withBoolean("isNotLiPeiInquiry", true).navigation(app)
        val screen = Robolectric.buildActivity(ParityDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val parts = screen.findViewById<RecyclerView>(R.id.rv_part_detail)
        waitUntil("the quoted parts") { parts.adapter!!.itemCount > 0 }
        val quoted = (parts.adapter as BaseQuickAdapter<*, *>).data.map { it as InquiryDetail }
        assertEquals(listOf("前刹车片", "空气滤清器"), quoted.map { it.standardName })
        assertEquals(listOf("420.00", "55.00"), quoted.flatMap { p -> p.inquiryQuoteDetailDTOList.map { it.price } })
    }
}
