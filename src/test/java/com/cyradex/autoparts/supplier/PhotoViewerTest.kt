package com.cyradex.autoparts.supplier

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.enquiry.detail.ViewPicListActivity
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.items
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.shownText
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoFragment
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.quote.QuoteDetailActivity
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The photo viewers as the supplier reaches them, logged in as 13900000001: enquiry 8007's
 * sheet (three pictures on the enquiry and on its part, served by the stand-in) opened from the
 * quote tab; a part picture opens the pager, the enquiry's pictures open their list.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {
    private val store = StubServer.start().store()
    private val sheets = ArrayList(store.table("quoteMains"))

    /** Listing the quote tab makes the supplier's sheets: they go again, for the tests after. */
    @After
    fun restoreSheets() {
        store.table("quoteMains").retainAll(sheets)
    }

    private fun lists(v: View): List<RecyclerView> = when {
        !v.isShown -> emptyList()
        v is RecyclerView && v.id == R.id.rvList -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun sheet(): QuoteDetailActivity {
        MeSession.logIn("13900000001")
        val main = open(MainActivity::class.java).get()
        waitUntil { MenuPermissionUtil.haveMenuPermissions("GYS001") }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_enquiry
        MeSession.clickText(main.window.decorView, " 理赔报价单 ") // then the ordinary sheets' side, whatever side the tab picked when made
        MeSession.clickText(main.window.decorView, "维修厂报价单")
        var found: View? = null
        waitUntil {
            found = lists(main.window.decorView).flatMap { l -> (0 until items(l)).map { row(l, it) } }
                .firstOrNull { r -> shownText(r).any { it.contains("XJ20261216007") } }
            found != null
        }
        click(found!!)
        return follow(main, QuoteDetailActivity::class.java)
    }

    /** The picture the stand-in served, fitted to the view (on a failed load the 24 px error picture shows). */
    private fun loaded(view: ImageView) = waitUntil { view.width > 0 && (view.drawable as? BitmapDrawable)?.bitmap?.width == view.width }

    private fun page(pager: ViewPagerShowPhotoActivity, index: Int): ImageView {
        val viewPager = pager.findViewById<ViewPager>(R.id.view_pager)
        return (viewPager.adapter!!.instantiateItem(viewPager, index) as ViewPagerShowPhotoFragment).sharedElement as ImageView
    }

    /** A part picture tapped on the sheet opens the pager at that picture; paging moves to the next. */
    @Test
    fun aPartPictureOpensThePagerAtIt() {
        val detail = sheet()
        val parts = detail.findViewById<RecyclerView>(R.id.rv_rfq_car_parts)
        waitUntil { items(parts) > 0 }
        click(row(row(parts, 0).findViewById(R.id.recy_img), 1))
        val pager = follow(detail, ViewPagerShowPhotoActivity::class.java)
        val viewPager = pager.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, viewPager.currentItem)
        assertEquals("2/3", pager.findViewById<TextView>(R.id.tv_number).text.toString())
        loaded(page(pager, 1))
        viewPager.currentItem = 2
        waitUntil { true }
        assertEquals("3/3", pager.findViewById<TextView>(R.id.tv_number).text.toString())
        loaded(page(pager, 2))
    }

    /** The enquiry's pictures (图片) open their list; a tap there opens the pager at that picture. */
    @Test
    fun theEnquiryPicturesListAndOpenThePager() {
        val detail = sheet()
        waitUntil { detail.findViewById<View>(R.id.tv_img_remark).isShown }
        click(detail.findViewById(R.id.tv_img_remark))
        val pictures = follow(detail, ViewPicListActivity::class.java)
        val list = pictures.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        val third = list.findViewHolderForAdapterPosition(2)!!.itemView
        loaded(third.findViewById(R.id.iv_pic))
        click(third)
        val pager = follow(pictures, ViewPagerShowPhotoActivity::class.java)
        assertEquals("3/3", pager.findViewById<TextView>(R.id.tv_number).text.toString())
        loaded(page(pager, 2))
    }
}
