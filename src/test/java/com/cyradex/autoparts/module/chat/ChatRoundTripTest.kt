package com.cyradex.autoparts.module.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.MyApplication
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.shownText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.network.NetWork
import com.cyradex.componentbase.ServiceFactory
import com.cyradex.componentbase.im.OnLoginListener
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J76 a repair shop sends a supplier the enquiry card and a text in ChatActivity; J74 the supplier
 * finds the conversation, with the shop's name and the text, in ConversationActivity. The IM
 * module comes from the app's start (MyApplication.initModuleApp, as SplashActivity runs it).
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoundTripTest {

    /** As LoginFragment: the login kept, then the IM account signed in. */
    private fun signIn(phone: String) {
        MeSession.logIn(phone)
        val im = NetWork.loginApi.getHXUserInfo().blockingFirst().data!!
        var signedIn = false
        ServiceFactory.getInstance().imService.imLogin(im.hxImId, im.hxPwd, im.nickName, im.avatar, object : OnLoginListener {
            override fun onSuccess() { signedIn = true }
            override fun onError(code: Int, msg: String) = throw AssertionError(msg)
        })
        waitUntil("the IM sign-in") { signedIn }
    }

    @Test
    fun shopSendsCardAndTextSupplierSeesConversation() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication() as MyApplication
        app.initModuleApp(app)

        signIn("13800000001")
        // the extras skipChatActivity gives a chat opened from an enquiry's supplier list (its ARouter
        // route table waits on EnquiryDetailEmptyActivity)
        val open = Intent(app, ChatActivity::class.java).putExtra("userId", "im2001").putExtra("nickName", "示例汽配供应商")
            .putExtra("IM_No", "XJ20261201001").putExtra("IM_Status", "已报价").putExtra("carName", "大众 朗逸")
            .putExtra("IM_People", "王修").putExtra("IM_Date", "2026-12-01").putExtra("IM_ID", "8001")
            .putExtra("IM_currentId", "8001").putExtra("extMessageType", 2)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, open).setup().get()
        assertEquals("im2001", chat.toChatUsername)
        chat.findViewById<EditText>(R.id.im_input).setText("前刹车片有货吗")
        chat.findViewById<View>(R.id.im_btn_send).performClick()
        val list = chat.findViewById<ListView>(R.id.im_message_list)
        waitUntil("two messages") { list.adapter.count == 2 }
        assertTrue(shownText(list.adapter.getView(0, null, list)).contains("XJ20261201001"))

        signIn("13900000001")
        val conversations = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        val rows = conversations.findViewById<ListView>(R.id.im_conversation_list)
        waitUntil("the shop's conversation with its name") {
            rows.adapter.count == 1 && shownText(rows.adapter.getView(0, null, rows)).contains("王修")
        }
        assertTrue(shownText(rows.adapter.getView(0, null, rows)).contains("前刹车片有货吗"))
    }
}
