/*
 * Opens ShowManagementCostActivity the way a caller would, through its launch helper, then builds
 * the screen from the intent that launch started. It waits for the stub server's costs for enquiry
 * 8002 to reach the list and checks the one content row. All amounts are compared as text, so
 * their two-decimal formatting is part of what is checked.
 */
package com.cyradex.autoparts.module.enquiry.detail.cost

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.ManagementCostContentBean
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A claims comparison's management costs, per quoting supplier: its totals by quality and
 * the insurer's fee on them.
 */
@RunWith(RobolectricTestRunner::class)
class ShowManagementCostActivityTest {

    @Test
    fun quotingSupplierShowsItsTotalsByQualityAndTheFee() {
        MeSession.logIn()
        // as the claims comparison's management-fee button opens it
        val compare = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ShowManagementCostActivity.launch(compare, "8002")
        val intent: Intent = shadowOf(compare).nextStartedActivity
        val screen = Robolectric.buildActivity(ShowManagementCostActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // The wait needs more than one item because the adapter's data holds other rows besides
        // the content row; filterIsInstance keeps only the content, and single() fails unless
        // there is exactly one.
        waitUntil("the supplier's costs") { (list.adapter?.itemCount ?: 0) > 1 }
        val content = (list.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<ManagementCostContentBean>().single()
        assertEquals("420.00", content.originPriceTotal)
        assertEquals("110.00", content.brandPriceTotal)
        // 10 % of 420 + 55 × 2
        assertEquals("53.00", content.additionalManagementFee)
    }
}
