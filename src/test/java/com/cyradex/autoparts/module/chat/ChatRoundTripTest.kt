package com.cyradex.autoparts.module.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.MyApplication
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.componentbase.ServiceFactory
import com.cyradex.componentbase.im.OnLoginListener
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J76 a repair shop sends a supplier the enquiry card and a text in ChatActivity; J74 the supplier
 * finds the conversation, with the shop's name and the text, in ConversationActivity. The IM
 * module comes from the app's start (MyApplication.initModuleApp, as SplashActivity runs it).
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoundTripTest {

    private fun idleUntil(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** As LoginFragment: the token pair and role kept, then the IM account signed in. */
    private fun signIn(phone: String, role: String) {
        val body = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("password", EncryptUtils.encryptMD5ToString("123456", JNI.getSalt()))
            addProperty("grant_type", "password")
        }
        val login = NetWork.loginApi.login(RequestBodyFactory.create(body)).blockingFirst().data!!
        SPUtils.getInstance().put("dsp_user_token_type", login.tokenType)
        SPUtils.getInstance().put("user token", login.value)
        SPUtils.getInstance().put("enter into role", role)
        val im = NetWork.loginApi.getHXUserInfo().blockingFirst().data!!
        var signedIn = false
        ServiceFactory.getInstance().imService.imLogin(im.hxImId, im.hxPwd, im.nickName, im.avatar, object : OnLoginListener {
            override fun onSuccess() { signedIn = true }
            override fun onError(code: Int, msg: String) = throw AssertionError(msg)
        })
        idleUntil("the IM sign-in") { signedIn }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun shopSendsCardAndTextSupplierSeesConversation() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication() as MyApplication
        app.initModuleApp(app)

        signIn("13800000001", "repairer")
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
        idleUntil("two messages") { list.adapter.count == 2 }
        assertTrue(texts(list.adapter.getView(0, null, list)).contains("XJ20261201001"))

        signIn("13900000001", "supplier")
        val conversations = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        val rows = conversations.findViewById<ListView>(R.id.im_conversation_list)
        idleUntil("the shop's conversation with its name") {
            rows.adapter.count == 1 && texts(rows.adapter.getView(0, null, rows)).contains("王修")
        }
        assertTrue(texts(rows.adapter.getView(0, null, rows)).contains("前刹车片有货吗"))
    }
}
