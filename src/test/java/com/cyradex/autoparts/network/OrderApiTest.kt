/*
 * Each test starts StubServer, logs in as 13800000002 in @Before and keeps that token in the
 * interceptor. It then calls the cart, order, comment and after-sale APIs and checks both the
 * replies and the rows in StubServer's store. Where the buyer has no API to reach a state, such as
 * sold-out stock, paid, shipped or received orders, or an approved return, the test writes the row
 * in the store directly. The helpers build Gson bodies, add stock ids to the cart, map cart lines
 * by OE number, and create an unpaid order from one cart line to address 6001.
 */
package com.cyradex.autoparts.network

import android.app.Application
import com.blankj.utilcode.util.EncryptUtils
import com.cyradex.autoparts.network.api.AfterSaleApi
import com.cyradex.autoparts.network.api.CartApi
import com.cyradex.autoparts.network.api.CommentApi
import com.cyradex.autoparts.network.api.CreatOrderApi
import com.cyradex.autoparts.network.api.LoginApi
import com.cyradex.autoparts.network.api.OrderApi
import com.cyradex.autoparts.network.api.QuoteDetailsApi
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cart and order rules of the backend stand-in, through the app's own Retrofit interfaces as
 * a repair shop's staff member (13800000002) calls them: invalid goods, totals per shop, and what
 * each order status allows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderApiTest {

    private var token = ""
    private lateinit var retrofit: Retrofit
    /**
     * Read anew on each access through StubServer.start(), so the store edits below apply to
     * whatever server that call returns.
     */
    private val store get() = StubServer.start().store()

    @Before
    fun logIn() {
        StubServer.start()
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(System.getProperty("autoparts.backend.url")!!).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val body = json("phone" to "13800000002", "password" to EncryptUtils.encryptMD5ToString("123456", JNI.getSalt()),
            "grant_type" to "password")
        // The token is assigned after the client is built, so the login request goes out with an
        // empty token; later requests carry this one.
        token = api<LoginApi>().login(RequestBodyFactory.create(body)).blockingFirst().data!!.value
    }

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        // Every non-array value is stored with toString. For example, "count" to 2 is sent as the
        // JSON string "2", not as a number.
        pairs.forEach { (k, v) -> if (v is JsonArray) add(k, v) else addProperty(k, v.toString()) }
    }

    /**
     * Items become strings as well, so ids in the list are sent as strings.
     */
    private fun array(vararg items: Any) = JsonArray().apply { items.forEach { add(it.toString()) } }

    /**
     * Stock ids take the form "<shop>:<oe>", as in "201:04E115561H"; a failed add fails the test
     * right here.
     */
    private fun addToCart(stockId: String, count: Int) =
        assertTrue(api<QuoteDetailsApi>().addCart(RequestBodyFactory.create(json("id" to stockId, "count" to count))).blockingFirst().isSuccess)

    /** The caller's cart lines (valid ones first), as {oe -> id}. */
    private fun cartIds(): Map<String, String> {
        val tree = api<CartApi>().getCartData().blockingFirst().data!!
        // Valid lines come first and invalid ones after. associate keeps the last value for a
        // repeated OE, so an invalid line would override a valid one with the same OE.
        return (tree.good + tree.noGood).flatMap { it.cartBeanList }.associate { it.accessoriesOem to it.id }
    }

    /** An unpaid order of one cart line, made as the cart screen makes it. */
    private fun orderOf(oe: String, orgId: String, count: Int): String {
        // getValue throws if no cart line has this OE, so the part must have been added first.
        val id = cartIds().getValue(oe)
        val line = JsonObject().apply { addProperty("id", id); addProperty("count", count) }
        val body = JsonObject().apply {
            add("orderBodyList", JsonArray().apply { add(JsonObject().apply { addProperty("orgId", orgId); addProperty("remark", ""); add("ids", JsonArray().apply { add(line) }) }) })
            // One shop entry with one line and an empty remark, sent to address 6001 with
            // invoiceType 0.
            addProperty("addressId", "6001"); addProperty("invoiceType", 0)
        }
        val made = api<CreatOrderApi>().creatOrderFromCart(RequestBodyFactory.create(body)).blockingFirst()
        assertTrue(made.message, made.isSuccess)
        // Only the first id of orderId is returned, which is enough because the body holds a
        // single shop.
        return made.data!!.orderId[0]
    }

    private fun status(id: String) = store.find("orders", "id", id).get("status").asString

    @Test
    fun cartSeparatesInvalidGoodsAndBillsEachShopWithItsTransportFee() {
        addToCart("201:04E115561H", 2)   // 68.00, shop fee 10.00
        addToCart("202:17801-21050", 1)  // 55.00, shop fee 15.00
        addToCart("202:04465-02390", 1)
        // Setting the stored count to 0 turns this line into an invalid good. The old count is
        // kept and put back in finally, so later tests see the stock unchanged.
        val soldOut = store.find("stock", "oe", "04465-02390")
        val left = soldOut.get("count").asInt
        soldOut.addProperty("count", 0)
        try {
            val tree = api<CartApi>().getCartData().blockingFirst().data!!
            assertEquals(listOf("201", "202"), tree.good.map { it.organizationId })
            assertEquals(listOf("04465-02390"), tree.noGood.flatMap { it.cartBeanList }.map { it.accessoriesOem })
            val ids = cartIds()
            val change = { id: String, n: Int -> api<CartApi>().changeNumber(RequestBodyFactory.create(json("cartId" to id, "count" to n))).blockingFirst() }
            assertFalse(change(ids.getValue("04E115561H"), 21).isSuccess) // more than the seller has
            // A count of 0 is refused as well, so counts must be at least 1 and no more than the
            // seller has.
            assertFalse(change(ids.getValue("04E115561H"), 0).isSuccess)
            assertTrue(change(ids.getValue("04E115561H"), 3).isSuccess)
            val bill = { list: JsonArray -> api<CreatOrderApi>().request(RequestBodyFactory.create(json("type" to 2, "idList" to list))).blockingFirst() }
            // A bill request made of an invalid line alone is refused.
            assertFalse(bill(array(ids.getValue("04465-02390"))).isSuccess)
            val billed = bill(array(ids.getValue("04E115561H"), ids.getValue("17801-21050"))).data!!
            // Worked total: 3 × 68.00 = 204.00, plus shop 201's fee of 10.00, plus 55.00 and shop
            // 202's fee of 15.00, giving 284.00.
            assertEquals(3 * 68.0 + 10 + 55 + 15, billed.total, 0.001)
            // One cart entry for each of the two shops.
            assertEquals(2, billed.cartList.size)
            assertTrue(api<CartApi>().clearOuttimes().blockingFirst().isSuccess)
            // clearOuttimes empties the invalid group, which held only the sold-out line.
            assertTrue(api<CartApi>().getCartData().blockingFirst().data!!.noGood.isEmpty())
            assertTrue(api<CartApi>().delete(RequestBodyFactory.create(JsonObject().apply {
                // This body takes the cart id as a number (toLong), unlike the string ids sent
                // elsewhere.
                add("cartIdList", JsonArray().apply { add(ids.getValue("17801-21050").toLong()) })
            })).blockingFirst().isSuccess)
            assertEquals(setOf("04E115561H"), cartIds().keys)
        } finally {
            soldOut.addProperty("count", left)
        }
    }

    @Test
    fun eachOrderStatusAllowsItsOwnActions() {
        val orders = api<OrderApi>()
        addToCart("201:5QD698151", 1)
        val unpaid = orderOf("5QD698151", "201", 1)
        assertEquals("10", status(unpaid))
        assertFalse(cartIds().containsKey("5QD698151")) // the ordered line left the cart
        assertEquals(0, orders.checkOrderGuaZhang(unpaid).blockingFirst().data!!.accountPay) // no credit line
        assertFalse(orders.reveivingOrder(unpaid).blockingFirst().isSuccess)
        // A cancel with an empty remark is refused; the same order cancels once a reason is given.
        assertFalse(orders.cancleOrder(RequestBodyFactory.create(json("id" to unpaid, "cancelRemark" to ""))).blockingFirst().isSuccess)
        assertTrue(orders.cancleOrder(RequestBodyFactory.create(json("id" to unpaid, "cancelRemark" to "不想买了"))).blockingFirst().isSuccess)
        assertEquals("50", status(unpaid))
        // The list call takes page 1, size 50 and filter "0". The cancelled order appears there
        // with orderStatus 50 as a number, matching the "50" stored in the store.
        assertEquals(50, orders.getData(1, 50, "0").blockingFirst().data!!.list.first { it.id == unpaid }.orderStatus)

        addToCart("201:5QD698151", 1)
        val paid = orderOf("5QD698151", "201", 1)
        store.find("orders", "id", paid).addProperty("status", "20") // as a payment would leave it
        assertTrue(orders.cancleOrder(RequestBodyFactory.create(json("id" to paid, "cancelRemark" to "卖家缺货"))).blockingFirst().isSuccess)
        assertEquals("20", status(paid)) // the seller reviews the cancel request
        // The order is listed under filter "20" with checkStatus 10.
        assertEquals(10, orders.getData(1, 50, "20").blockingFirst().data!!.list.first { it.id == paid }.checkStatus)

        store.find("orders", "id", paid).addProperty("status", "30") // as the seller's shipping leaves it
        // The status is now "30", so one delay of receipt is accepted.
        assertTrue(orders.delayReceive(paid).blockingFirst().isSuccess)
        assertFalse(orders.delayReceive(paid).blockingFirst().isSuccess) // only once
        val comments = api<CommentApi>()
        val grade = json("orderId" to paid, "partQualityGrade" to 5, "logisticGrade" to 4, "afterSaleGrade" to 5, "remark" to "好")
        assertFalse(comments.post(RequestBodyFactory.create(grade)).blockingFirst().isSuccess) // not received yet
        assertTrue(orders.reveivingOrder(paid).blockingFirst().isSuccess)
        assertEquals("40", status(paid))
        // Rating works only after receipt, and the stored grade comes back as the string "5".
        assertTrue(comments.post(RequestBodyFactory.create(grade)).blockingFirst().isSuccess)
        assertFalse(comments.post(RequestBodyFactory.create(grade)).blockingFirst().isSuccess) // rated once
        assertEquals("5", comments.request(paid).blockingFirst().data!!.partQualityGrade)
    }

    @Test
    fun aReturnMovesFromApplicationToRefund() {
        addToCart("201:04E115561H", 2)
        val order = orderOf("04E115561H", "201", 2)
        val returns = api<AfterSaleApi>()
        // The order was just made and never shipped, so no return is possible yet; status "40" is
        // then written so a return can be applied for.
        assertFalse(returns.checkSureReturn(order).blockingFirst().data!!.sure) // not shipped
        store.find("orders", "id", order).addProperty("status", "40")
        val line = returns.getApplyReturn(order).blockingFirst().data!!.detailList[0]
        // Two units were ordered, so two can be returned; asking for 3 is refused below.
        assertEquals(2, line.canApplyReturnNum)
        val apply = { count: Int ->
            val body = JsonObject().apply {
                addProperty("orderId", order); addProperty("returnReason", "质量问题"); addProperty("returnDescription", "")
                add("orderReturnDetailDTO", JsonArray().apply { add(json("orderDetailId" to line.id, "returnCount" to count)) })
            }
            returns.submitApply(RequestBodyFactory.create(body)).blockingFirst()
        }
        assertFalse(apply(3).isSuccess)
        // A return of one unit succeeds, which leaves one unit that can still be returned.
        val returnId = apply(1).data!!
        assertEquals(1, returns.getApplyReturn(order).blockingFirst().data!!.detailList[0].canApplyReturnNum)
        // 68.00 is one unit of 04E115561H, the price noted at the first test's addToCart.
        assertEquals("68.00", returns.getReturnBuyDetail(returnId).blockingFirst().data!!.orderReturnVO!!.returnAmount)
        val ship = json("orderId" to returnId, "carrierCompany" to "顺丰速运", "carrierNum" to "SF1")
        // Sending the shipping details is refused while the return is not approved.
        assertFalse(returns.writeReturnInformation(RequestBodyFactory.create(ship)).blockingFirst().isSuccess) // not approved
        assertFalse(returns.reviewAfterSale(RequestBodyFactory.create(json("id" to returnId, "checkStatus" to "20", "deliveryId" to "6201"))).blockingFirst().isSuccess) // the buyer can't review
        store.find("orderReturns", "id", returnId).addProperty("returnStatus", "20") // as the seller's approval leaves it
        store.find("orderReturns", "id", returnId).addProperty("deliveryId", "6201")
        // Once approved with a delivery address, sending the details succeeds and moves the return
        // to "40".
        assertTrue(returns.writeReturnInformation(RequestBodyFactory.create(ship)).blockingFirst().isSuccess)
        assertEquals("40", returns.getReturnBuyDetail(returnId).blockingFirst().data!!.orderReturnVO!!.returnStatus)
        // Characters 3 to 5 of the receipt address must read 南京市.
        assertEquals("南京市", returns.getReturnInformation(returnId).blockingFirst().data!!.receiptAddress!!.substring(3, 6))
        assertFalse(returns.cancelReturnBuyApply(returnId).blockingFirst().isSuccess) // already sent back
        // Two consult entries are expected, both with returnType "1".
        assertEquals(listOf("1", "1"), returns.getConsultList(returnId).blockingFirst().data!!.map { it.returnType })
    }
}
