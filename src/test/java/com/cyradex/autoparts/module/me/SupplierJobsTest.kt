package com.cyradex.autoparts.module.me

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.CommonSupplierBean
import com.cyradex.autoparts.beans.me.OrgaBrandBean
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A repair shop's common suppliers, as Me's "供应商管理" opens them: suppliers found by name
 * on the add screen are added and listed; the brand box suggests the brands typed and filters the
 * list by the one picked; cleared, it lists them all again.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierJobsTest {

    @Suppress("UNCHECKED_CAST")
    private fun suppliers(screen: SupplierManagementActivity) =
        (screen.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<CommonSupplierBean, *>).data

    private fun add(screen: SupplierManagementActivity, name: String) {
        click(screen.findViewById(R.id.btn_submit))
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val add = follow(screen, AddSupplierActivity::class.java)
        add.findViewById<EditText>(R.id.et_search).setText(name)
        click(add.findViewById(R.id.tv_search))
        val found = add.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { (found.adapter?.itemCount ?: 0) == 1 }
        click(row(found, 0).findViewById(R.id.tv_add))
        waitUntil { suppliers(screen).any { it.reactiveName!!.startsWith(name) } }
    }

    @Test
    fun suppliersAreAddedAndFilteredByBrand() {
        MeSession.logIn("13800000003")
        val screen = open(SupplierManagementActivity::class.java).get()
        Thread.sleep(500)
        waitUntil { true }
        assertEquals(0, suppliers(screen).size)
        add(screen, "联合配件")
        add(screen, "示例汽配")
        assertEquals("202", suppliers(screen).first { it.reactiveName == "联合配件" }.reactiveId)

        // opened again from Me, with the brands of the suppliers now kept
        val again = open(SupplierManagementActivity::class.java).get()
        waitUntil { suppliers(again).size == 2 }
        val brand = again.findViewById<AutoCompleteTextView>(R.id.tv_auto_search)
        brand.requestFocus()
        brand.setText("大")
        waitUntil("the suggestions") { brand.adapter.count == 1 }
        brand.showDropDown() // the host's window has no focus, which the list waits for
        assertEquals("大众", (brand.adapter.getItem(0) as OrgaBrandBean).carBrandName)
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(brand) as ListPopupWindow
        waitUntil("the suggestions' rows") { (popup.listView?.childCount ?: 0) == 1 }
        val suggestion = popup.listView!!.getChildAt(0)
        MeSession.assertSeen(suggestion)
        popup.listView!!.performItemClick(suggestion, 0, 0L) // the tap on the suggestion's row
        waitUntil { suppliers(again).size == 1 }
        assertEquals("示例汽配供应商", suppliers(again)[0].reactiveName)
        brand.setText("")
        waitUntil("the whole list") { suppliers(again).size == 2 }
        // a row's 删除 takes its supplier off the list
        MeSession.clickText(row(again.findViewById<RecyclerView>(R.id.recycler), 0), "删除")
        waitUntil("the deletion") { suppliers(again).size == 1 }
    }
}
