package com.cyradex.autoparts.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.me.CompanyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The buyer main screen, the home tab, system messages, the brand alliance and
 * its suppliers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    static AppDriver loggedIn(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login(phone, "123456");
        app.waitFor(MainActivity.class);
        app.settle();
        return app;
    }

    public static void clickItem(AppDriver app, int recyclerId, int position) {
        RecyclerView list = (RecyclerView) app.view(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        com.cyradex.autoparts.module.me.MeSession.INSTANCE.click(list.findViewHolderForAdapterPosition(position).itemView);
        app.settle();
    }

    /**
     * A newer release is offered (以后再说 closes it); a shop under review with its annual fee past due gets the expiry notice and counts as
     * certified (no badge, no prompt); a shop not yet certified gets the badge on the cart tab
     * and, on that tab, the certification prompt that leads to the company form.
     */
    @Test
    public void mainScreenNoticesAndCertificationPrompt() throws Exception {
        com.google.gson.JsonObject release = com.cyradex.stubserver.StubServer.start().store().find("appVersions", "clientId", "kangaroo-parts-android");
        release.addProperty("lastVersion", "1.1");
        AppDriver app;
        android.app.Dialog update = null;
        try {
            app = loggedIn("13800000003");
            for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.btn_cancel) != null) {
                    update = shown;
                }
            }
        } finally {
            release.addProperty("lastVersion", "1.0");
        }
        assertEquals("发现新版本V1.1", ((android.widget.TextView) update.findViewById(R.id.tv_title)).getText().toString());
        com.cyradex.autoparts.module.me.MeSession.INSTANCE.click(update.findViewById(R.id.btn_cancel));
        assertFalse(update.isShowing());
        assertTrue(app.texts().toString(), app.texts().contains("系统授权到期提醒"));
        MainActivity main = (MainActivity) app.current();
        assertEquals(View.GONE, ((ViewGroup) main.mNavigateTabBar.getChildAt(3)).getChildAt(1).getVisibility());
        main.mNavigateTabBar.getChildAt(3).performClick();
        app.settle();
        assertFalse(app.texts().contains("企业认证"));

        app = loggedIn("13800000004");
        main = (MainActivity) app.current();
        View cartBadge = ((ViewGroup) main.mNavigateTabBar.getChildAt(3)).getChildAt(1);
        assertEquals(View.VISIBLE, cartBadge.getVisibility());
        main.mNavigateTabBar.getChildAt(3).performClick();
        app.settle();
        assertEquals(View.GONE, cartBadge.getVisibility());
        assertTrue(app.texts().toString(), app.texts().contains("企业认证"));
        app.click(R.id.tv_confirm);
        app.waitFor(CompanyInfoActivity.class);
    }

    /** The home tab shows the shop's three latest enquiries and its newest unread message. */
    @Test
    public void homeShowsLatestEnquiriesAndMessages() throws Exception {
        AppDriver app = loggedIn("13800000002");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("XJ20261216007", "XJ20261215006", "XJ20261214005", "报价中")));
        assertFalse(texts.contains("XJ20261210004"));
        assertTrue(texts.toString(), texts.contains("2条新消息：贵公司年费将于2027-03-31到期"));
    }

    /** The message icon opens the messages; once read, the home no longer shows them as new. */
    @Test
    public void readSystemMessages() throws Exception {
        AppDriver app = loggedIn("13800000003");
        assertTrue(app.texts().contains("1条新消息：请尽快完成企业认证"));
        app.click(R.id.icon_message);
        app.waitFor(MessageActivity.class);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("认证提醒", "请尽快完成企业认证", "2026-12-13 09:00:00")));
        app.current().finish();
        app.launch(new android.content.Intent(app.current(), MainActivity.class));
        app.settle();
        assertEquals(View.GONE, app.view(R.id.ll_msg).getVisibility());
    }

    /** The union banner opens the alliance's brands; a brand lists the union's suppliers that carry it, each row readable. */
    @Test
    public void browseBrandAllianceAndItsSuppliers() throws Exception {
        AppDriver app = loggedIn("13800000001");
        app.click(R.id.ll_logo_inter);
        app.waitFor(HomeUnionActivity.class);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("示例汽配联盟", "B", "D", "F", "本田")));
        clickItem(app, R.id.rv_brand, 0);
        app.waitFor(UnionSupplierActivity.class);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("联合配件"));
        assertFalse(texts.contains("示例汽配供应商"));
        // a row reads as the supplier's name, then its address and phone under their captions
        int row = texts.indexOf("联合配件");
        assertEquals(List.of("联合配件", "地址：", "浙江省杭州市西湖区汽配街3号", "电话：", "13900000002"), texts.subList(row, row + 5));
    }
}
