/*
 * Tests the invoice details screen against org 101's row in the stub server's orgInvoices table.
 * seedDetails swaps in a known row before the screen opens, so the form fills from it. One test
 * edits the title and saves, one leaves the form incomplete and expects no row to be written, and
 * one makes the first save fail and then saves again. A finishing screen counts as a successful
 * save in each of them.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.view.View
import android.widget.EditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.enquiry.EnquirySession.partList
import com.cyradex.autoparts.module.enquiry.EnquirySession.publishScreen
import com.cyradex.autoparts.module.enquiry.EnquirySession.routes
import com.cyradex.autoparts.module.enquiry.EnquirySession.store
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The shop's invoice details, as the publish screen's 编辑发票信息 opens them: the saved
 * details come back into the form and are saved again under the names the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class IssueInvoiceActivityTest {

    @Before
    fun logIn() = MeSession.logIn()

    @Test
    fun savedDetailsAreShownAndSavedAgain() {
        // Seeding comes before the publish screen opens, so the invoice screen loads this row.
        seedDetails()
        val post = publishScreen(partList("机油滤清器"))
        MeSession.clickText(post.window.decorView, "编辑发票信息")
        val screen = MeSession.follow(post, IssueInvoiceActivity::class.java)
        val title = screen.findViewById<EditText>(R.id.et_fptt)
        // The details arrive asynchronously, so the test waits for the title to match the seeded
        // value before it reads or edits the form.
        waitUntil("the saved details") { title.text.toString() == "示例汽修厂" }
        // The region field is built from the seeded province, city and district names joined with
        // no separator.
        assertEquals("江苏省南京市玄武区", screen.findViewById<android.widget.TextView>(R.id.et_ssq).text.toString())

        title.setText("示例汽修厂（南京）")
        MeSession.click(screen.findViewById<View>(R.id.s_btn_submit))
        // The screen finishes only after a successful save, so finishing is the signal to read the
        // store.
        waitUntil("the save") { screen.isFinishing }
        val saved = store().find("orgInvoices", "orgId", "101")
        assertEquals("示例汽修厂（南京）", saved.get("invoice").asString)
        // The tax code and district were never edited; finding them saved shows that the loaded
        // values were sent back under the server's field names.
        assertEquals("91320100MA0000001X", saved.get("taxCode").asString)
        assertEquals("玄武区", saved.get("districtName").asString)
    }

    @Test
    fun incompleteDetailsAreNotSaved() {
        // With org 101's row removed, any row found afterwards could only come from this screen
        // saving.
        store().table("orgInvoices").removeIf { it.get("orgId").asString == "101" }
        // Built directly with no intent extras, and nothing is waited for, so the form holds only
        // the title typed below.
        val screen = Robolectric.buildActivity(IssueInvoiceActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_fptt).setText("示例汽修厂")
        MeSession.click(screen.findViewById<View>(R.id.s_btn_submit))
        // The toast is read right after the click with no wait, and the store check below confirms
        // that nothing was written.
        assertEquals("请将发票信息填写完整", ShadowToast.getTextOfLatestToast())
        assertTrue(store().find("orgInvoices", "orgId", "101") == null)
    }

    @Test
    fun refusedSaveKeepsTheFormToTryAgain() {
        seedDetails()
        // the server refuses the first save
        val routes = routes()
        val path = "api/ins/app/orgInvoice/saveAppOrgInvoice"
        val save = routes.getValue(path)
        // The handler puts the original handler back before throwing, so only the first save fails
        // and the second one reaches the real save.
        routes[path] = StubServer.Handler { routes[path] = save; throw StubServer.Failure("服务繁忙") }
        val post = publishScreen(partList("机油滤清器"))
        MeSession.clickText(post.window.decorView, "编辑发票信息")
        val screen = MeSession.follow(post, IssueInvoiceActivity::class.java)
        val title = screen.findViewById<EditText>(R.id.et_fptt)
        waitUntil("the saved details") { title.text.toString() == "示例汽修厂" }
        title.setText("示例汽修厂（南京）")
        MeSession.click(screen.findViewById<View>(R.id.s_btn_submit))
        // The screen shows its own 保存失败 rather than the server's 服务繁忙 text.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "保存失败" }
        assertFalse(screen.isFinishing)
        // The edited title survives the failure, so the second click sends it without any
        // retyping.
        assertEquals("示例汽修厂（南京）", title.text.toString())

        MeSession.click(screen.findViewById<View>(R.id.s_btn_submit))
        waitUntil("the save") { screen.isFinishing }
        assertEquals("示例汽修厂（南京）", store().find("orgInvoices", "orgId", "101").get("invoice").asString)
    }

    /**
     * Replaces org 101's row with a full set of details; the region ids are stored as numbers and
     * the names as strings.
     */
    private fun seedDetails() {
        store().table("orgInvoices").removeIf { it.get("orgId").asString == "101" }
        store().insert("orgInvoices", JsonObject().apply {
            addProperty("orgId", "101"); addProperty("invoice", "示例汽修厂"); addProperty("taxCode", "91320100MA0000001X")
            addProperty("phone", "13800000001"); addProperty("receiveName", "王修"); addProperty("receivePhone", "13800000001")
            addProperty("bank", "示例银行"); addProperty("bankAccount", "6222000000000001"); addProperty("orgAddress", "示例路1号")
            addProperty("provinceId", 320000); addProperty("provinceName", "江苏省"); addProperty("cityId", 320100)
            addProperty("cityName", "南京市"); addProperty("districtId", 320102); addProperty("districtName", "玄武区")
            addProperty("detailAddress", "示例路1号")
        })
    }
}
