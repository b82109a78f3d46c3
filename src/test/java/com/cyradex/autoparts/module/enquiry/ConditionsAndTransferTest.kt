/*
 * Drives two screens that nothing else opens by launching them with hand-built intents and
 * checking what they write to the stub server's store. The conditions page gets a part, car and
 * VIN bundle; after a submit, the test waits for a new row in the store table and reads it back. A
 * failed upload is staged by swapping one stub route for a throwing handler and restoring it in a
 * finally block. The transfer page is filled field by field and checked through its saved slip.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.enquiry.EnquirySession.VIN
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryFilterActivity
import com.cyradex.autoparts.module.enquiry.transfer_order.TransferOrderActivity
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.clickText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.stubserver.StubServer
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The two screens nothing in the app opens, launched with the intents their code reads: the older
 * enquiry-conditions page publishes an enquiry to the suppliers it matched, and a failed picture
 * upload lifts its loading; the transfer page hands parts on to a repair shop.
 */
@RunWith(RobolectricTestRunner::class)
class ConditionsAndTransferTest {

    /**
     * Each test starts logged in, so the screens' requests carry a session and the stored rows get
     * an owning organisation.
     */
    @Before
    fun logIn() = MeSession.logIn()

    /** The conditions page for the 朗逸's oil filter. */
    private fun conditionsPage(): SelectEnquiryFilterActivity {
        // The same part number fills both partNumber and oem, and isSelect marks it as chosen for
        // the enquiry.
        val part = PartBean().apply { setStandardPartName1("机油滤清器"); partNumber = "04E115561H"; oem = partNumber; isSelect = true }
        val car = CarModelInfo().apply { brand = "大众"; maker = "大众"; carSerial = "朗逸"; year = "2019"; optionCode = "MJ111"; body = "三厢" }
        // The page reads these four keys from a Bundle nested under "bundle" in the intent, not
        // from the intent's own extras.
        val bundle = Bundle().apply {
            putString("vinCode", VIN)
            putParcelableArrayList("list", arrayListOf(part))
            putParcelableArrayList("customList", arrayListOf<PartBean>())
            putParcelable("carBean", car)
        }
        return MeSession.open(SelectEnquiryFilterActivity::class.java, Intent().putExtra("bundle", bundle)).get()
    }

    @Test
    fun conditionsPagePublishesToTheMatchedSuppliers() {
        val screen = conditionsPage()
        click(screen.findViewById(R.id.s_view_auto))
        click(screen.findViewById(R.id.s_icon_more2))
        // Submitting before the chips show could publish with no suppliers, so the test waits for
        // their text first.
        waitUntil("the matched suppliers") { MeSession.shownText(screen.findViewById(R.id.s_chipgroup)).isNotEmpty() }
        click(screen.findViewById(R.id.checkbox_yuanchang))
        // Counting rows before the submit lets the wait detect the new one, and last() then picks
        // it.
        val before = store().table("inquiries").size
        click(screen.findViewById(R.id.btn_submit))
        waitUntil("the published enquiry") { store().table("inquiries").size > before }
        val inquiry = store().table("inquiries").last()
        assertEquals("0", inquiry.get("quality").asString)
        // Only the first entry of orgIdList is checked, so any further matched suppliers do not
        // affect the test.
        assertEquals("201", inquiry.getAsJsonArray("orgIdList")[0].asString)
    }

    @Test
    fun failedPictureUploadLiftsTheLoading() {
        // a picture from the album, then the upload host fails
        val screen = conditionsPage()
        val pictures = screen.findViewById<RecyclerView>(R.id.s_recycler)
        waitUntil("the add tile") { pictures.findViewHolderForAdapterPosition(0) != null }
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        // The sheet's view must exist before requireView() on the next line, or that call throws.
        waitUntil("the picture sheet") { screen.supportFragmentManager.findFragmentByTag("select img type")?.view != null }
        click(screen.supportFragmentManager.findFragmentByTag("select img type")!!.requireView().findViewById(R.id.tv_gallery))
        MeSession.answerPicker(screen)
        // Two items means the add tile plus the one picked picture.
        waitUntil("the picked picture") { pictures.adapter!!.itemCount == 2 }
        val routes = EnquirySession.routes()
        val upload = routes.getValue("")
        // The replacement handler throws for every request on that route, so the screen's upload
        // fails as a lost connection would.
        routes[""] = StubServer.Handler { throw IllegalStateException("connection reset") }
        try {
            click(screen.findViewById(R.id.btn_submit))
            waitUntil("the failed upload") { ShadowToast.getTextOfLatestToast() == "上传图片失败" }
        } finally {
            // Restoring the handler in finally keeps the other tests' uploads working even when
            // the wait fails.
            routes[""] = upload
        }
        // The toast alone does not show that the loading dialog was dismissed, so this line checks
        // that none is still showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun partsAreTransferredToARepairShop() {
        // The ids extra is a JSON array in a string, here one part, and the price is passed as
        // text.
        val intent = Intent().putExtra(TransferOrderActivity.EXTRAS_IDS, "[\"9001\"]").putExtra(TransferOrderActivity.EXTRAS_PRICE, "78")
        val screen = MeSession.open(TransferOrderActivity::class.java, intent).get()
        screen.findViewById<EditText>(R.id.tv_supplier_name).setText("城东汽修")
        screen.findViewById<EditText>(R.id.tv_linkman_name).setText("赵东")
        screen.findViewById<EditText>(R.id.tv_linkman_tel).setText("13800000003")
        screen.findViewById<EditText>(R.id.tv_address_detail).setText("东环路8号")
        click(screen.findViewById(R.id.view_ssdq))
        waitUntil("the region picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming without scrolling keeps the picker's first region.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        val before = store().table("slips").size
        click(screen.findViewById(R.id.btn_submit))
        waitUntil("the transfer") { store().table("slips").size > before }
        val slip = store().table("slips").last()
        assertEquals("城东汽修", slip.get("orgName").asString)
        // The sender's org is none of the typed fields, so it has to come from outside the form.
        assertEquals("101", slip.get("fromOrgId").asString)
    }
}
