package com.cyradex.autoparts.module.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.login.UserInfoZipper
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.base.BaseApplication
import com.cyradex.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test support for the Me jobs: a login on the backend stand-in through the app's own LoginModel,
 * kept as LoginFragment keeps it, and waiting for the answers that arrive on the main looper.
 */
object MeSession {

    fun logIn(phone: String) {
        StubServer.start()
        SPUtils.getInstance() // utilcode sets itself up on the main thread, as the app's first screens do
        var answer: BaseBean<UserInfoZipper>? = null
        var error: Throwable? = null
        LoginModel().login(phone, "123456", { answer = it }, { error = it })
        waitUntil { answer != null || error != null }
        val info = answer!!.data!!.userInfo!!
        SPUtils.getInstance().put("user name", info.name ?: "")
        SPUtils.getInstance().put("user phone", info.phone ?: "")
        SPUtils.getInstance().put("enter into role", if (info.orgType == 2) "repairer" else "supplier")
        SPUtils.getInstance().put("user acctype", info.accType.toString())
        BaseApplication.isSupplier = info.orgType == 1
    }

    /** Runs the main looper until the condition holds (network answers come from io threads). */
    fun waitUntil(timeoutMs: Long = 8000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The activity the given one started last, opened. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // A singleClick delivers at the end of its one-second window: wait for it.
        val end = System.currentTimeMillis() + 3000
        var started = shadowOf(from).nextStartedActivity
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(from).nextStartedActivity
        }
        val next = started ?: throw AssertionError("nothing started from $from")
        if (next.component?.className != type.name) throw AssertionError("started ${next.component}, not $type")
        return open(type, next).get()
    }

    fun items(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** The view of a list row, laid out as on a phone screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every text shown under the view (lists laid out first). */
    fun shownText(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is RecyclerView && v.adapter != null) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                v.layout(0, 0, 1080, 4000)
            }
            if (v is android.widget.TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return out
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        shownText(root)
        var view: View? = find(root) ?: throw AssertionError("no \"$text\" shown in ${shownText(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        click(view!!)
    }

    /** A tap, far enough from the last and the next one for EventSmart (one window for the whole app) and singleClick. */
    fun click(view: View) {
        Thread.sleep(600)
        // ButterKnife's click guard is static: a test that ended right after a click leaves it shut.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        view.performClick()
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
