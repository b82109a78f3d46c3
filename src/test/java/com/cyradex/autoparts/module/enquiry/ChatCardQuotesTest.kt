package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.AppDriver
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.detail.ParityDetailActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J38: the enquiry card a shop sent in a chat with a supplier opens the enquiry's quotes
 * (ParityDetailActivity, reached only through the route table), the quote rows drawn.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCardQuotesTest {

    @Before
    fun routerOnThisApplication() = com.cyradex.autoparts.module.me.MeSession.routerOnThisApplication()

    @Test
    fun chatCardOpensTheEnquiryQuotes() {
        val app = AppDriver()
        app.startFresh()
        app.launch(LoginActivity::class.java)
        app.login("13800000001", "123456")
        app.launch(Intent(app.current(), EnquiryDetailEmptyActivity::class.java).putExtra("id", "8002"))
        app.settle()
        app.click(R.id.ll_contact)
        val suppliers = app.view(R.id.recycle) as RecyclerView
        EnquirySession.tapRow(suppliers, 0)
        app.waitFor(ChatActivity::class.java)
        app.settle(2500)
        app.click(R.id.tv_inquiry_car)
        val screen = app.waitFor(ParityDetailActivity::class.java)
        val parts = screen.findViewById<RecyclerView>(R.id.rv_part_detail)
        MeSession.waitUntil("the quoted parts") { (parts.adapter?.itemCount ?: 0) > 0 }
        val quoted = (parts.adapter as BaseQuickAdapter<*, *>).data.map { it as InquiryDetail }
        assertEquals(listOf("前刹车片", "空气滤清器"), quoted.map { it.standardName })
        // the quote rows drawn, each with its price
        val shown = MeSession.shownText(parts)
        assertEquals(true, shown.any { it.contains("420.00") } && shown.any { it.contains("55.00") })
        // the supplier that quoted counts among the enquiry's suppliers (none left a remark)
        assertEquals("(0/1)", screen.findViewById<android.widget.TextView>(R.id.tv_supplier_num).text.toString())
    }
}
