package com.cyradex.autoparts.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in, register by SMS code, forgot password, and the login form's refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** A repair shop's admin logs in and lands on the buyer main screen; the login is stored. */
    @Test
    public void logInAsRepairShop() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000001", "123456");
        app.waitFor(MainActivity.class);
        assertEquals("repairer", SPUtils.getInstance().getString("enter into role"));
        assertEquals("1", SPUtils.getInstance().getString("user acctype"));
        assertEquals("王修", SPUtils.getInstance().getString("user name"));
        assertTrue(SPUtils.getInstance().getString("user token").length() > 0);
        assertTrue(!BaseApplication.isSupplier);
    }

    /** A wrong password is refused with the server's message; an empty password or phone never logs in. */
    @Test
    public void wrongPasswordAndEmptyFieldsStayOnLogin() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000001", "654321");
        assertEquals("账号或密码错误", app.lastToast());
        assertTrue(app.current() instanceof LoginActivity);

        app.login("13800000001", "");
        assertEquals("请输入密码", ((EditText) app.view(R.id.et_pwd)).getError().toString());
        app.login("13800000001", "123");
        assertEquals("密码长度应为6-20位", ((EditText) app.view(R.id.et_pwd)).getError().toString());

        app.login("", "123456");
        assertEquals("账号或密码错误", app.lastToast());
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("", SPUtils.getInstance().getString("user token"));
    }

    /** Register a phone by SMS code (a tourist), then reset its password by SMS code and log in with it. */
    @Test
    public void registerThenResetPassword() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        String phone = app.registerTourist("abc123");
        assertEquals("3", SPUtils.getInstance().getString("user acctype"));

        app.click(R.id.tv_logout);
        app.waitFor(LoginActivity.class);
        app.click(R.id.tv_forget_pwd);
        app.waitFor(ForgetPwdActivity.class);
        app.click(R.id.tv_get_code).until(() -> ((EditText) app.view(R.id.et_phone)).getError() != null);
        assertEquals("手机号不能为空！", ((EditText) app.view(R.id.et_phone)).getError().toString());
        app.type(R.id.et_phone, phone).click(R.id.tv_get_code).until(() -> AppDriver.smsCode(phone, "retrieve") != null);
        app.type(R.id.et_code, AppDriver.smsCode(phone, "retrieve")).type(R.id.et_new_pwd, "xyz789").type(R.id.et_new_pwd2, "xyz789");
        app.click(R.id.btn_submit).until(() -> "修改密码成功".equals(app.lastToast()));
        assertEquals("修改密码成功", app.lastToast());
        app.waitFor(LoginActivity.class);

        app.login(phone, "abc123");
        assertEquals("账号或密码错误", app.lastToast());
        app.login(phone, "xyz789");
        app.waitFor(com.cyradex.autoparts.module.tourist.TouristMainActivity.class);
    }

    /** A new password shorter than six is refused even when both entries match (the login form would refuse it). */
    @Test
    public void resetRefusesAShortPassword() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.click(R.id.tv_forget_pwd);
        app.waitFor(ForgetPwdActivity.class);
        app.type(R.id.et_phone, "13800000001").type(R.id.et_code, "000000").type(R.id.et_new_pwd, "123").type(R.id.et_new_pwd2, "123");
        app.click(R.id.btn_submit).until(() -> ((EditText) app.view(R.id.et_new_pwd)).getError() != null);
        assertEquals("密码长度限制6-20位", String.valueOf(((EditText) app.view(R.id.et_new_pwd)).getError()));
        assertTrue(app.current() instanceof ForgetPwdActivity);
    }
}
