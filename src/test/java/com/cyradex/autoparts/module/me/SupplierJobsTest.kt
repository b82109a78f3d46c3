package com.cyradex.autoparts.module.me

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.CommonSupplierBean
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
 * J62: a repair shop's common suppliers, as Me's "供应商管理" opens them: a supplier found by name
 * on the add screen is added and listed.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierJobsTest {

    @Suppress("UNCHECKED_CAST")
    private fun suppliers(screen: SupplierManagementActivity) =
        (screen.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<CommonSupplierBean, *>).data

    @Test
    fun aSupplierFoundByNameIsAddedAndListed() {
        MeSession.logIn("13800000003")
        val screen = open(SupplierManagementActivity::class.java).get()
        Thread.sleep(500)
        waitUntil { true }
        assertEquals(0, suppliers(screen).size)

        click(screen.findViewById(R.id.btn_submit))
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val add = follow(screen, AddSupplierActivity::class.java)
        add.findViewById<EditText>(R.id.et_search).setText("联合")
        click(add.findViewById(R.id.tv_search))
        val found = add.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { (found.adapter?.itemCount ?: 0) == 1 }
        click(row(found, 0).findViewById(R.id.tv_add))
        waitUntil { suppliers(screen).size == 1 }
        assertEquals("联合配件", suppliers(screen)[0].reactiveName)
        assertEquals("202", suppliers(screen)[0].reactiveId)
    }
}
