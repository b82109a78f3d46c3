package com.cyradex.autoparts.module.me

import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Me tab of the buyer's main screen, tapped in its tab bar, shows its title and, in the
 * header, the user and the account (no paid plan: an ordinary account), and opens "员工管理" only for
 * a role holding its menu code (WXC016).
 */
@RunWith(RobolectricTestRunner::class)
class MePageJobTest {

    private fun meTab(phone: String): Pair<MainActivity, MeFragment> {
        MeSession.logIn(phone)
        val main = open(MainActivity::class.java).get()
        waitUntil { MenuPermissionUtil.haveMenuPermissions("WXC001") }
        val me = MeSession.meTab(main)
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main to me
    }

    @Test
    fun theAdminOpensMembers() {
        val (main, me) = meTab("13800000001")
        val view = me.requireView()
        MeSession.assertSeen(view.findViewById(R.id.toolbar))
        assertTrue(MeSession.shownText(view.findViewById(R.id.toolbar)).contains("我的"))
        assertEquals("王修", view.findViewById<TextView>(R.id.tv_me_name).text.toString())
        waitUntil { view.findViewById<TextView>(R.id.tv_user_type).text.toString() == "普通账号" }
        // the user's name, phone and account type stand in the header a user taps for 个人中心
        val header = view.findViewById<android.view.View>(R.id.cl_me_header)
        MeSession.assertSeen(header)
        for (id in listOf(R.id.iv_icon, R.id.tv_me_name, R.id.tv_me_phone, R.id.tv_user_type)) {
            assertTrue(view.findViewById<android.view.View>(id).isShown)
            assertTrue(generateSequence(view.findViewById<android.view.View>(id).parent) { it.parent }.any { it === header })
        }
        assertEquals("会员剩余天数:--", view.findViewById<TextView>(R.id.tv_left_days).text.toString())

        click(view.findViewById(R.id.ll_org_employee))
        assertEquals(MemberManagementActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun aStaffMemberWithoutTheCodeIsKeptOut() {
        val (main, me) = meTab("13800000002")
        click(me.requireView().findViewById(R.id.ll_org_employee))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
