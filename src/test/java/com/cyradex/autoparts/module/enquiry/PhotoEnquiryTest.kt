package com.cyradex.autoparts.module.enquiry

import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.car.SelectCarModelActivity
import com.cyradex.autoparts.module.enquiry.EnquirySession.VIN
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import android.view.View
import com.google.gson.JsonArray
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A photo enquiry, as the centre 采购 button leads there: the car decoded from its VIN, then
 * the VIN screen's 询价 button. Refused without a picture; with one, the picture is uploaded and
 * the enquiry published with the options tapped. One awaiting the manager's audit reopens from the
 * 询价 tab to be edited, also when it carries no qualities, and is sent with the qualities it shows.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoEnquiryTest {

    @Before
    fun logIn() = MeSession.logIn()

    @After
    fun putBack() {
        store().find("inquiries", "id", "8003").apply { addProperty("status", "20"); remove("quality"); remove("images") }
    }

    private fun View.findViewWithText(text: String): TextView =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single() as TextView

    private fun textLeft(label: TextView) = IntArray(2).also { label.getLocationInWindow(it) }[0] + label.layout.getLineLeft(0)

    private fun centreOf(label: TextView) = IntArray(2).also { label.getLocationInWindow(it) }[0] + label.width / 2f

    @Test
    fun photoEnquiryIsPublishedWithItsPicture() {
        val main = MeSession.open(MainActivity::class.java).get()
        // the tab labels sit centred under their icons, clear of the centre 采购 button
        val cart = main.findViewById<View>(R.id.mainTabBar).findViewWithText("购物车")
        val publish = main.findViewById<View>(R.id.btn_publish)
        val publishRight = IntArray(2).also { publish.getLocationInWindow(it) }[0] + publish.width
        assertTrue(textLeft(cart) > publishRight && Math.abs(textLeft(cart) + cart.layout.getLineWidth(0) / 2 - centreOf(cart)) < 2)
        click(publish)
        val vinScreen = MeSession.follow(main, SelectCarModelActivity::class.java)
        vinScreen.findViewById<EditText>(R.id.et_vin_code).setText(VIN)
        waitUntil("the decoded car") { vinScreen.findViewById<TextView>(R.id.tv_car_model).text.isNotEmpty() }
        click(vinScreen.findViewById(R.id.btnPicInquiry))
        val screen = MeSession.follow(vinScreen, PostPicEnquiryActivity::class.java)

        click(screen.findViewById(R.id.btn_submit))
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())

        // the add tile (its word shown over the tapped picture), 从相册选择, the picker's answer
        val pictures = screen.findViewById<RecyclerView>(R.id.recycleView)
        waitUntil("the add tile") { pictures.findViewHolderForAdapterPosition(0) != null }
        val tile = pictures.findViewHolderForAdapterPosition(0)!!.itemView
        MeSession.assertSeen(tile.findViewById(R.id.line1_add))
        tile.findViewById<View>(R.id.imageView).performClick()
        waitUntil("the picture sheet") { screen.supportFragmentManager.findFragmentByTag("select img")?.view != null }
        click(screen.supportFragmentManager.findFragmentByTag("select img")!!.requireView().findViewById(R.id.tv_gallery))
        MeSession.answerPicker(screen)
        waitUntil("the picked picture") { pictures.adapter!!.itemCount == 2 }
        screen.findViewById<EditText>(R.id.et_input_lincense).setText("苏A10002")
        MeSession.clickText(screen.window.decorView, "再制造件/回用件")
        MeSession.clickText(screen.window.decorView, "常规班车")
        val before = store().table("inquiries").size
        click(screen.findViewById(R.id.btn_submit))
        waitUntil("the published photo enquiry") { store().table("inquiries").size > before }
        val inquiry = store().table("inquiries").last()
        assertEquals("20", inquiry.get("inquiryType").asString)
        assertEquals(1, inquiry.getAsJsonArray("images").size())
        assertEquals("0,1,5", inquiry.get("quality").asString)
        assertEquals("常规班车", inquiry.get("transportType").asString)
    }

    @Test
    fun photoEnquiryAwaitingAuditReopensWithoutQualities() {
        // the photo enquiry 8003, saved with no qualities, awaiting the manager's audit: the 询价 tab's row opens it to edit
        store().find("inquiries", "id", "8003").addProperty("status", "1")
        val (main, list) = EnquirySession.enquiryTab()
        EnquirySession.tapEnquiry(list, "8003")
        val screen = MeSession.follow(main, PostPicEnquiryActivity::class.java)
        waitUntil("the enquiry") { screen.findViewById<TextView>(R.id.tv_car_model).text.isNotEmpty() }
        assertEquals("苏A12345", screen.findViewById<EditText>(R.id.et_input_lincense).text.toString())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun photoEnquiryAwaitingAuditIsSentWithTheQualitiesShown() {
        // 8003 awaiting audit, saved with a picture and 原厂件, 品牌件, 再制造件/回用件: sent again as it opens
        store().find("inquiries", "id", "8003").apply {
            addProperty("status", "1"); addProperty("quality", "0,1,5"); add("images", JsonArray().apply { add("enquiry-8003-1.png") })
        }
        val (main, list) = EnquirySession.enquiryTab()
        EnquirySession.tapEnquiry(list, "8003")
        val screen = MeSession.follow(main, PostPicEnquiryActivity::class.java)
        waitUntil("the enquiry") { screen.findViewById<TextView>(R.id.tv_car_model).text.isNotEmpty() }
        click(screen.findViewById(R.id.btn_submit))
        waitUntil("the sent enquiry") { store().find("inquiries", "id", "8003").get("status").asString != "1" }
        assertEquals("0,1,5", store().find("inquiries", "id", "8003").get("quality").asString)
    }
}
