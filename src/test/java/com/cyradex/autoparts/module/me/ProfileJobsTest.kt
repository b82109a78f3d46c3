/*
 * Reaches the personal centre the way a user does, through the Me tab's header, and checks
 * renaming and password changes. A renamed user is checked in three places: the stored preference,
 * the user info returned by the login API, and the Me fragment's header. The password tests change
 * the stub server's password for the shared account, so each one puts it back to 123456 in a
 * finally block. That keeps later logins with the usual password working even if an assertion
 * fails.
 */
package com.cyradex.autoparts.module.me

import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.login.UserInfoZipper
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.supplier.mvp.model.ChangePwdModel
import com.cyradex.autoparts.supplier.ui.mine.login.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A repair shop taps 我的 and its header for the personal centre, which renames the user
 * (the header then shows the new name), and whose "修改密码" changes the password only with the
 * right old one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Logs in directly through LoginModel; the success callback stores the answer and the failure
     * callback only sets a flag. The wait ends on either one, and a failure returns null.
     */
    private fun loginWith(password: String): BaseBean<UserInfoZipper>? {
        var answer: BaseBean<UserInfoZipper>? = null
        var failed = false
        LoginModel().login("13800000001", password, { answer = it }, { failed = true })
        waitUntil { answer != null || failed }
        return answer
    }

    /** The personal centre as a repair shop reaches it: 我的, then the drawn header tapped. */
    private fun personalCentre(): Pair<MeFragment, PersonalCenterActivity> {
        MeSession.logIn("13800000001")
        val main = open(MainActivity::class.java).get()
        val me = MeSession.meTab(main)
        click(me.requireView().findViewById(R.id.cl_me_header))
        // Returns the Me fragment as well, so the rename test can read its header afterwards.
        return me to follow(main, PersonalCenterActivity::class.java)
    }

    @Test
    fun aRenamedUserShowsTheNewName() {
        val (me, centre) = personalCentre()
        val name = centre.findViewById<EditText>(R.id.tv_name)
        // The current name has to load before it is cleared, or the later text could be
        // overwritten.
        waitUntil { name.text.toString() == "王修" }

        // An empty name must be rejected with an error on the field itself.
        name.setText("")
        click(centre.findViewById(R.id.tv_change_name))
        waitUntil { name.error?.toString() == "名字不能为空！" }

        name.setText("王经理")
        click(centre.findViewById(R.id.tv_change_name))
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改名字成功" }
        // The new name must appear in the stored preference, in the server's user info and in the
        // Me header.
        assertEquals("王经理", SPUtils.getInstance().getString("user name"))
        assertEquals("王经理", NetWork.loginApi.getUserInfo().blockingFirst().data!!.name)
        assertEquals("王经理", me.requireView().findViewById<TextView>(R.id.tv_me_name).text.toString())
    }

    @Test
    fun thePasswordChangesOnlyWithTheRightOldOne() {
        val (_, centre) = personalCentre()
        click(centre.findViewById(R.id.view_changePWD))
        val screen = follow(centre, ChangePasswordActivity::class.java)
        // Fills the old, new and repeated password fields and then submits.
        fun submit(old: String, new: String, again: String) {
            screen.findViewById<EditText>(R.id.et_old_pwd).setText(old)
            screen.findViewById<EditText>(R.id.et_new_pwd).setText(new)
            screen.findViewById<EditText>(R.id.et_new_pwd2).setText(again)
            click(screen.findViewById(R.id.btn_submit))
        }
        assertEquals("13800000001", screen.findViewById<TextView>(R.id.et_phone).text.toString())

        // New passwords that differ only in their last digit must be stopped on the repeat field.
        submit("123456", "654321", "654322")
        waitUntil { screen.findViewById<EditText>(R.id.et_new_pwd2).error?.toString() == "请两次输入相同的密码" }
        // A wrong old password is refused and the screen stays open.
        submit("000000", "654321", "654321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        assertFalse(screen.isFinishing)

        submit("123456", "654321", "654321")
        waitUntil { screen.isFinishing }
        // Only the new password may log in afterwards; the finally block restores 123456 whether
        // or not the asserts pass.
        try {
            assertFalse(loginWith("123456")!!.isSuccess)
            assertTrue(loginWith("654321")!!.isSuccess)
        } finally {
            var done = false
            // Both callbacks end the wait, so a failed restore cannot hang the test.
            ChangePwdModel().changePwd("654321", "123456", { done = true }, { done = true })
            waitUntil { done }
        }
    }

    /** A stray space after the new password in one field: the password the user confirmed logs in. */
    @Test
    fun aNewPasswordWithATrailingSpaceLogsInAsConfirmed() {
        val (_, centre) = personalCentre()
        click(centre.findViewById(R.id.view_changePWD))
        val screen = follow(centre, ChangePasswordActivity::class.java)
        screen.findViewById<EditText>(R.id.et_old_pwd).setText("123456")
        // The trailing space is in the new field only; the repeat field has none.
        screen.findViewById<EditText>(R.id.et_new_pwd).setText("654321 ")
        screen.findViewById<EditText>(R.id.et_new_pwd2).setText("654321")
        click(screen.findViewById(R.id.btn_submit))
        waitUntil { screen.isFinishing }
        try {
            assertTrue(loginWith("654321")!!.isSuccess)
        } finally {
            // Tries restoring from both spellings; only the one stored on the server succeeds, and
            // either callback ends its wait.
            for (old in listOf("654321", "654321 ")) {
                var done = false
                ChangePwdModel().changePwd(old, "123456", { done = true }, { done = true })
                waitUntil { done }
            }
        }
    }
}
