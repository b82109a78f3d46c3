package com.cyradex.autoparts.module.me

import android.Manifest
import android.provider.Settings
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.MeSession.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Application

/**
 * The permissions page, as Settings opens it: each permission reads "已开启" once granted and "去设置" before; a row
 * leads to the system's page for this app, a rule link to the rule page.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsSettingJobTest {

    @Test
    fun grantedPermissionsReadOnAndRowsLeadOn() {
        val app: Application = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.SPUtils.getInstance() // utilcode set up on the main thread, as at the app's start
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = open(PermissionsSettingActivity::class.java).get()
        assertEquals("已开启", screen.findViewById<TextView>(R.id.tv_camara_state).text.toString())
        assertEquals("去设置", screen.findViewById<TextView>(R.id.tv_contacts_state).text.toString())

        MeSession.click(screen.findViewById(R.id.view_permissions_contacts))
        val system = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.action)
        assertEquals("package:" + app.packageName, system.data.toString())

        MeSession.click(screen.findViewById(R.id.tv_contacts_html))
        val rule = shadowOf(screen).nextStartedActivity
        assertEquals(PermissionsRuleActivity::class.java.name, rule.component!!.className)
        assertEquals("https://terms.example/app-permission.html4", rule.getBundleExtra("bundle")!!.getString("url"))
    }
}
