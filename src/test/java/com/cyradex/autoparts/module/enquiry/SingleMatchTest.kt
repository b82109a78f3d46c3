package com.cyradex.autoparts.module.enquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.enquiry.singlematch.SingleMatchActivity
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cyradex.autoparts.module.me.MeSession

/** Matching a part's suppliers again (J30): the part gets the suppliers that stock it, and the publish screen gets them back. */
@RunWith(RobolectricTestRunner::class)
class SingleMatchTest {

    @Before
    fun logIn() = MeSession.logIn()

    @Test
    fun partIsMatchedToTheSuppliersThatStockIt() {
        // as PostEnquiryActivity hands on a part it matched before
        val part = PartBean().apply {
            setStandardPartName1("机油滤清器")
            extraSupplierList = arrayListOf(AutoSupplierBean(orgId = "999"))
        }
        val bundle = Bundle().apply {
            putParcelable("requestBean", RequestBean(maker = "大众"))
            putParcelableArrayList("partList", arrayListOf(part))
        }
        val screen = Robolectric.buildActivity(SingleMatchActivity::class.java, Intent().putExtra("bundle", bundle)).setup().get()
        screen.change(0)
        waitUntil("the new suppliers") { screen.supplierAdapter!!._items[0].extraSupplierList!!.none { it.orgId == "999" } }
        screen.backResult()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val back = shadowOf(screen).resultIntent.getParcelableArrayListExtra<PartBean>("partList")!!
        assertEquals(listOf("201", "202"), back.single().extraSupplierList!!.map { it.orgId }.sorted())
    }
}
