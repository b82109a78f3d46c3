/*
 * Drives the member management screens under Robolectric against the stub server, reading what the
 * screens hold rather than what the server returns. openEdit logs in as the admin account, opens
 * the member list, waits for its first load and follows the add button into the edit screen; the
 * add and validation tests both start from it. The switch test checks the member's status in the
 * stub server's store, then tries the member's login through AppDriver on the login screen. It
 * then restores the admin's session before tapping the same row again, so the admin and member
 * logins alternate within one test.
 */
package com.cyradex.autoparts.module.me

import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.AppDriver
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import org.junit.Assert.assertEquals
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A repair shop's admin manages its members as Me's "员工管理" opens them: a member added
 * with a role picked from the organisation's roles is listed; without a name, or without a role,
 * nothing is saved; a member's switch disables the member, without opening the edit screen, whose
 * login on the login screen is then refused, and enables it again, when its login is accepted.
 */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {

    /**
     * Reads the data list behind the recycler's adapter, so each call reflects the latest load and
     * conditions passed to waitUntil see updates; the unchecked cast assumes the adapter holds
     * MemberManagementBean rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun members(screen: MemberManagementActivity) =
        (screen.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<MemberManagementBean, *>).data

    /**
     * The list must have loaded before the add button is tapped, and follow is called only after a
     * started activity has been peeked, so the edit screen is built from a real intent.
     */
    private fun openEdit(): Pair<MemberManagementActivity, MemberEditActivity> {
        MeSession.logIn("13800000001")
        val screen = open(MemberManagementActivity::class.java).get()
        waitUntil { members(screen).isNotEmpty() }
        click(screen.findViewById(R.id.tv_add_staff))
        waitUntil { org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null }
        return screen to follow(screen, MemberEditActivity::class.java)
    }

    @Test
    fun anAddedMemberIsListed() {
        val (screen, edit) = openEdit()
        edit.findViewById<EditText>(R.id.et_name).setText("孙技师")
        edit.findViewById<EditText>(R.id.et_phone).setText("13811112222")
        // The dialog showing before the tap is remembered so the wait below accepts only a newer,
        // showing dialog.
        val shown = ShadowDialog.getLatestDialog()
        click(edit.findViewById(R.id.tv_role))
        val dialog = MeSession.waitFor("the roles") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== shown && it.isShowing } }
        // If the dialog's list is not under android.R.id.list, findList walks its view tree
        // instead.
        val roles = dialog.findViewById<ListView>(android.R.id.list) ?: findList(dialog)
        waitUntil { (roles.adapter?.count ?: 0) > 0 }
        // Position 1 is expected to hold this role, and the same index is then checked, so a
        // change in role order breaks both lines.
        assertEquals("修车厂员工", roles.adapter.getItem(1))
        roles.setItemChecked(1, true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(edit.findViewById(R.id.tv_save))
        // Waits on the new phone number rather than on the list size, so any reload of the list
        // does not matter.
        waitUntil { members(screen).any { it.phone == "13811112222" } }
        val added = members(screen).first { it.phone == "13811112222" }
        assertEquals("孙技师", added.name)
        assertEquals(listOf("修车厂员工"), added.roleNameList)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun theKeyboardsSearchKeyFindsAMember() {
        // Runs the whole app from a fresh start through the login screen instead of
        // MeSession.logIn, and opens the Me tab only after the permission check passes.
        val app = AppDriver()
        app.startFresh()
        app.login("13800000001", "123456")
        val main = app.waitFor(MainActivity::class.java)
        waitUntil { MenuPermissionUtil.haveMenuPermissions("WXC016") }
        MeSession.meTab(main)
        app.click(R.id.ll_org_employee)
        val screen = app.waitFor(MemberManagementActivity::class.java)
        // More than one member must be shown first, so the drop to exactly one below comes from
        // the search.
        app.until { members(screen).size > 1 }
        val search = screen.findViewById<EditText>(R.id.et_search)
        search.setText("李工")
        // Stands in for the keyboard's search key; nothing else triggers the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.until { members(screen).size == 1 }
        assertEquals(listOf("13800000002"), members(screen).map { it.phone })
    }

    /**
     * Searches depth-first from the dialog's decor view and returns the first ListView found; the
     * !! fails the test if there is none.
     */
    private fun findList(dialog: AlertDialog): ListView {
        val root = dialog.window!!.decorView as android.view.ViewGroup
        val all = ArrayList<android.view.View>()
        root.findViewsWithText(all, "", 0)
        fun walk(v: android.view.View): ListView? = when (v) {
            is ListView -> v
            is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { walk(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return walk(root)!!
    }

    @Test
    fun withoutANameOrARoleNothingIsSaved() {
        // The count is taken after openEdit's wait, so it includes the first load.
        val (screen, edit) = openEdit()
        val before = members(screen).size
        edit.findViewById<EditText>(R.id.et_phone).setText("13833334444")
        click(edit.findViewById(R.id.tv_save))
        // First save: a phone number but no name, which must mark the name field with an error.
        waitUntil { edit.findViewById<EditText>(R.id.et_name).error != null }

        edit.findViewById<EditText>(R.id.et_name).setText("周工")
        click(edit.findViewById(R.id.tv_save))
        // Second save: a name but no role, which must be refused with a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请选择一个角色" }
        assertFalse(edit.isFinishing)
        assertEquals(before, members(screen).size)
    }

    @Test
    fun aMembersSwitchDisablesAndEnablesIt() {
        MeSession.logIn("13800000001")
        val screen = open(MemberManagementActivity::class.java).get()
        waitUntil { members(screen).any { it.phone == "13800000002" } }
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The same position is used again after the member's login attempt, so the row order must
        // not change in between.
        val position = members(screen).indexOfFirst { it.phone == "13800000002" }
        // Reads the stored status again on each call; the wait labels pair 1 with disabled and 2
        // with enabled.
        val status = { StubServer.start().store().find("users", "phone", "13800000002").get("status").asInt }
        click(row(list, position).findViewById(R.id.switch_manage))
        waitUntil("disabled") { status() == 1 }
        // Tapping the switch must not start any activity, meaning the edit screen stays closed.
        assertNull(org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity())
        // the disabled member logs in on the login screen: refused, with the server's word
        val app = AppDriver()
        app.startFresh()
        app.login("13800000002", "123456")
        assertEquals("该账号已停用，请联系管理员", app.lastToast())
        assertTrue(app.current() is LoginActivity)

        // Restores the admin's session before the switch on the same list is tapped again.
        MeSession.logIn("13800000001")
        click(row(list, position).findViewById(R.id.switch_manage))
        waitUntil("enabled") { status() == 2 }
        app.login("13800000002", "123456")
        // Reaching MainActivity is the check that the re-enabled member's login is accepted.
        app.waitFor(MainActivity::class.java)
    }
}
