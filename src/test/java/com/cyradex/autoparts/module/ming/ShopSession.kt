package com.cyradex.autoparts.module.ming

import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.car.SelectCarModelActivity
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.view.SearchView
import org.robolectric.Shadows.shadowOf
import com.cyradex.base.BaseApplication
import org.robolectric.util.ReflectionHelpers

/** A repair shop's way into the catalogue (the login, taps and waits are MeSession's). */
object ShopSession {

    /**
     * The catalogue for the car this VIN decodes to, opened as the app opens it: the main screen's
     * 采购, the VIN typed on the VIN screen, then its catalogue button.
     */
    fun catalogueFor(vin: String, main: MainActivity = MeSession.open(MainActivity::class.java).get()): android.content.Intent {
        MeSession.click(main.findViewById(R.id.btn_publish))
        val screen = MeSession.follow(main, SelectCarModelActivity::class.java)
        val field = screen.findViewById<android.widget.EditText>(R.id.et_vin_code)
        vin.forEach { field.append(it.toString()) }
        val card = screen.findViewById<android.widget.TextView>(R.id.tv_car_model)
        MeSession.waitUntil("the decoded car") { card.text.isNotEmpty() }
        MeSession.click(screen.findViewById(R.id.btnPrecisionInquiry))
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * The catalogue of the shop's 朗逸, as its VIN opens it, in a fresh process: the enquiry basket,
     * one for the process in a static, starts empty (not with an earlier test's parts), and so does
     * the drawing's car (the parts SDK's DrawManager).
     */
    fun openCatalogue(): MingActivity {
        ReflectionHelpers.setStaticField(SingletonLiveDataPartBean::class.java, "sInstance", null)
        com.mj.sdk.view.DrawManager.getInstance().init(null)
        MeSession.logIn()
        return MeSession.open(MingActivity::class.java, catalogueFor("LSVAA4180K2000111")).get()
    }

    /** The first hot part tapped into the basket, once the hot parts' groups are answered and laid out (the rows follow the answer by a frame). */
    fun pickHotPart(ming: MingActivity) {
        val groups = ming.findViewById<RecyclerView>(R.id.recycle)
        MeSession.waitUntil("the hot parts") { groups.findViewHolderForAdapterPosition(0) != null }
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycle).clickRow(0)
    }

    /** The catalogue's basket, opened by its word, and its 去询价: the part list. */
    fun basketToEnquiry(ming: MingActivity): com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity {
        MeSession.clickText(ming.window.decorView, "已选配件")
        val sheet = MeSession.waitFor("the basket sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.tv_inquiry) != null } }
        MeSession.clickText(sheet.window!!.decorView, "去询价")
        return MeSession.follow(ming, com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity::class.java)
    }

    /** Taps the row at the position (or its child view with the id), once the list shows it. */
    /** The catalogue's part search for the words: its result list, once the result page shows. */
    fun search(ming: MingActivity, words: String): RecyclerView {
        ming.findViewById<SearchView>(R.id.searchView).apply {
            setContent2TextView(words)
            findViewById<android.widget.EditText>(R.id.etSearch).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        }
        MeSession.waitUntil("the result page") { ming.getmResultFragment()?.view != null }
        return ming.getmResultFragment().requireView().findViewById(R.id.recycler_view)
    }

    /**
     * The app's modules (the IM's chat among them) set up as SplashActivity sets them up, with ARouter
     * on this test's application: ARouter keeps the one it first started with in statics (one a
     * process on a phone, one a test here), and would start its screens on that one.
     */
    fun modulesStarted() {
        MeSession.routerOnThisApplication()
        BaseApplication.getInstance().let { it.initModuleApp(it) }
    }

    fun RecyclerView.clickRow(position: Int, childId: Int = 0) {
        MeSession.waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        MeSession.click(if (childId == 0) row else row.findViewById(childId))
    }
}
