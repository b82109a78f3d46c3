package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.view.View
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.module.enquiry.EnquirySession.VIN
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.cyradex.autoparts.module.me.MeSession

/** A photo enquiry (J31): refused without a picture; with one, the picture is uploaded and the enquiry published. */
@RunWith(RobolectricTestRunner::class)
class PhotoEnquiryTest {

    @Before
    fun logIn() = MeSession.logIn()

    @Test
    fun photoEnquiryIsPublishedWithItsPicture() {
        val car = CarModelInfo().apply { brand = "大众"; maker = "大众"; carSerial = "朗逸"; year = "2019"; optionCode = "MJ111"; body = "三厢" }
        val screen = Robolectric.buildActivity(PostPicEnquiryActivity::class.java,
            Intent().putExtra("vinCode", VIN).putExtra("carBean", car)).setup().get()
        click(screen.findViewById<View>(R.id.btn_submit))
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())

        val photo = File.createTempFile("part", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.takeSuccess(TResult(arrayListOf(TImage(photo.path).apply { compressPath = photo.path })))
        click(screen.findViewById<View>(R.id.yuanchangjian))
        val before = store().table("inquiries").size
        click(screen.findViewById<View>(R.id.btn_submit))
        waitUntil("the published photo enquiry") { store().table("inquiries").size > before }
        val inquiry = store().table("inquiries").last()
        assertEquals("20", inquiry.get("inquiryType").asString)
        assertEquals(1, inquiry.getAsJsonArray("images").size())
    }
}
