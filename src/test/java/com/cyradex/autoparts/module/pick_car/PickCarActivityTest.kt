/*
 * Drives PickCarActivity under Robolectric through its nested pages, picking list rows by their
 * visible text and polling with MeSession until each page is shown. page and waitForPage take the
 * newest child fragment of the nav host as the page on screen, and count it as shown only once it
 * has its view. openVersionsPage logs in, picks brand, maker, series and model, and returns the
 * activity with the versions page, so both tests start from there. One test checks the result code
 * and LySalesInfo extra after a version is picked. The other counts how often the year field is
 * cleared after coming back to the versions page through refresh.
 */
package com.cyradex.autoparts.module.pick_car

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.pick_car.PickCarModelFragment
import com.cyradex.cmr.pick_car.PickCarSeriesFragment
import com.cyradex.cmr.pick_car.PickCarVersionsDiffConfigLYFragment
import com.cyradex.cmr.pick_car.PickCarVersionsLYFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking the car by hand, brand → maker → series → model → version, handed back as the VIN screen reads it. */
@RunWith(RobolectricTestRunner::class)
class PickCarActivityTest {

    /**
     * The nav host's child fragment manager holds the pages, and the last one in its list is taken
     * as the current page; the result is null while no page has been added yet.
     */
    private fun PickCarActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.repair_bill_list_nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()

    private fun PickCarActivity.waitForPage(page: Class<out Fragment>): Fragment {
        // Both conditions are checked again on each poll, so a page of the right class that is
        // still creating its view is not returned. page() is read again after the wait, so the
        // caller gets the fragment that is newest at that moment.
        MeSession.waitUntil(page.simpleName) { page.isInstance(page()) && page()!!.view != null }
        return page()!!
    }

    /**
     * A row is either a TextView itself or holds one with id tv_car_name. The result is null when
     * no holder is bound for that position, so rows that are not laid out never match.
     */
    private fun RecyclerView.rowText(position: Int): String? = findViewHolderForAdapterPosition(position)?.itemView?.let {
        (it as? TextView ?: it.findViewById<TextView>(R.id.tv_car_name))?.text?.toString()
    }

    /**
     * If several rows carry the same text, the lowest position is clicked, because the position is
     * searched again from 0 after the wait.
     */
    private fun RecyclerView.clickRowWithText(text: String) {
        // The wait scans every adapter position on each poll, so it also covers rows that are
        // bound only after the data arrives.
        MeSession.waitUntil("a row '$text'") { (0 until (adapter?.itemCount ?: 0)).any { rowText(it) == text } }
        MeSession.click(findViewHolderForAdapterPosition((0 until adapter!!.itemCount).first { rowText(it) == text })!!.itemView)
    }

    /** Logs in and picks 大众, its maker, 朗逸 and the 2019 1.5L model, up to the versions page. */
    private fun openVersionsPage(): Pair<PickCarActivity, Fragment> {
        MeSession.logIn()
        val pick = Robolectric.buildActivity(PickCarActivity::class.java).setup().get()

        val brands = pick.findViewById<ViewGroup>(R.id.indexBar)
        // The brand list has no id to look up here, so it is taken as the first RecyclerView child
        // of indexBar; first throws NoSuchElementException if there is none.
        val brandList = (0 until brands.childCount).map { brands.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
        // Rows can only be matched by text once the adapter has items, so this wait comes before
        // the row search.
        MeSession.waitUntil("brands") { (brandList.adapter?.itemCount ?: 0) > 0 }
        brandList.clickRowWithText("大众")

        val series = pick.waitForPage(PickCarSeriesFragment::class.java)
        MeSession.click(series.requireView().findViewById(R.id.viewgroup_changjia))
        MeSession.waitUntil("the maker wheel") { pick.supportFragmentManager.findFragmentByTag("pick car wheel")?.view != null }
        // tv_submit confirms whatever the maker wheel currently stands on; the series list below
        // stays on the same series fragment.
        MeSession.click(pick.supportFragmentManager.findFragmentByTag("pick car wheel")!!.requireView().findViewById(R.id.tv_submit))
        series.requireView().findViewById<RecyclerView>(R.id.recycler).clickRowWithText("朗逸")

        pick.waitForPage(PickCarModelFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
            .clickRowWithText("朗逸 2019款 1.5L 自动舒适版")
        return pick to pick.waitForPage(PickCarVersionsLYFragment::class.java)
    }

    @Test
    fun carPickedByHand() {
        val (pick, versionsPage) = openVersionsPage()
        MeSession.click(versionsPage.requireView().findViewById(R.id.btn_next_step))
        pick.waitForPage(PickCarVersionsDiffConfigLYFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_car_style)
            .clickRowWithText("朗逸 2019款 1.5L 自动舒适版")

        // The result code is compared as a plain number.
        assertEquals(4386, shadowOf(pick).resultCode)
        // The extra is read by this exact key, space included, and cast to LySalesInfo; the cast
        // fails if the activity put anything else there.
        val car = shadowOf(pick).resultIntent.extras!!.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as LySalesInfo
        assertEquals(listOf("大众", "朗逸", "1.5L", "2019"), listOf(car.carBrandName, car.carSeries, car.displacement, car.year))
    }

    /** Back on the versions page through 刷新, a year picked on the wheel is applied once, not once per visit. */
    @Test
    fun yearPickedAfterRefreshIsAppliedOnce() {
        val (pick, versions) = openVersionsPage()
        val firstView = versions.requireView()
        MeSession.click(firstView.findViewById(R.id.btn_next_step))
        MeSession.click(pick.waitForPage(PickCarVersionsDiffConfigLYFragment::class.java).requireView().findViewById(R.id.tv_refresh))
        // The same fragment instance must be the newest page again, but with a view other than
        // firstView. This proves the view was rebuilt, so the watcher below is attached to the new
        // view and not to the old one.
        MeSession.waitUntil("the versions page again") { pick.page() === versions && versions.view.let { it != null && it !== firstView } }

        // Counts every change that sets the year text to 清空所选. If the wheel pick were applied once
        // for each visit to the page, this watcher would see two such changes.
        var cleared = 0
        versions.requireView().findViewById<TextView>(R.id.tv_car_year).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { if (s.toString() == "清空所选") cleared++ }
        })
        MeSession.click(versions.requireView().findViewById(R.id.viewgroup_year))
        val wheel = MeSession.waitFor("the year wheel") {
            pick.supportFragmentManager.findFragmentByTag("pick car wheel")?.view?.takeIf { it.findViewById<TextView>(R.id.tv_title).text == "选择年份" }
        }
        // the wheel stands on the year filled in (2019); one row down brings 清空所选 to the middle
        val turn = wheel.findViewById<View>(R.id.wheelView)
        // The drag is down at the centre, move 40 dp below it (scaled by density to pixels), then
        // up at the centre. All three events use time 0 and meta state 0.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 40 * turn.resources.displayMetrics.density, MotionEvent.ACTION_UP to 0f).forEach { (action, dy) ->
            turn.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, turn.width / 2f, turn.height / 2f + dy, 0))
        }
        MeSession.click(wheel.findViewById(R.id.tv_submit))
        MeSession.waitUntil("the pick") { cleared > 0 }
        // The wait only needs one change. The exact count is checked afterwards, so any repeated
        // application shows up as 2.
        assertEquals(1, cleared)
    }
}
