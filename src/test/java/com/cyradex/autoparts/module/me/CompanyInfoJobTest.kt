package com.cyradex.autoparts.module.me

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.login.adapter.ImageRegistGroup
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A repair shop's admin edits its certification as Me's "组织信息" opens it: the licence and
 * the two door photos are picked (each shown in its slot) and uploaded, and the submission puts the organisation under
 * review; without the door photos nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyInfoJobTest {

    /**
     * Account 13800000003 is the repair shop's admin. Waiting for its name 城东汽修 ensures the stored
     * certification has loaded before the edit menu item is pressed.
     */
    private fun openForm(): CompanyInfoActivity {
        MeSession.logIn("13800000003")
        val intent = Intent(RuntimeEnvironment.getApplication(), CompanyInfoActivity::class.java)
            .putExtra("is_repair", true).putExtra("is_new", false)
        val screen = open(CompanyInfoActivity::class.java, intent).get()
        waitUntil { screen.findViewById<EditText>(R.id.tv_name).text.toString() == "城东汽修" }
        shadowOf(screen).clickMenuItem(R.id.menu_upload_firm_verify_edit)
        return screen
    }

    /**
     * Taps a picture slot (its add box seen), 从相册选择 on the sheet, answers the picker with a
     * picture; waits for its upload, and its thumbnail with the delete mark in the slot.
     */
    private fun pick(screen: CompanyInfoActivity, group: Int, slot: Int) {
        val groups = screen.findViewById<RecyclerView>(R.id.rv_pic)
        // This is a lambda, so the slot's view is looked up again after every rebind instead of
        // keeping a view the list may have recycled.
        val slotView = { row(row(groups, group).findViewById(R.id.recycleViewInner), slot) }
        MeSession.assertSeen(slotView().findViewById(R.id.line1_add))
        click(slotView())
        // The picture source sheet is a DialogFragment found by its tag.
        val sheet = screen.supportFragmentManager.findFragmentByTag("select img") as DialogFragment
        click(sheet.requireDialog().findViewById(R.id.tv_gallery))
        MeSession.answerPicker(screen)
        @Suppress("UNCHECKED_CAST")
        val data = (groups.adapter as com.chad.library.adapter.base.BaseQuickAdapter<ImageRegistGroup, *>).data
        // Group and slot index the adapter's data. The slot's isSelected turns true once the pick
        // is recorded there.
        waitUntil { data[group].list[slot].isSelected }
        waitUntil("the thumbnail") { slotView().findViewById<ImageView>(R.id.imageView).drawable != null }
        MeSession.assertSeen(slotView().findViewById(R.id.imageView))
        MeSession.assertSeen(slotView().findViewById(R.id.imageClose))
        // Once picked, the slot's add box gives way to the thumbnail.
        assertFalse(slotView().findViewById<View>(R.id.line1_add).isShown)
    }

    private fun submit(screen: CompanyInfoActivity) {
        // The dialog shown before the tap is remembered, so the wait accepts only a new
        // AlertDialog that is showing.
        val shown = ShadowDialog.getLatestDialog()
        click(screen.findViewById(R.id.btn_commit))
        MeSession.waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== shown && it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aSubmissionGoesUnderReview() {
        val screen = openForm()
        // Group 0 holds the licence and group 1 the door photos, so slots 0 and 1 of group 1 fill
        // both door photos.
        pick(screen, 0, 0)
        pick(screen, 1, 0)
        pick(screen, 1, 1)
        submit(screen)
        waitUntil { screen.isFinishing }
        assertEquals("提交审核成功！", ShadowToast.getTextOfLatestToast())
        // Organisation 102 belongs to this account on the stub server. Status 2 and two head image
        // URLs show that the submission stored the uploads.
        val org = StubServer.start().store().find("organizations", "id", "102")
        assertEquals(2, org.get("status").asInt)
        assertTrue(org.get("licenseImgUrl").asString.isNotEmpty())
        assertEquals(2, org.getAsJsonArray("headImgUrlList").size())
    }

    @Test
    fun withoutTheDoorPhotosNothingIsSent() {
        val screen = openForm()
        // Only the licence is picked, so the form stops at its door photo check with a toast, and
        // the screen stays open.
        pick(screen, 0, 0)
        submit(screen)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请上传门头照片！" }
        assertFalse(screen.isFinishing)
    }
}
