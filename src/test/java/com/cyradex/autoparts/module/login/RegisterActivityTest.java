package com.cyradex.autoparts.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.me.MeSession;
import com.cyradex.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The legacy company form (RegisterActivity, which no screen opens: launched with a plain
 * intent, as its code reads no extras) registers a new repair shop with its region and SMS code;
 * the role picked decides the picture groups (the ID card only for a supplier).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerARepairShop() throws Exception {
        AppDriver app = new AppDriver();
        RegisterActivity form = (RegisterActivity) app.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        app.settle();
        // its name, in its title bar
        assertTrue(app.texts().toString(), app.texts().contains("企业注册"));
        int[] back = new int[2];
        form.findViewById(R.id.iv_back).getLocationInWindow(back);
        assertTrue("the title bar covers the form", back[1] >= form.getSupportActionBar().getHeight());
        String phone = AppDriver.newPhone();
        // the picture groups follow the role: a supplier's ID card, none for a repair shop
        app.click(R.id.btn_expand).click(R.id.btn_supplier);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("营业执照", "身份证", "门面照片")));
        app.click(R.id.btn_repair);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("营业执照", "添加营业执照照片", "门面照片")));
        assertFalse(app.texts().contains("身份证"));
        app.type(R.id.et_name_com, "北城汽修").type(R.id.et_name_lxr, "钱工").type(R.id.et_phone, phone);
        app.click(R.id.btn_register);
        assertEquals("请输入正确的验证码", ((EditText) app.view(R.id.et_code)).getError().toString());

        app.click(R.id.tv_get_code).until(() -> AppDriver.smsCode(phone, "register") != null);
        app.type(R.id.et_code, AppDriver.smsCode(phone, "register"));
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.click(R.id.et_ssdq).until(() -> app.topDialog() != shown && app.topDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        MeSession.INSTANCE.clickText(app.topDialog().getWindow().getDecorView(), "确定");
        app.type(R.id.et_xxdz, "北京西路9号");
        app.click(R.id.checkbox);
        app.click(R.id.btn_register).until(form::isFinishing);
        assertEquals("注册成功", app.lastToast());
        JsonObject org = StubServer.start().store().find("organizations", "phone", phone);
        assertEquals("北城汽修", org.get("name").getAsString());
        assertEquals(2, org.get("orgType").getAsInt());
        assertEquals(2, org.get("status").getAsInt());
        assertTrue(org.get("provinceName").getAsString(), ((android.widget.TextView) form.findViewById(R.id.et_ssdq)).getText().toString()
                .startsWith(org.get("provinceName").getAsString() + " " + org.get("cityName").getAsString()));
        assertEquals("钱工", StubServer.start().store().find("users", "phone", phone).get("name").getAsString());
        // the form's back icon, by its word
        Activity again = app.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        app.clickText("返回");
        assertTrue(again.isFinishing());
    }
}
