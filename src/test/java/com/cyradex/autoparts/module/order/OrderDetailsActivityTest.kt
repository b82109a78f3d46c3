package com.cyradex.autoparts.module.order

import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * A claims order waiting for the repair shop's confirmation, opened from the claims side of
 * its order list (Me → 全部, 理赔), is approved and goes to payment.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    @Test
    fun approveAClaimsOrder() {
        MeSession.logIn("13800000001")
        val list = Buyer.fromMe(R.id.ll_order_all, OrderListActivity::class.java)
        MeSession.clickText(list.window.decorView, "理赔")
        val row = Buyer.orderRow(list, "DD8803")
        assertEquals("共1件商品，合计：¥236.5", row.findViewById<TextView>(R.id.tv_total_pay).text.toString())
        MeSession.click(row)
        val detail = MeSession.follow(list, OrderDetailsActivity::class.java)
        val submit = detail.findViewById<TextView>(R.id.btn_submit)
        MeSession.waitUntil("the order to confirm") { submit.text == "确认通过" }
        // the list's total, with the management cost of the order and of its part
        assertEquals("¥236.5", Buyer.orderTotal(detail))
        assertEquals("¥21.5", detail.findViewById<TextView>(R.id.tv_total_manager).text.toString())
        assertTrue(MeSession.shownText(detail.findViewById(R.id.recycler)).contains("管理费：¥21.5"))
        // 拒绝 opens the sheet for a reason; closed without one, the order stays to confirm
        MeSession.click(detail.findViewById(R.id.btn_submit_left))
        val sheet = ShadowDialog.getLatestDialog()
        MeSession.click(sheet.findViewById(R.id.claim_dialog_cancel))
        assertFalse(sheet.isShowing)
        MeSession.click(submit)
        Buyer.confirm()
        MeSession.waitUntil("approved") { detail.isFinishing }
        assertEquals("10", StubServer.start().store().find("orders", "id", "8803").get("status").asString)
    }
}
