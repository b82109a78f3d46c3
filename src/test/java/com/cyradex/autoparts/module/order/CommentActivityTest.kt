package com.cyradex.autoparts.module.order

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/** A received order is rated on the screen that 去评价 opens in Me's completed orders. */
@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {

    @Test
    fun rateAReceivedOrder() {
        MeSession.logIn("13800000001")
        val id = Buyer.unpaidOrder("202:15400-RTA-003")
        val order = StubServer.start().store().find("orders", "id", id)
        order.addProperty("status", "40") // as payment, the seller's shipping and the receipt leave it
        val list = Buyer.fromMe(R.id.ll_order_completed, OrderListActivity::class.java)
        MeSession.click(Buyer.orderRow(list, "DD$id").findViewById(R.id.btn_action))
        val comment = MeSession.follow(list, CommentActivity::class.java)
        val bars = listOf(R.id.ratingbar_pppf, R.id.ratingbar_wlpf, R.id.ratingbar_shpf).map { comment.findViewById<RatingBar>(it) }
        assertTrue(bars.all { it.width < (it.parent as View).width }) // five stars each, not a row of them across the screen
        bars.zip(listOf(5f, 4f, 3f)).forEach { (bar, grade) -> bar.rating = grade }
        comment.findViewById<EditText>(R.id.et_comment).setText("配件很好")
        MeSession.click(comment.findViewById(R.id.s_btn_submit))
        MeSession.waitUntil("rated") { comment.isFinishing }
        val grades = order.getAsJsonObject("evaluate")
        assertEquals(listOf("5", "4", "3", "配件很好"), listOf("partQualityGrade", "logisticGrade", "afterSaleGrade", "remark").map { grades.get(it).asString })
    }
}
