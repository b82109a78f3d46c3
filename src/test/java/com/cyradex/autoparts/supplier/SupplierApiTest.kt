package com.cyradex.autoparts.supplier

import android.app.Application
import com.blankj.utilcode.util.EncryptUtils
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.toJson
import com.cyradex.autoparts.network.api.EnquiryDetailsApi
import com.cyradex.autoparts.network.api.LoginApi
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.beans.QuoteStatusEnum
import com.cyradex.autoparts.supplier.beans.SaveQuoteRequestBean
import com.cyradex.autoparts.supplier.network.api.HomeApi
import com.cyradex.autoparts.supplier.network.api.OrderApi
import com.cyradex.autoparts.supplier.network.api.QuoteApi
import com.cyradex.stubserver.StubServer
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
 * The supplier side through the app's own supplier Retrofit interfaces and beans, logged in as
 * supplier 13900000001 on the backend stand-in: an enquiry a repair shop published is received,
 * quoted as the write-quote screen builds the request, and submitted, and the shop's enquiry
 * detail shows the quote; a sheet is declined; a paid order ships and the shop sees it shipped;
 * a cancel request is reviewed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupplierApiTest {

    private var token = ""
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        StubServer.start()
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(System.getProperty("autoparts.backend.url")!!).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        logIn("13900000001")
    }

    private fun logIn(phone: String) {
        val body = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("password", EncryptUtils.encryptMD5ToString("123456", JNI.getSalt()))
            addProperty("grant_type", "password")
        }
        token = api<LoginApi>().login(RequestBodyFactory.create(body)).blockingFirst().data!!.value
    }

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    private fun body(vararg pairs: Pair<String, String>) =
        RequestBodyFactory.create(JsonObject().apply { pairs.forEach { (k, v) -> addProperty(k, v) } })

    /** The supplier's sheet on the enquiry with this code, from the list by status. */
    private fun sheet(code: String, status: String = QuoteStatusEnum.ALL.value, claims: Boolean = false) =
        (if (claims) api<QuoteApi>().getInsQuoteList(status, 1, 50) else api<QuoteApi>().getQuoteList(body("status" to status), 1, 50))
            .blockingFirst().data!!.records.find { it.inquiryCode == code }

    @Test
    fun enquiryIsReceivedQuotedAndSubmitted() {
        // The home list offers the published enquiry; so does the quote list
        assertTrue(api<HomeApi>().get3Data().blockingFirst().data!!.any { it.code == "XJ20261214005" && it.type == 0 })
        val id = sheet("XJ20261214005", QuoteStatusEnum.WILL_RECEIVE.value)!!.id

        // The sheet opens, is received once
        val open = api<QuoteApi>().getQuoteDetail(id).blockingFirst().data!!
        assertEquals(listOf("0", "1"), open.quotePartList!![0].quoteDetailList.map { it.quality })
        assertTrue(api<QuoteApi>().receiveQuote(id).blockingFirst().data!!)
        assertFalse(api<QuoteApi>().receiveQuote(id).blockingFirst().isSuccess())

        // Prices written into the lines, sent as WriteQuoteNewActivity builds the request
        val part = api<QuoteApi>().getQuoteDetail(id).blockingFirst().data!!.quotePartList!![0]
        part.quoteDetailList.first { it.quality == PartQualityEnum.ORIGINAL.value }.price = "75"
        part.quoteDetailList.first { it.quality == PartQualityEnum.BRAND.value }.apply { price = "60"; partBrandName = "博世" }
        val request = SaveQuoteRequestBean(inquiryId = "8005", quoteMainId = id, transportFee = "10")
        request.quoteDetailParamList.add(part.copyData2WriteQuoteNewParam())
        val json = RequestBodyFactory.create(request.toJson())
        assertTrue(api<QuoteApi>().saveQuote(json).blockingFirst().isSuccess())

        // Submitted, the sheet is quoted; the shop's enquiry detail shows the lines
        assertTrue(api<QuoteApi>().confirmQuote(id).blockingFirst().isSuccess())
        assertEquals(QuoteStatusEnum.QUOTED.value, sheet("XJ20261214005")!!.status)
        logIn("13800000001")
        val detail = api<EnquiryDetailsApi>().getInquiryDetail(body("inquiryId" to "8005")).blockingFirst().data!!
        val quotes = detail.inquiryDetail[0].inquiryQuoteDetailDTOList.filter { it.orgId == "201" }
        assertEquals(setOf("75.00", "60.00"), quotes.map { it.price }.toSet())
    }

    @Test
    fun declinedSheetTakesNoQuote() {
        val id = sheet("XJ20261216007")!!.id
        assertTrue(api<QuoteApi>().getNoneOffered(id, "8007").blockingFirst().isSuccess())
        assertEquals(QuoteStatusEnum.OBSOLETE.value, sheet("XJ20261216007")!!.status)
        assertFalse(api<QuoteApi>().receiveQuote(id).blockingFirst().isSuccess())
    }

    @Test
    fun claimsSheetGetsTheInsurersConfig() {
        // A claims enquiry is listed with the claims sheets only, with the insurer's limits
        assertEquals(null, sheet("XJ20261215006"))
        val id = sheet("XJ20261215006", claims = true)!!.id
        assertTrue(api<QuoteApi>().receiveInsQuote(id).blockingFirst().data!!)
        val config = api<QuoteApi>().getInsQuoteConfig("", "大众", "8006").blockingFirst().data!!
        assertTrue(config.priceCeilingControl)
        assertEquals(80, config.brandLimitRatio)
        val empty = RequestBodyFactory.create(SaveQuoteRequestBean(inquiryId = "8006", quoteMainId = id).toJson())
        assertFalse(api<QuoteApi>().saveInsQuote(empty).blockingFirst().isSuccess())
    }

    @Test
    fun paidOrderShipsAndCancelIsReviewed() {
        // The paid orders to ship, one order's detail
        val toShip = api<OrderApi>().getOrderList(1, 20, 20).blockingFirst().data!!.list.map { it.orderNum }
        assertTrue(toShip.containsAll(listOf("DD8804", "DD8805")))
        assertEquals(1, api<OrderApi>().getOrderDetails("8804").blockingFirst().data!!.orderAccessoriesBeans.size)

        // Carrier needed; then shipped; an order whose cancel is under review can't ship
        assertFalse(api<OrderApi>().supplierDelivery(body("orderId" to "8804", "carrierCompany" to "", "carrierNum" to "")).blockingFirst().isSuccess())
        assertTrue(api<OrderApi>().supplierDelivery(body("orderId" to "8804", "carrierCompany" to "顺丰速运", "carrierNum" to "SF1")).blockingFirst().isSuccess())
        assertFalse(api<OrderApi>().supplierDelivery(body("orderId" to "8805", "carrierCompany" to "顺丰速运", "carrierNum" to "SF2")).blockingFirst().isSuccess())

        // The cancel is granted; once only
        assertTrue(api<OrderApi>().checkOrder(body("id" to "8805", "checkStatus" to "20", "checkRemark" to "")).blockingFirst().isSuccess())
        assertFalse(api<OrderApi>().checkOrder(body("id" to "8805", "checkStatus" to "30", "checkRemark" to "")).blockingFirst().isSuccess())

        logIn("13800000001")
        val mine = api<com.cyradex.autoparts.network.api.OrderApi>().getData(1, 50, "0").blockingFirst().data!!.list
        assertEquals(30, mine.first { it.id == "8804" }.orderStatus)
        assertEquals(50, mine.first { it.id == "8805" }.orderStatus)
    }
}
