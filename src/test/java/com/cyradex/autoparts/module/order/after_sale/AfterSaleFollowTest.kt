package com.cyradex.autoparts.module.order.after_sale

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/**
 * J51, J52: a return request's history, and its shipment back to the seller, on the pages its
 * detail opens (ConsultListActivity and ReturnInfoActivity launch with the request's id); J53: the
 * seller approves it.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleFollowTest {

    @Test
    fun historyAndShipmentOfAReturn() {
        MeSession.logIn("13800000001")
        val id = Buyer.returnWaitingForReview()
        val consults = Robolectric.buildActivity(ConsultListActivity::class.java, Intent().putExtra("extra_param_id", id)).setup().get()
        val list = consults.findViewById<RecyclerView>(R.id.rv_list)
        MeSession.waitUntil("the application in the history") { (list.adapter?.itemCount ?: 0) == 1 }

        val ret = StubServer.start().store().find("orderReturns", "id", id)
        ret.addProperty("returnStatus", "20"); ret.addProperty("deliveryId", "6201") // as the seller's approval leaves it
        val ship = JsonObject().apply { addProperty("orderId", id); addProperty("carrierCompany", "顺丰速运"); addProperty("carrierNum", "SF2000") }
        assertEquals(true, NetWork.afterSaleApi.writeReturnInformation(RequestBodyFactory.create(ship)).blockingFirst().data)
        val info = Robolectric.buildActivity(ReturnInfoActivity::class.java, Intent().putExtra("extra_param_id", id)).setup().get()
        MeSession.waitUntil("the shipment") { info.findViewById<TextView>(R.id.tv_transfer_no).text == "SF2000" }
        assertEquals("示例汽配供应商", info.findViewById<TextView>(R.id.tv_org_name).text)
        assertEquals("陈配", info.findViewById<TextView>(R.id.tv_receive_name).text)
    }

    /** J53: the seller opens the request as its after-sale list does and approves it to its default address. */
    @Test
    fun theSellerApprovesAReturn() {
        MeSession.logIn("13800000001")
        val id = Buyer.returnWaitingForReview()
        MeSession.logIn("13900000001")
        val from = Bundle().apply { putParcelable("extra_param_from", AfterSaleFromTypeEnum.SELLER) }
        val detail = Robolectric.buildActivity(AfterSaleDetailActivity::class.java, Intent().putExtra("id", id).putExtras(from)).setup().get()
        val approve = detail.findViewById<TextView>(R.id.btn_action_right)
        MeSession.waitUntil("the request to review") { approve.text == "通过" }
        assertEquals("拒绝", detail.findViewById<TextView>(R.id.btn_action_left).text)
        MeSession.click(approve)
        val review = MeSession.follow(detail, AfterSaleReviewActivity::class.java)
        MeSession.waitUntil("the default address") { review.findViewById<TextView>(R.id.tv_name).text == "陈配" }
        MeSession.click(review.findViewById(R.id.btn_confirm))
        MeSession.waitUntil("approved") { review.isFinishing }
        val ret = StubServer.start().store().find("orderReturns", "id", id)
        assertEquals(listOf("20", "6201"), listOf(ret.get("returnStatus").asString, ret.get("deliveryId").asString))
    }
}
