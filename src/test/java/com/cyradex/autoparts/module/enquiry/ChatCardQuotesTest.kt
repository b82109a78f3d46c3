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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The enquiry card a shop sent in a chat with a supplier opens the enquiry's quotes
 * (ParityDetailActivity, reached only through the route table), the quote rows drawn with their
 * brand, origin and delivery time under their captions, the part count under its own.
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
        // 联系供应商 is a singleClick: its sheet shows when its second is over
        app.click(R.id.ll_contact).until { app.topDialog() is com.google.android.material.bottomsheet.BottomSheetDialog }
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
        // the quote rows drawn, each with its price; each value the row shows stands after its caption, no caption stands empty
        val shown = MeSession.shownText(parts)
        assertEquals(true, shown.any { it.contains("420.00") } && shown.any { it.contains("55.00") })
        val lines = captionedLines(parts)
        assertTrue(lines.toString(), lines.containsAll(listOf("货期：次日达", "品牌：曼牌", "产地：德国", "品牌编码：C1035", "货期：今日达")))
        assertTrue(lines.toString(), lines.none { it.endsWith("：") })
        assertTrue(lines.toString(), lines.any { Regex("选用联合配件\\(\\d+\\.\\dkm\\)").matches(it) })
        assertTrue(captionedLines(screen.findViewById(R.id.cl_info_top)).any { it.endsWith("共计2件") })
        // the supplier that quoted counts among the enquiry's suppliers (none left a remark)
        assertEquals("(0/1)", screen.findViewById<android.widget.TextView>(R.id.tv_supplier_num).text.toString())
    }

    /** The shown texts line by line: a row of texts (a caption and its value) read as one. */
    private fun captionedLines(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            val shown = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filter { it.visibility == View.VISIBLE } }
            when {
                v is TextView -> out.add(v.text.toString())
                shown != null && shown.isNotEmpty() && shown.all { it is TextView } -> out.add(shown.joinToString("") { (it as TextView).text })
                shown != null -> shown.forEach { walk(it) }
            }
        }
        walk(root)
        return out
    }
}
