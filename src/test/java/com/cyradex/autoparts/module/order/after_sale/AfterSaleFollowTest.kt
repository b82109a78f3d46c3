/*
 * Creates a return, sets it in the store to the state the seller's approval leaves, and sends its
 * shipment through afterSaleApi. It then opens the request from Me and checks the return
 * information screen against the sent carrier number.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.order.Buyer
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cyradex.autoparts.module.me.MeSession

/** A return approved and sent back; its detail's 退货信息 shows where it went and how. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleFollowTest {

    @Test
    fun shipmentOfAReturn() {
        MeSession.logIn("13800000001")
        // The returned value is the return's id, which the shipment body below sends as orderId.
        val id = Buyer.returnWaitingForReview()
        val ret = StubServer.start().store().find("orderReturns", "id", id)
        ret.addProperty("returnStatus", "20"); ret.addProperty("deliveryId", "6201") // as the seller's approval leaves it
        val ship = JsonObject().apply { addProperty("orderId", id); addProperty("carrierCompany", "顺丰速运"); addProperty("carrierNum", "SF2000") }
        assertEquals(true, NetWork.afterSaleApi.writeReturnInformation(RequestBodyFactory.create(ship)).blockingFirst().data)

        // openFromMe opens the newest request, which is the one just made.
        val detail = AfterSaleTest.openFromMe()
        MeSession.click(Buyer.drawn(detail.window.decorView, R.id.ll_return_info))
        val info = MeSession.follow(detail, ReturnInfoActivity::class.java)
        // The wait ends only once the carrier number sent above is shown.
        MeSession.waitUntil("the shipment") { info.findViewById<TextView>(R.id.tv_transfer_no).text == "SF2000" }
        assertEquals("示例汽配供应商", info.findViewById<TextView>(R.id.tv_org_name).text)
        assertEquals("陈配", info.findViewById<TextView>(R.id.tv_receive_name).text)
    }
}
