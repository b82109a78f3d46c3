package com.cyradex.autoparts.module.tourist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.CompanyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8 pick a role and go on to certification, J9 join a company by invite code, J10 log out. */
@RunWith(RobolectricTestRunner.class)
public class TouristMainActivityTest {

    /** J8: the boss picks the repair-shop role and goes on to the company form. */
    @Test
    public void pickRoleGoesOnToCertification() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        String phone = app.registerTourist("abc123");
        assertTrue(app.texts().contains(phone));
        app.click(R.id.btn_select_boss);
        app.waitFor(SelectRoleActivity.class);
        app.click(R.id.iv_repair);
        CompanyInfoActivity form = app.waitFor(CompanyInfoActivity.class);
        assertTrue(form.getIntent().getExtras() != null);
    }

    /** J9: a wrong invite code is refused; the right one makes the tourist staff of the repair shop. */
    @Test
    public void joinCompanyByInviteCode() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.registerTourist("abc123");
        app.click(R.id.btn_select_staff);
        app.waitFor(JoinCompanyActivity.class);
        app.click(R.id.btn_confirm).until(() -> "请输入邀请码".equals(app.lastToast()));
        assertEquals("请输入邀请码", app.lastToast());
        app.type(R.id.tv_invite_code, "NOPE").click(R.id.btn_confirm).until(() -> "邀请码无效".equals(app.lastToast()));
        assertEquals("邀请码无效", app.lastToast());
        app.type(R.id.tv_invite_code, "INV101").click(R.id.btn_confirm);
        app.waitFor(MainActivity.class);
        assertEquals("2", SPUtils.getInstance().getString("user acctype"));
        assertEquals("repairer", SPUtils.getInstance().getString("enter into role"));
    }

    /** J10: logging out clears the token and opens login. */
    @Test
    public void logOut() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.registerTourist("abc123");
        app.click(R.id.tv_logout);
        app.waitFor(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("user token"));
    }
}
