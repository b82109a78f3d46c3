/*
 * Recommends a supplier from the recommendation list and checks that it appears there. The edit
 * screen's region wheel and brand picker are driven directly: the wheel is found as the newest
 * showing BottomSheetDialog. The brand screen is built by hand from the intent the edit screen
 * started for a result, and its result is passed back to the edit screen with receiveResult. The
 * list is checked both by its shown text and by its adapter's size against the count taken before.
 */
package com.cyradex.autoparts.module.me

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.clickText
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.me.recommend_supplier.BrandsActivity
import com.cyradex.autoparts.module.me.recommend_supplier.EditRecommendSupplierActivity
import com.cyradex.autoparts.module.me.recommend_supplier.RecommendSupplierActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A repair shop recommends a new supplier, as Me's "推荐供应商" opens it: the form with a
 * brand picked from the level-one brands is saved and listed among the recommendations.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendJobsTest {

    @Test
    fun aRecommendedSupplierIsListed() {
        MeSession.logIn("13800000001")
        val list = open(RecommendSupplierActivity::class.java).get()
        val records = list.findViewById<RecyclerView>(R.id.recycler)
        // The pause and the trivial wait give the list's first load time to land before its count
        // is read.
        Thread.sleep(300)
        waitUntil { true }
        val before = (records.adapter as BaseQuickAdapter<*, *>).data.size

        click(list.findViewById(R.id.btn_submit))
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val edit = follow(list, EditRecommendSupplierActivity::class.java)
        edit.findViewById<EditText>(R.id.et_supplier_name).setText("城西配件行")
        edit.findViewById<EditText>(R.id.et_linkman).setText("钱经理")
        edit.findViewById<EditText>(R.id.et_linkman_phone).setText("13955556666")

        // The dialog already showing is remembered so the wheel wait accepts only a new one.
        val shown = ShadowDialog.getLatestDialog()
        clickText(edit.window.decorView, "选择地区")
        // the wheel opens once the region list is there
        val wheel = MeSession.waitFor("the region wheel") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it !== shown && it.isShowing } }
        // Confirms the wheel's current choice, which must fill the address field.
        clickText(wheel.window!!.decorView, "确定")
        assertTrue(edit.findViewById<TextView>(R.id.tv_address).text.isNotBlank())
        clickText(edit.window.decorView, "添加品牌")
        // Robolectric does not launch the brand screen, so its request is taken here and opened
        // below with the same intent.
        val request = shadowOf(edit).nextStartedActivityForResult
        val brands = open(BrandsActivity::class.java, request.intent).get()
        waitUntil { brands.findViewById<android.view.View>(R.id.btn_select_brands).visibility == android.view.View.VISIBLE }
        clickText(brands.window.decorView, "丰田")
        click(brands.findViewById(R.id.btn_select_brands))
        waitUntil { brands.isFinishing }
        // Passes the brand screen's result intent back to the edit screen as an OK result.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(brands).resultIntent)

        click(edit.findViewById(R.id.btn_submit))
        waitUntil { edit.isFinishing }
        // Waits on the shown text, since the list reloads after the edit screen closes.
        waitUntil { MeSession.shownText(list.window.decorView).contains("城西配件行") }
        assertTrue(MeSession.shownText(list.window.decorView).contains("钱经理"))
        assertEquals(before + 1, (records.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
