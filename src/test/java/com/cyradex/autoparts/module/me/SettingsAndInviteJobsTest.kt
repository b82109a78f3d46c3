/*
 * Checks that the invite screen shows the organisation's invite code, and drives the settings
 * screen through Robolectric shadows. The call is read from the next started intent after tapping
 * the dialog's first customer service line. Logging out must start the login screen, clear the
 * stored token and finish the settings screen.
 */
package com.cyradex.autoparts.module.me

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.supplier.ui.mine.InviteColleagueActivity
import com.cyradex.autoparts.supplier.ui.mine.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * "邀请同事" shows the organisation's invite code. The settings screen (Me's and Mine's)
 * calls customer service from its dialog and logs out to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAndInviteJobsTest {

    @Test
    fun theInviteCodeIsShown() {
        // The invite code shown depends on which account is logged in.
        MeSession.logIn("13800000002")
        val screen = open(InviteColleagueActivity::class.java).get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_yaoqingma).text.toString() == "INV101" }
    }

    @Test
    fun callCustomerServiceThenLogOut() {
        MeSession.logIn("13900000003")
        // CALL_PHONE is granted first, so the tap can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val screen = open(SettingActivity::class.java).get()
        click(screen.findViewById(R.id.view_call))
        // The cast fails the test if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.findViewById<TextView>(R.id.tv_kefu1)!!)
        val call = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-000-0000", call.data.toString())

        click(screen.findViewById(R.id.btn_exit))
        val login = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Logging out must leave the stored "user token" reading as an empty string.
        assertEquals("", SPUtils.getInstance().getString("user token"))
        assertTrue(screen.isFinishing)
    }
}
