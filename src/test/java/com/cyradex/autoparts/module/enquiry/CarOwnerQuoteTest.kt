package com.cyradex.autoparts.module.enquiry

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.module.car_owner_offer.HistoricalQuoteActivity
import com.cyradex.autoparts.module.car_owner_offer.PreviewActivity
import com.cyradex.autoparts.module.enquiry.EnquirySession.enquiryTab
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapEnquiry
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapRow
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import android.app.AppOpsManager
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.io.ByteArrayOutputStream

/**
 * A car-owner quotation made from an enquiry's detail is saved with the enquiry's parts at
 * their reference price and previewed; the quotation screen's 历史记录 lists it among the
 * car's past quotations, which open its preview again.
 */
@RunWith(RobolectricTestRunner::class)
class CarOwnerQuoteTest {

    @Before
    fun logIn() = MeSession.logIn()

    /** Enquiry 8005 from the 询价 tab, its detail's preview menu: the car-owner quotation screen. */
    private fun quoteScreen(): CarOwnerOfferCreateActivity {
        val (main, list) = enquiryTab()
        tapEnquiry(list, "8005")
        val detail = MeSession.follow(main, EnquiryDetailEmptyActivity::class.java)
        waitUntil("the parts") { detail.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 }
        shadowOf(detail).clickMenuItem(R.id.menu_preview)
        return MeSession.follow(detail, CarOwnerOfferCreateActivity::class.java)
    }

    @Test
    fun quotationFromAnEnquiryIsSavedAndListedForTheCar() {
        val create = quoteScreen()
        // the plate icon, by its word, offers the photo to recognise
        MeSession.clickText(create.window.decorView, "识别车牌")
        MeSession.waitFor("the picture sheet") { create.supportFragmentManager.findFragmentByTag("select_img_type") as DialogFragment? }.dismiss()
        // the part's row shows all its columns, 操作 at the end within the screen's width
        val partRows = create.findViewById<RecyclerView>(R.id.rv_part)
        waitUntil("the part row") { partRows.findViewHolderForAdapterPosition(0) != null }
        val action = partRows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icon_show_action)
        MeSession.assertSeen(action)
        assertTrue(IntArray(2).also { action.getLocationInWindow(it) }[0] + action.width <= create.window.decorView.width)
        val before = store().table("ownerQuotes").size
        click(create.findViewById(R.id.btn_preview))
        // the stand-in fills the row it inserted on its own thread: wait for its last field
        waitUntil("the saved quotation") { store().table("ownerQuotes").size > before && store().table("ownerQuotes").last().has("quoteDate") }
        val quote = store().table("ownerQuotes").last()
        assertEquals("8005", quote.get("inquiryId").asString)
        val part = quote.getAsJsonArray("ownerQuoteQuotationList").single().asJsonObject
        assertEquals("机油滤清器", part.get("partName").asString)
        // the enquiry part's 4S price, two of them
        assertEquals(80.0, part.get("referencePrice").asDouble, 0.0)
        assertEquals("160.00", quote.get("totalPrice").asString)

        val preview = MeSession.follow(create, PreviewActivity::class.java)
        waitUntil("the previewed car") { preview.findViewById<TextView>(R.id.tv_car_num).text.toString() == "苏A12345" }
        assertEquals("￥160.00", preview.findViewById<TextView>(R.id.tv_total_money).text.toString())

        shadowOf(create).clickMenuItem(R.id.menu_history)
        val history = MeSession.follow(create, HistoricalQuoteActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the car's quotations") { rows.adapter!!.itemCount > 0 }
        tapRow(rows, 0)
        MeSession.follow(history, PreviewActivity::class.java)
    }

    /** A quote price typed from its decimal point (".5") is taken as it grows, and the total follows. */
    @Test
    fun quotePriceTypedFromItsDecimalPoint() {
        val create = quoteScreen()
        val partRows = create.findViewById<RecyclerView>(R.id.rv_part)
        waitUntil("the part row") { partRows.findViewHolderForAdapterPosition(0) != null }
        val price = partRows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_part_price)
        price.text.clear()
        price.append(".")
        price.append("5")
        // two of the part at 0.5
        assertEquals("¥ 1.0", create.findViewById<TextView>(R.id.tv_all_price).text.toString())
    }

    /**
     * 保存图片 on a quotation with parts and no service items saves the parts list, then the long
     * picture: its sections as the preview shows them, the parts list among them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savedLongPictureHoldsThePartsList() {
        val create = quoteScreen()
        click(create.findViewById(R.id.btn_preview))
        val preview = MeSession.follow(create, PreviewActivity::class.java)
        waitUntil("the previewed car") { preview.findViewById<TextView>(R.id.tv_car_num).text.toString() == "苏A12345" }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val gallery = shadowOf(app.contentResolver)
        gallery.setNextDatabaseIdForInserts(1)
        val saved = List(2) { ByteArrayOutputStream().also { out ->
            gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it + 1L), out) } }
        click(preview.findViewById(R.id.btn_preview_save))
        waitUntil("both pictures") { saved.all { it.size() > 0 } }
        val (parts, long) = saved.map { BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.size()) }
        val sections = listOf(R.id.preview_top_lin, R.id.preview_materials_lin, R.id.preview_materials_title, R.id.preview_view1,
            R.id.right_materials_recy, R.id.preview_service_lin, R.id.preview_view, R.id.preview_service_title, R.id.preview_view2,
            R.id.preview_bottom).sumOf { preview.findViewById<View>(it).height }
        assertEquals(preview.findViewById<View>(R.id.right_materials_recy).height, parts.height)
        assertEquals(sections, long.height)
    }
}
