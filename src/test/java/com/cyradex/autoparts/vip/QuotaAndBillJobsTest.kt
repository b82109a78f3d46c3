package com.cyradex.autoparts.vip

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.vip.pay.FeeBillListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Each VIN look-up is counted against the day's free quota (PayUtil, as the VIN screens
 * call it): the last ones warn, the one past the quota is refused and MyApplication shows the
 * limit notice; the free look-ups are the month's lines of the bean bill.
 */
@RunWith(RobolectricTestRunner::class)
class QuotaAndBillJobsTest {

    /** One look-up; a warning dialog is answered with its left button. Returns what PayUtil reported. */
    private fun lookUp(host: FeeBillListActivity, vin: String): String {
        var result: String? = null
        val shown = ShadowDialog.getShownDialogs().size
        PayUtil().getUserDataTip(host, "1", vin) { result = it }
        waitUntil { result != null || ShadowDialog.getShownDialogs().size > shown }
        if (result == null) {
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            com.cyradex.autoparts.module.me.MeSession.click(dialog.findViewById<TextView>(R.id.btn_no))
            waitUntil { result != null }
        }
        return result!!
    }

    @Test
    fun theLookUpPastTheDailyQuotaIsRefusedWithANotice() {
        MeSession.logIn("13900000003")
        // the device has been up a while (MyApplication shows one notice per 2 s of uptime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val host = open(FeeBillListActivity::class.java).get()
        val results = (1..6).map { lookUp(host, "LSVAA4180K20001%02d".format(it)) }
        assertEquals("通过", results[0])
        assertEquals("超限", results[5])
        val notice = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("您的当日VIN码查询次数已到上限", notice.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun freeLookUpsAreTheMonthsBill() {
        MeSession.logIn("13800000003")
        val host = open(FeeBillListActivity::class.java).get()
        lookUp(host, "LFMAP22C9M0000211")
        lookUp(host, "LHGCV1658J8000311")
        val bill = open(FeeBillListActivity::class.java).get()
        val list = bill.findViewById<RecyclerView>(R.id.rv_order_list)
        waitUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        val shown = MeSession.shownText(bill.window.decorView)
        assertTrue(shown.contains("查询内容: LHGCV1658J8000311"))
        assertTrue(shown.contains("免费"))
        assertEquals("支出 0袋鼠豆", bill.findViewById<TextView>(R.id.tv_beans).text.toString())
    }
}
