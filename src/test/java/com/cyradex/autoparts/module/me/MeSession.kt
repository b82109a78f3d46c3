package com.cyradex.autoparts.module.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.login.UserInfoZipper
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.base.BaseApplication
import com.cyradex.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Test support for every area's jobs: a login on the backend stand-in through the app's own
 * LoginModel, kept as LoginFragment keeps it; screens opened and followed; taps; waiting for the
 * answers that arrive on the main looper; the texts a screen shows.
 */
object MeSession {

    fun logIn(phone: String = "13800000001") {
        StubServer.start()
        SPUtils.getInstance() // utilcode sets itself up on the main thread, as the app's first screens do
        var answer: BaseBean<UserInfoZipper>? = null
        var error: Throwable? = null
        LoginModel().login(phone, "123456", { answer = it }, { error = it })
        waitUntil("login") { answer != null || error != null }
        error?.let { throw it }
        check(answer!!.isSuccess) { answer!!.message }
        val info = answer!!.data!!.userInfo!!
        SPUtils.getInstance().put("user name", info.name ?: "")
        SPUtils.getInstance().put("user phone", info.phone ?: "")
        SPUtils.getInstance().put("enter into role", if (info.orgType == 2) "repairer" else "supplier")
        SPUtils.getInstance().put("user acctype", info.accType.toString())
        BaseApplication.isSupplier = info.orgType == 1
        // the menu rights, kept where the screens check them, as the main screen keeps them
        MenuPermissionUtil.savePermissionList(NetWork.menuPermisionApi.getMyMenu().blockingFirst().data ?: mutableListOf())
    }

    /**
     * Runs the main looper, its clock moving on so that delayed posts run, until the condition
     * holds (network answers come from io threads).
     */
    fun waitUntil(what: String = "a condition", timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** What a tap opens (a dialog, a sheet), once it is there: a singleClick acts only when its second is over. */
    fun <T : Any> waitFor(what: String, find: () -> T?): T {
        var found: T? = null
        waitUntil(what) { found = find(); found != null }
        return found!!
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The buyer main screen's 我的 tab, tapped in its drawn tab bar as a user taps it. */
    fun meTab(main: com.cyradex.autoparts.module.MainActivity): MeFragment {
        clickText(main.findViewById(com.cyradex.autoparts.R.id.mainTabBar), "我的")
        var me: MeFragment? = null
        waitUntil("the Me tab") { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull { it.isVisible }; me != null }
        return me!!
    }

    /** The activity of the given class that this one starts next (skipping any others), opened. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // A singleClick delivers at the end of its one-second window: wait for it.
        var next: Intent? = null
        waitUntil("${type.simpleName} from ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity ?: return@waitUntil false
            next!!.component?.className == type.name
        }
        return open(type, next).get()
    }

    /**
     * A user taps only what the screen draws: the view is shown, at least 10dp each way once its
     * window is laid out, and carries a word (a text or hint) or a picture (an image, a check box).
     */
    fun assertSeen(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        val min = 10 * view.resources.displayMetrics.density
        check(view.isShown) { "$name is not shown" }
        check(view.width >= min && view.height >= min) { "$name is ${view.width}x${view.height}px: too small to see and tap" }
        fun seen(v: View): Boolean = v.visibility == View.VISIBLE && (when (v) {
            is android.widget.CompoundButton -> true
            is android.widget.TextView -> v.text.isNotBlank() || !v.hint.isNullOrBlank() || v.compoundDrawables.any { it != null }
            is android.widget.ImageView -> v.drawable != null
            is android.view.ViewGroup -> (0 until v.childCount).any { seen(v.getChildAt(it)) }
            else -> false
        })
        check(seen(view)) { "$name carries no word or picture" }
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

    /** Taps the row (the nearest clickable view) that shows the text, or the view the text labels (an icon's word). */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        shownText(root)
        var view: View? = find(root) ?: throw AssertionError("no \"$text\" shown in ${shownText(root)}")
        if (view!!.labelFor != View.NO_ID) view = (view.parent as View).findViewById(view.labelFor)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        click(view!!)
    }

    /**
     * A tap, far enough from the last and the next one for singleClick, with the app's tap guards
     * open as on a device: EventSmart drops taps within 500 ms of the last one (one window for the
     * whole app) and ButterKnife's listeners one until the main looper runs again, each in a static
     * that outlives the test, while Robolectric restarts the clock and drops the looper's queue with
     * each test.
     */
    fun click(view: View) {
        assertSeen(view)
        Thread.sleep(600)
        EventSmart::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A picture pick after the tap on 拍照 / 从相册选择, answered as a user does: 同意 on the app's
     * permission notice, each permission granted (all-files access on its settings screen), the
     * system picker answering with a picture file, the camera writing one where the app asked.
     */
    fun answerPicker(activity: Activity) {
        val app = activity.application
        val picture = java.io.File.createTempFile("picked", ".jpg")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        waitUntil("the picker") {
            val notice = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                ?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(com.cyradex.autoparts.R.id.btn_ok)
            if (notice?.text?.toString() == "同意") click(notice)
            val started = shadowOf(activity).nextStartedActivityForResult ?: return@waitUntil false
            val intent = started.intent
            when (intent.action) {
                "android.content.pm.action.REQUEST_PERMISSIONS" -> grant(activity, intent)
                android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION -> {
                    shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
                        android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                        app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
                    false
                }
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE -> {
                    val out = intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
                    picture.copyTo(java.io.File(out.path!!), true)
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
                    true
                }
                else -> {
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
                    true
                }
            }
        }
    }

    /** Each permission the system request asks for, granted as a user grants it. */
    private fun grant(activity: Activity, request: Intent): Boolean {
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity.application).grantPermissions(*names)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
        return false
    }

    /**
     * A VIN scan after the tap on 拍照: 同意 on the app's camera notice, the camera granted, then the
     * scan screen the app opens (the OCR stand-in) runs and its answer comes back.
     */
    fun answerScan(activity: Activity) {
        waitUntil("the scan screen") {
            val notice = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                ?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(com.cyradex.autoparts.R.id.btn_ok)
            if (notice?.text?.toString() == "同意") click(notice)
            val request = shadowOf(activity).nextStartedActivityForResult?.intent ?: return@waitUntil false
            if (request.action == "android.content.pm.action.REQUEST_PERMISSIONS") return@waitUntil grant(activity, request)
            val scan = shadowOf(open(Class.forName(request.component!!.className).asSubclass(Activity::class.java), request).get())
            shadowOf(activity).receiveResult(request, scan.resultCode, scan.resultIntent)
            true
        }
    }

    /** ARouter keeps the application it first started with in statics (one a process on a phone, one a test here): start it again on this test's one. */
    fun routerOnThisApplication() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.alibaba.android.arouter.launcher.ARouter::class.java, "hasInit", false)
        org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        com.alibaba.android.arouter.launcher.ARouter.init(org.robolectric.RuntimeEnvironment.getApplication())
    }
}
