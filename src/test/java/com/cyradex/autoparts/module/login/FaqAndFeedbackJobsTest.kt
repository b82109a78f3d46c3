/*
 * Runs the help screens through MeSession, logged in as two different shop numbers. The FAQ test
 * waits for three questions from the stub server and taps one; the answer then appears as an extra
 * row in the same list. The feedback test sends a text that is too short and expects to stay on
 * the screen. It then adds a picture through the add tile, its sheet and the picker, sends a
 * longer text, and reads the newest row in the stub server's feedbacks table.
 */
package com.cyradex.autoparts.module.login

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.clickText
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The FAQ and feedback, as Settings opens them: the FAQ lists the questions and opens one to its answer;
 * feedback under 15 characters is not sent, a longer one is stored with the picture picked for it.
 */
@RunWith(RobolectricTestRunner::class)
class FaqAndFeedbackJobsTest {

    @Test
    fun aQuestionOpensToItsAnswer() {
        MeSession.logIn("13800000001")
        val faq = open(CommonProblemActivity::class.java).get()
        val list = faq.findViewById<RecyclerView>(R.id.recy_problem)
        // The exact count of three is needed so that the count of four below can show that one row
        // was added.
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        clickText(faq.window.decorView, "如何添加员工？")
        // Tapping a question adds its answer as one more row in the same list, not as a new
        // screen: 3 becomes 4.
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(MeSession.shownText(list).contains("在“我的-员工管理”中点击添加员工，填写姓名、手机号并选择角色。"))
    }

    @Test
    fun shortFeedbackIsNotSentAndLongFeedbackIsStored() {
        MeSession.logIn("13800000002")
        val screen = open(FeedbackActivity::class.java).get()
        val text = screen.findViewById<EditText>(R.id.et_remark)
        // This text is three characters, well under the 15 the screen asks for.
        text.setText("太慢了")
        click(screen.findViewById(R.id.btn_submit1))
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入不少于15字的反馈内容" }
        // A refused feedback keeps the screen open, so the same screen is used for the send that
        // works.
        assertFalse(screen.isFinishing)

        // a picture through the add tile (its word over the tapped cell), 从相册选择 and the picker
        val pictures = screen.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the add tile") { pictures.findViewHolderForAdapterPosition(0) != null }
        val tile = pictures.findViewHolderForAdapterPosition(0)!!.itemView
        MeSession.assertSeen(tile.findViewById(R.id.line1_add))
        tile.findViewById<android.view.View>(R.id.imageView).performClick()
        waitUntil("the picture sheet") { screen.supportFragmentManager.findFragmentByTag("select img type")?.view != null }
        click(screen.supportFragmentManager.findFragmentByTag("select img type")!!.requireView().findViewById(R.id.tv_gallery))
        MeSession.answerPicker(screen)
        // Two items means the picked picture plus the add tile that remains after it.
        waitUntil("the picked picture") { pictures.adapter!!.itemCount == 2 }

        // This text is 20 characters counting its punctuation, so it passes the 15-character
        // minimum.
        text.setText("询价单列表加载较慢，希望能按车架号搜索。")
        click(screen.findViewById(R.id.btn_submit1))
        waitUntil { screen.isFinishing }
        // last() takes the newest row, which is the one this send has just added.
        val stored = StubServer.start().store().table("feedbacks").last()
        assertEquals("询价单列表加载较慢，希望能按车架号搜索。", stored.get("describe").asString)
        assertEquals(1, stored.getAsJsonArray("images").size())
        // Only a non-empty image entry is required, whatever name the server gave the upload.
        assertTrue(stored.getAsJsonArray("images")[0].asString.isNotEmpty())
    }
}
