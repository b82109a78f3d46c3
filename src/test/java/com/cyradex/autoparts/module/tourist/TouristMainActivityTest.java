/*
 * Three Robolectric tests each start a fresh app through AppDriver and register a tourist with
 * password abc123. Each then follows one path from the tourist screen: certifying a new repair
 * shop, joining a company by invite code, or logging out. The outcome is read back from SPUtils
 * preferences and, for certification, from the users and organizations tables of StubServer's
 * store. For the company form, the test adds Robolectric shadows for external storage, the storage
 * permission and app-ops, and it answers each gallery request with a temporary file.
 */
package com.cyradex.autoparts.module.tourist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.CompanyInfoActivity;
import com.cyradex.autoparts.module.me.MeSession;
import com.cyradex.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Pick a role and go on to certification, join a company by invite code, log out. */
@RunWith(RobolectricTestRunner.class)
public class TouristMainActivityTest {

    /** The boss picks the repair-shop role, fills the company form (region, pictures from the gallery) and
     * submits it: the tourist becomes the boss of the new shop, under review, and moves on to the buyer main screen. */
    @Test
    public void pickRoleAndCertifyTheCompany() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        // registerTourist returns the new tourist's phone, which must then appear among the
        // screen's texts.
        String phone = app.registerTourist("abc123");
        assertTrue(app.texts().contains(phone));
        app.click(R.id.btn_select_boss);
        app.waitFor(SelectRoleActivity.class);
        app.click(R.id.iv_repair);
        CompanyInfoActivity form = app.waitFor(CompanyInfoActivity.class);
        app.settle();
        app.type(R.id.tv_name, "新星汽修").type(R.id.et_detail_address, "新街口1号");
        // The newest dialog is captured before the click. The wait then accepts only a
        // BottomSheetDialog that differs from it, not one already on screen.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.click(R.id.view_address).until(() -> app.topDialog() != shown && app.topDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        // The sheet is confirmed by the view whose text is 确定, found in the dialog window's decor
        // view.
        MeSession.INSTANCE.clickText(app.topDialog().getWindow().getDecorView(), "确定");
        // a phone with its shared storage, where the user has let the app read pictures and, in the system settings, manage files
        android.app.Application context = RuntimeEnvironment.getApplication();
        // These shadows are set before the first picture slot is opened. The gallery choice below
        // then runs with a primary external dir, READ_EXTERNAL_STORAGE granted, and
        // MANAGE_EXTERNAL_STORAGE allowed for this app's uid and package.
        ShadowEnvironment.addExternalDir("primary");
        shadowOf(context).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        shadowOf(context.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        RecyclerView groups = (RecyclerView) app.view(R.id.rv_pic);
        // Each pair is {row of rv_pic, slot in that row's inner list}: one slot in row 0 and two
        // in row 1, so three pictures are chosen in all.
        for (int[] slot : new int[][]{{0, 0}, {1, 0}, {1, 1}}) {
            RecyclerView inner = MeSession.INSTANCE.row(groups, slot[0]).findViewById(R.id.recycleViewInner);
            MeSession.INSTANCE.click(MeSession.INSTANCE.row(inner, slot[1]));
            app.settle();
            app.click(R.id.tv_gallery);
            // Each slot gets its own three-byte temporary .jpg, passed back as a file Uri.
            File photo = File.createTempFile("licence", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // receiveResult finds the pending request by comparing intents, so the action, type
            // and category must be the ones the form started with; the result is delivered with
            // RESULT_OK.
            shadowOf(form).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            app.settle();
        }
        app.click(R.id.btn_commit);
        app.waitFor(MainActivity.class);
        assertEquals("repairer", SPUtils.getInstance().getString("enter into role"));
        // The organization is found through the new boss's orgId, which links the two tables.
        JsonObject boss = StubServer.start().store().find("users", "phone", phone);
        JsonObject org = StubServer.start().store().find("organizations", "id", boss.get("orgId").getAsString());
        assertEquals("新星汽修", org.get("name").getAsString());
        assertEquals(2, org.get("orgType").getAsInt());
        assertEquals(2, org.get("status").getAsInt());
        assertEquals(2, org.getAsJsonArray("headImgUrlList").size());
    }

    /** A wrong invite code is refused; the right one makes the tourist staff of the repair shop. */
    @Test
    public void joinCompanyByInviteCode() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.registerTourist("abc123");
        app.click(R.id.btn_select_staff);
        app.waitFor(JoinCompanyActivity.class);
        // until repeats the wait until this text is the latest toast; with the code field empty,
        // confirming must produce it.
        app.click(R.id.btn_confirm).until(() -> "请输入邀请码".equals(app.lastToast()));
        assertEquals("请输入邀请码", app.lastToast());
        app.type(R.id.tv_invite_code, "NOPE").click(R.id.btn_confirm).until(() -> "邀请码无效".equals(app.lastToast()));
        assertEquals("邀请码无效", app.lastToast());
        // INV101 is the code the store accepts, so confirming here leads on to MainActivity.
        app.type(R.id.tv_invite_code, "INV101").click(R.id.btn_confirm);
        app.waitFor(MainActivity.class);
        // The account type is stored as a string, so it is compared with "2" and not the number.
        assertEquals("2", SPUtils.getInstance().getString("user acctype"));
        assertEquals("repairer", SPUtils.getInstance().getString("enter into role"));
    }

    /** Logging out clears the token and opens login. */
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
