package com.cyradex.autoparts.module.car

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.cmr.SelectCarModelsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A repair shop identifies its car by typing the VIN, then opens the EPC catalogue for it;
 * a VIN it can't read, one that matches several versions, and the daily quota used up.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCarModelActivityTest {

    /** Types the VIN key by key, as a user does: the characters typed so far stay in the field. */
    private fun typeVin(vin: String): SelectCarModelActivity {
        val activity = Robolectric.buildActivity(SelectCarModelActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.et_vin_code)
        vin.forEach { field.append(it.toString()) }
        assertEquals(vin, field.text.toString())
        return activity
    }

    @Test
    fun typedVinDecodesToTheCarAndOpensItsCatalogue() {
        MeSession.logIn()
        val activity = typeVin("LSVAA4180K2000111")
        val card = activity.findViewById<TextView>(R.id.tv_car_model)
        MeSession.waitUntil("the decoded car") { card.text.isNotEmpty() }
        assertEquals("大众 朗逸 2019款 1.5L 自动", card.text.toString())

        MeSession.click(activity.findViewById<Button>(R.id.btnPrecisionInquiry))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MingActivity::class.java.name, opened.component!!.className)
        assertEquals("LSVAA4180K2000111", opened.getStringExtra(BaseMingActivity.EXTRA_VIN_CODE))
        assertEquals(BaseMingActivity.EXTRA_COME_FROM_XIAOMING, opened.getIntExtra(BaseMingActivity.EXTRA_COME_FROM, 0))
    }

    @Test
    fun invalidVinIsRefusedAndNoCarShown() {
        MeSession.logIn()
        val activity = typeVin("LSVAA4180K2000111")
        val card = activity.findViewById<TextView>(R.id.tv_car_model)
        MeSession.waitUntil("the decoded car") { card.text.isNotEmpty() }
        // the VIN deleted and a wrong one typed: the earlier car no longer shows
        val field = activity.findViewById<EditText>(R.id.et_vin_code)
        field.setText("")
        ShadowToast.reset()
        "LSVAA4180K200011I".forEach { field.append(it.toString()) }
        MeSession.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("VIN码格式错误", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_car_model).visibility)
        assertTrue(!card.isShown)
    }

    /** From 查询记录: a recorded VIN with no car, tapped while a car is shown, leaves both inquiry buttons disabled. */
    @Test
    fun historyVinWithNoCarDisablesTheInquiryButtons() {
        // a member of another shop: the other tests here spend three of 13800000001's five free VIN look-ups a day, and the last two warn
        MeSession.logIn("13800000003")
        val main = MeSession.open(com.cyradex.autoparts.module.MainActivity::class.java).get()
        MeSession.click(main.findViewById(R.id.btn_publish))
        val activity = MeSession.follow(main, SelectCarModelActivity::class.java)
        val field = activity.findViewById<EditText>(R.id.et_vin_code)
        "WDD2050461F000001".forEach { field.append(it.toString()) }
        MeSession.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "未查询到该VIN码对应的车型" }
        field.setText("")
        "LFMAP22C9M0000211".forEach { field.append(it.toString()) }
        val card = activity.findViewById<TextView>(R.id.tv_car_model)
        val precision = activity.findViewById<Button>(R.id.btnPrecisionInquiry)
        MeSession.waitUntil("the 卡罗拉") { card.isShown && card.text.contains("卡罗拉") && precision.isEnabled }
        val records = activity.findViewById<RecyclerView>(R.id.rv_vin_records)
        MeSession.waitUntil("the record") { MeSession.shownText(records).contains("WDD2050461F000001") }
        ShadowToast.reset()
        MeSession.clickText(records, "WDD2050461F000001")
        MeSession.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "未查询到该VIN码对应的车型" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_car_model).visibility)
        assertTrue(!precision.isEnabled)
        assertTrue(!activity.findViewById<Button>(R.id.btnPicInquiry).isEnabled)
    }

    /**
     * By scan: 采购, the scan icon tapped by its word, 拍照; the scan screen (its OCR licence
     * refused) answers a failed recognition: 识别失败！, and the screen stays open with the VIN typed.
     */
    @Test
    fun failedScanLeavesTheVinScreenUsable() {
        MeSession.logIn()
        val main = MeSession.open(com.cyradex.autoparts.module.MainActivity::class.java).get()
        MeSession.click(main.findViewById(R.id.btn_publish))
        val activity = MeSession.follow(main, SelectCarModelActivity::class.java)
        MeSession.clickText(activity.window.decorView, "扫描")
        MeSession.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "拍照")
        MeSession.answerScan(activity)
        // the app's toasts draw their word in their own view
        assertEquals(listOf("识别失败！"), MeSession.shownText(ShadowToast.getLatestToast().view!!))
        assertTrue(!activity.isFinishing)
        val field = activity.findViewById<EditText>(R.id.et_vin_code)
        "LSVAA4180K2000111".forEach { field.append(it.toString()) }
        MeSession.waitUntil("the decoded car") { activity.findViewById<TextView>(R.id.tv_car_model).text.isNotEmpty() }
    }

    /** The VIN matches several sales versions; the user picks one by its option word, and the car card shows that version. */
    @Test
    fun vinWithSeveralVersionsIsSettledByPickingOne() {
        MeSession.logIn()
        val activity = typeVin("LSVAA4180K2009999")
        var opened: Intent? = null
        MeSession.waitUntil("the version picker") { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(SelectCarModelsActivity::class.java.name, opened!!.component!!.className)

        val picker = Robolectric.buildActivity(SelectCarModelsActivity::class.java, opened).setup().get()
        val versions = picker.findViewById<RecyclerView>(R.id.recycler_car_style)
        val options = picker.findViewById<RecyclerView>(R.id.recycler_car_options_diff)
        MeSession.waitUntil("the options") { MeSession.shownText(options).contains("手动") }
        assertEquals("变速器", MeSession.shownText(options)[0])
        // the second transmission word as drawn, then the version it leaves
        MeSession.clickText(options, "手动")
        MeSession.clickText(versions, "朗逸 2019款 1.5L 手动风尚版")
        MeSession.waitUntil("the version's options") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("变速器：手动", dialog.findViewById<TextView>(R.id.tv_options).text.toString())
        MeSession.click(dialog.findViewById(R.id.tv_sure))
        assertEquals(4369, shadowOf(picker).resultCode)

        shadowOf(activity).receiveResult(opened, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("大众 朗逸 2019款 1.5L 手动", activity.findViewById<TextView>(R.id.tv_car_model).text.toString().trim())
    }

    @Test
    fun dailyVinQuotaStopsDecoding() {
        MeSession.logIn("13800000002")
        listOf("LSVCA6B40L2000121", "LFMAP22C9M0000211", "LHGCV1658J8000311", "LSVAA4180K2000112", "LSVAA4180K2000111")
            .forEach { vin ->
                ShadowDialog.reset()
                val activity = typeVin(vin)
                val card = activity.findViewById<TextView>(R.id.tv_car_model)
                MeSession.waitUntil("decoding $vin") { card.text.isNotEmpty() || ShadowDialog.getLatestDialog() != null }
                ShadowDialog.getLatestDialog()?.dismiss()
            }
        ShadowDialog.reset()
        // the app shows one limit prompt per two seconds of uptime
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val activity = typeVin("LSVAA4180K2000999")
        MeSession.waitUntil("the quota prompt") { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_car_model).visibility)
    }
}
