package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.module.car_owner_offer.HistoricalQuoteActivity
import com.cyradex.autoparts.module.car_owner_offer.PreviewActivity
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cyradex.autoparts.module.me.MeSession

/**
 * A car-owner quotation made from an enquiry's detail (J40) is saved with the enquiry's parts and
 * previewed (J41), and the car's past quotations list it (J42).
 */
@RunWith(RobolectricTestRunner::class)
class CarOwnerQuoteTest {

    @Before
    fun logIn() = MeSession.logIn()

    @Test
    fun quotationFromAnEnquiryIsSavedAndListedForTheCar() {
        val detail = Robolectric.buildActivity(EnquiryDetailEmptyActivity::class.java,
            Intent().putExtra("id", "8005").putExtra("isNotLiPeiInquiry", true)).setup().get()
        waitUntil("the parts") { detail.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 }
        shadowOf(detail).clickMenuItem(R.id.menu_preview)
        val create = Robolectric.buildActivity(CarOwnerOfferCreateActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val before = store().table("ownerQuotes").size
        click(create.findViewById<View>(R.id.btn_preview))
        waitUntil("the saved quotation") { store().table("ownerQuotes").size > before }
        val quote = store().table("ownerQuotes").last()
        assertEquals("8005", quote.get("inquiryId").asString)
        assertEquals(listOf("机油滤清器"), quote.getAsJsonArray("ownerQuoteQuotationList").map { it.asJsonObject.get("partName").asString })

        waitUntil("the preview") { shadowOf(create).peekNextStartedActivity() != null }
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
        waitUntil("the previewed car") { preview.findViewById<TextView>(R.id.tv_car_num).text.toString() == "苏A12345" }

        val history = Robolectric.buildActivity(HistoricalQuoteActivity::class.java,
            Intent().putExtra("vin", quote.get("vin").asString).putExtra("inquiryid", "8005")).setup().get()
        waitUntil("the car's quotations") { history.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
    }
}
