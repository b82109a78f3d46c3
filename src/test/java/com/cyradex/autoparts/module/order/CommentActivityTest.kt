package com.cyradex.autoparts.module.order

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import com.cyradex.autoparts.R
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/** J48: a received order is rated on the screen its order list's 去评价 opens. */
@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {

    @Test
    fun rateAReceivedOrder() {
        MeSession.logIn("13800000001")
        val id = Buyer.unpaidOrder("202:15400-RTA-003")
        val order = StubServer.start().store().find("orders", "id", id)
        order.addProperty("status", "40") // as payment, the seller's shipping and the receipt leave it
        val intent = Intent().putExtra("id", id).putExtra("isnotlipei", true) // as BaseOrderActivity.commentOrder sends it
        val comment = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
        MeSession.waitUntil("no rating yet") { Thread.sleep(50); true }
        comment.findViewById<RatingBar>(R.id.ratingbar_pppf).rating = 5f
        comment.findViewById<RatingBar>(R.id.ratingbar_wlpf).rating = 4f
        comment.findViewById<RatingBar>(R.id.ratingbar_shpf).rating = 3f
        comment.findViewById<EditText>(R.id.et_comment).setText("配件很好")
        MeSession.click(comment.findViewById(R.id.s_btn_submit))
        MeSession.waitUntil("rated") { comment.isFinishing }
        val grades = order.getAsJsonObject("evaluate")
        assertEquals(listOf("5", "4", "3", "配件很好"), listOf("partQualityGrade", "logisticGrade", "afterSaleGrade", "remark").map { grades.get(it).asString })
    }
}
