package com.cyradex.autoparts.module.enquiry

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.enquiry.EnquirySession.enquiryTab
import com.cyradex.autoparts.module.enquiry.EnquirySession.partList
import com.cyradex.autoparts.module.enquiry.EnquirySession.publishScreen
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapEnquiry
import com.cyradex.autoparts.module.enquiry.EnquirySession.tapRow
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.clickText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceActivity
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.enquiry.PostEnquiryActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.ShopSession
import com.cyradex.autoparts.module.ming.SingletonLiveDataPartBean
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonArray
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The buyer's enquiry, as the catalogue hands its chosen parts on: the part list, publishing
 * it to suppliers (its pictures sent on 提交询价 only, its plate checked), one reopened to edit
 * or enquired again, the list of the shop's enquiries on the main screen's 询价 tab,
 * comparing the quotes that come back and the order made from them.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryFlowTest {

    @Before
    fun logIn() = MeSession.logIn()

    @After
    fun putBack() {
        store().find("inquiries", "id", "8005").apply { addProperty("status", "30"); addProperty("quality", "0,1"); remove("images") }
    }

    private fun inquiryWithPlate(plate: String): JsonObject? =
        store().table("inquiries").firstOrNull { it.has("plateNum") && it.get("plateNum").asString == plate }

    @Test
    fun partListGoesOnToPublishing() {
        val post = publishScreen(partList("机油滤清器"))
        assertEquals(1, post.intent.getBundleExtra("bundle")!!.getParcelableArrayList<PartBean>("list")!!.size)
    }

    @Test
    fun emptyPartListIsNotPublished() {
        val edit = partList()
        MeSession.click(edit.findViewById(R.id.submit))
        assertEquals("您的询价列表没有配件", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun publishedEnquiryReachesTheSuppliersOfTheCarWithTheOptionsTapped() {
        val post = publishScreen(partList("机油滤清器"))
        post.findViewById<android.widget.EditText>(R.id.et_input_lincense).setText("苏A10001")
        val form = post.window.decorView
        // 原厂件 and 品牌件 come chosen: 品牌件 off, 适用件 on
        clickText(form, "品牌件")
        clickText(form, "适用件")
        clickText(form, "快递")
        MeSession.click(post.findViewById(R.id.sBtn_submit))
        waitUntil("the published enquiry") { inquiryWithPlate("苏A10001") != null }
        val inquiry = inquiryWithPlate("苏A10001")!!
        assertEquals("30", inquiry.get("status").asString)
        // what was tapped is what is kept: the qualities' codes, the logistics word
        assertEquals("0,2", inquiry.get("quality").asString)
        assertEquals("快递", inquiry.get("transportType").asString)
        // nobody picked by hand: the approved suppliers that sell 大众
        assertEquals("201", inquiry.getAsJsonArray("orgIdList")[0].asString)
        val parts = store().table("inquiryParts").filter { it.get("inquiryId").asString == inquiry.get("id").asString }
        assertEquals(listOf("机油滤清器"), parts.map { it.get("standardName").asString })
    }

    /** 从相册选择 on the picture sheet shown under the tag, and the picker's answer. */
    private fun pick(post: PostEnquiryActivity, sheet: String) {
        waitUntil("the picture sheet") { post.supportFragmentManager.findFragmentByTag(sheet)?.view != null }
        MeSession.click(post.supportFragmentManager.findFragmentByTag(sheet)!!.requireView().findViewById(R.id.tv_gallery))
        MeSession.answerPicker(post)
    }

    @Test
    fun picturesGoUpOnlyOnSubmitAndTheEnquiryWaitsForAWholePlate() {
        val routes = EnquirySession.routes()
        fun failOnce(path: String, answer: () -> Any) { val real = routes.getValue(path); routes[path] = StubServer.Handler { routes[path] = real; answer() } }
        val loading = { ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing } }
        // no upload token as the screen opens
        failOnce("api/user/qiniu/getUploadToken") { throw StubServer.Failure("服务繁忙") }
        val post = publishScreen(partList("机油滤清器"))
        val before = store().table("inquiries").size
        val pictures = post.findViewById<RecyclerView>(R.id.m_recycler)
        tapRow(pictures, 0, R.id.imageView)
        pick(post, "select img type")
        waitUntil("the picked picture") { pictures.adapter!!.itemCount == 2 }
        // a plate photo: its upload without a token fails and frees the screen; the token it asks for sends nothing
        MeSession.click(post.findViewById(R.id.iv_lincense))
        pick(post, "select_img_type")
        waitUntil("the failed upload") { ShadowToast.getTextOfLatestToast() == "上传图片失败" }
        assertFalse(loading())
        val settled = System.currentTimeMillis() + 3000
        waitUntil("the token") { store().table("inquiries").size > before || System.currentTimeMillis() > settled }
        assertEquals(before, store().table("inquiries").size)
        // 提交询价 while the storage refuses the picture: the screen is freed
        failOnce("") { StubServer.Raw(401, JsonObject().apply { addProperty("error", "expired token") }) }
        ShadowToast.reset()
        MeSession.click(post.findViewById(R.id.sBtn_submit))
        waitUntil("the refused upload") { ShadowToast.getTextOfLatestToast() == "上传图片失败" }
        assertFalse(loading())
        // again with a plate too short: the picture goes up, the enquiry is held for the plate
        post.findViewById<EditText>(R.id.et_input_lincense).setText("苏A1")
        MeSession.click(post.findViewById(R.id.sBtn_submit))
        waitUntil("the plate refused") { ShadowToast.getTextOfLatestToast() == "请输入正确的车牌号" || store().table("inquiries").size > before }
        assertEquals(before, store().table("inquiries").size)
        post.findViewById<EditText>(R.id.et_input_lincense).setText("苏A10003")
        MeSession.click(post.findViewById(R.id.sBtn_submit))
        waitUntil("the published enquiry") { inquiryWithPlate("苏A10003") != null }
        assertEquals(1, inquiryWithPlate("苏A10003")!!.getAsJsonArray("images").size())
    }

    @Test
    fun enquiryReopenedToEditTakesOffAQualityItAskedFor() {
        // 8005 awaiting the manager's audit, asking for 适用件 too: its row opens the part list to edit
        store().find("inquiries", "id", "8005").apply { addProperty("status", "1"); addProperty("quality", "0,1,2") }
        val (main, list) = enquiryTab()
        tapEnquiry(list, "8005")
        val edit = MeSession.follow(main, EnquirysActivity::class.java)
        waitUntil("the enquiry's parts") { MeSession.items(edit.findViewById(R.id.recycler)) > 0 }
        val post = publishScreen(edit)
        // 适用件 is shown chosen: one tap takes it off
        clickText(post.window.decorView, "适用件")
        assertEquals(Color.parseColor("#999999"), post.findViewById<TextView>(R.id.shioyngjian).currentTextColor)
    }

    @Test
    fun enquiryAskedAgainKeepsItsPicturesAndTheAddTile() {
        // 8005 sent with two pictures; its detail's 重新询价 goes through its car's catalogue, the basket starting empty
        store().find("inquiries", "id", "8005").add("images", JsonArray().apply { add("enquiry-8007-1.png"); add("enquiry-8007-2.png") })
        ReflectionHelpers.setStaticField(SingletonLiveDataPartBean::class.java, "sInstance", null)
        val (main, list) = enquiryTab()
        tapEnquiry(list, "8005")
        val detail = MeSession.follow(main, EnquiryDetailEmptyActivity::class.java)
        waitUntil("the parts") { MeSession.items(detail.findViewById(R.id.recycler)) > 0 }
        val shown = ShadowDialog.getLatestDialog()
        MeSession.click(detail.findViewById(R.id.ll_reorder))
        MeSession.click(MeSession.waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== shown && it.isShowing } }
            .getButton(AlertDialog.BUTTON_POSITIVE))
        val post = publishScreen(ShopSession.basketToEnquiry(MeSession.follow(detail, MingActivity::class.java)))
        // the two pictures, then the add tile (no 删除 mark)
        val pictures = post.findViewById<RecyclerView>(R.id.m_recycler)
        val tiles = 0 until MeSession.items(pictures)
        waitUntil("the picture tiles") { tiles.all { pictures.findViewHolderForAdapterPosition(it) != null } }
        assertEquals(listOf(false, false, true), tiles.map { pictures.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.imageClose).visibility != View.VISIBLE })
    }

    /** The 询价 tab's row of a quoted enquiry opens its comparison, its quote rows drawn. */
    private fun compareFromTheList(inquiryId: String): Pair<ComparePriceActivity, RecyclerView> {
        val (main, list) = enquiryTab()
        tapEnquiry(list, inquiryId)
        val screen = MeSession.follow(main, ComparePriceActivity::class.java)
        val parts = screen.findViewById<RecyclerView>(R.id.rv_parts)
        waitUntil("the quotes") { (parts.adapter?.itemCount ?: 0) > 0 }
        return screen to parts
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a broken amount shows
    fun quotedEnquiryIsComparedFromTheListAndChosenForAnOrder() {
        val (screen, parts) = compareFromTheList("8002")
        // the header: the enquiry's part count and the qualities it asked for
        assertEquals("共计2件", screen.findViewById<TextView>(R.id.tv_car_count).text.toString())
        assertEquals("原厂件, 品牌件", screen.findViewById<TextView>(R.id.tv_car_quality).text.toString())
        // each part's header, then its one quote: the quotes are rows 1 and 3
        tapRow(parts, 1, R.id.iv_check)
        tapRow(parts, 3, R.id.iv_check)
        // 420 + 55 × 2, and the one supplier's freight once
        assertEquals("￥530.00", screen.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertEquals("另需运费：￥15.0", screen.findViewById<TextView>(R.id.tv_total_transfee).text.toString())
        // the amount on one line, beside the row's buttons
        val total = screen.findViewById<TextView>(R.id.tv_total_price)
        waitUntil("the total laid out") { !total.isLayoutRequested }
        assertEquals(1, total.layout.lineCount)
        // the basket of the picked quotes, by its word: its first part's ＋ adds one more (420 × 2 + 55 × 2)
        clickText(screen.window.decorView, "已选配件")
        val basket = { shadowOf(screen.application).latestPopupWindow }
        waitUntil("the basket") { basket()?.isShowing == true } // the tap lands once its one-second throttle ends
        clickText(basket()!!.contentView, "＋")
        // 购买数: the field is wide enough for its hint
        val buyCount = basket()!!.contentView.findViewById<TextView>(R.id.et_buy_count)
        assertTrue(buyCount.width >= buyCount.totalPaddingLeft + buyCount.totalPaddingRight + buyCount.paint.measureText(buyCount.hint.toString()))
        assertEquals("￥950.00", screen.findViewById<TextView>(R.id.tv_total_price).text.toString())
        MeSession.click(screen.findViewById(R.id.btn_confirm_order))
        waitUntil("the order screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val order = shadowOf(screen).nextStartedActivity
        assertEquals(CreatOrderActivity::class.java.name, order.component!!.className)
        assertEquals(2, order.getParcelableArrayListExtra<android.os.Parcelable>("ids")!!.size)
    }

    @Test
    fun basketPartTakenOutLeavesThePartBelowItsOwnButtons() {
        val (screen, parts) = compareFromTheList("8002")
        tapRow(parts, 1, R.id.iv_check)
        tapRow(parts, 3, R.id.iv_check)
        clickText(screen.window.decorView, "已选配件")
        val basket = { shadowOf(screen.application).latestPopupWindow }
        waitUntil("the basket") { basket()?.isShowing == true }
        // the first part (420 × 1) goes with its －; the supplier's row and the 55 × 2 part stay
        clickText(basket()!!.contentView, "－")
        val rows = (basket()!!.contentView as android.view.ViewGroup).getChildAt(1) as RecyclerView
        waitUntil("the part taken out") { rows.childCount == 2 }
        clickText(basket()!!.contentView, "＋")
        assertEquals("￥165.00", screen.findViewById<TextView>(R.id.tv_total_price).text.toString())
    }

    @Test
    fun orderFromQuotesIsCreatedAndStaysUnpaid() {
        val (screen, parts) = compareFromTheList("8001")
        tapRow(parts, 1, R.id.iv_check)
        MeSession.click(screen.findViewById(R.id.btn_confirm_order))
        val create = MeSession.follow(screen, CreatOrderActivity::class.java)
        waitUntil("the bill and the address") { create.findViewById<TextView>(R.id.s_tv_address).text.isNotEmpty() &&
            create.findViewById<TextView>(R.id.tv_total).text.isNotEmpty() }
        assertEquals("快递", create.findViewById<TextView>(R.id.tv_logistics_name).text.toString()) // the supplier's delivery by name
        val before = store().table("orders").size
        MeSession.click(create.findViewById(R.id.s_btn_submit))
        waitUntil("the order") { store().table("orders").size > before }
        val order = store().table("orders").last()
        assertEquals("8001", order.get("inquiryId").asString)
        assertEquals("201", order.get("orgId").asString)
        assertEquals("78.00", order.get("totalPrice").asString)
        waitUntil("the payment sheet") { create.supportFragmentManager.findFragmentByTag("take_photo")?.view != null }
        val sheet = create.supportFragmentManager.findFragmentByTag("take_photo")!!
        MeSession.click(sheet.requireView().findViewById<View>(R.id.btn_pay))
        waitUntil("the payment request") { true }
        // no payment gateway completes it
        assertEquals("10", order.get("status").asString)
        assertEquals("50", store().find("inquiries", "id", "8001").get("status").asString)
        // the comparison now shows the quote ordered
        val (_, again) = compareFromTheList("8001")
        assertTrue(MeSession.shownText(again).any { it.contains("已下单1件") })
    }
}
