package com.cyradex.autoparts.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.detail.ParityDetailActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.MeSession;
import com.cyradex.autoparts.module.order.Buyer;
import com.cyradex.autoparts.module.order.OrderDetailsActivity;
import com.cyradex.autoparts.module.order.OrderListActivity;
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity;
import com.cyradex.autoparts.supplier.ui.order.OrderDetailActivity;
import com.cyradex.autoparts.supplier.ui.quote.QuoteDetailActivity;
import com.cyradex.componentbase.router.AutopartsPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * From the login screen, a repair shop and a supplier: a text and a picture, the
 * conversations (kept per account across logins), chats opened from the enquiry, order,
 * after-sale and quote screens with their cards, each card opening its screen, colleagues.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void routerOnThisApplication() {
        com.cyradex.autoparts.module.me.MeSession.INSTANCE.routerOnThisApplication();
    }

    private static void logIn(AppDriver app, String phone) {
        app.launch(LoginActivity.class);
        app.login(phone, "123456");
        app.settle(2500);
    }

    /** Lays a list out as on a phone screen (the window of a screen opened here may not be laid out). */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static void clickRow(AppDriver app, int listId, int position) {
        View list = app.view(listId);
        layOut(list);
        if (list instanceof ListView) {
            ListView rows = (ListView) list;
            MeSession.INSTANCE.assertSeen(rows.getChildAt(position));
            rows.performItemClick(rows.getChildAt(position), position, position);
        } else {
            MeSession.INSTANCE.click(((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView);
        }
        app.settle();
    }

    /** The chat's rows, laid out. */
    private static ListView messages(AppDriver app) {
        ListView list = (ListView) app.view(R.id.im_message_list);
        layOut(list);
        return list;
    }

    /** The latest card with this number in the chat. */
    private static View card(AppDriver app, String number) {
        ListView list = messages(app);
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            TextView no = list.getChildAt(i).findViewById(R.id.tv_inquiry_no);
            if (no != null && no.getText().toString().equals(number)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + number + ": " + app.describe());
    }

    /** A text of the latest card with this number. */
    private static String cardText(AppDriver app, String number, int id) {
        return ((TextView) card(app, number).findViewById(id)).getText().toString();
    }

    /** Taps the latest card with this number in the chat, and reads the screen it opens. */
    private static String openCard(AppDriver app, String number, Class<?> screen) {
        MeSession.INSTANCE.click(card(app, number).findViewById(R.id.tv_inquiry_car));
        app.waitFor((Class) screen);
        app.settle(2500);
        return String.join(" ", app.texts());
    }

    /** The enquiry's 联系供应商 sheet, once it shows (ll_contact is a singleClick: it acts when its second is over). */
    private static void contactSheet(AppDriver app) {
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.click(R.id.ll_contact).until(() -> app.topDialog() != shown && app.topDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
    }

    private static void back(AppDriver app) {
        app.current().finish();
        app.settle();
    }

    private static ConversationActivity conversations(AppDriver app) {
        ARouter.getInstance().build(AutopartsPath.CONVERSATION).navigation();
        app.waitFor(ConversationActivity.class);
        app.settle(2500);
        return (ConversationActivity) app.current();
    }

    @Test
    public void textAndPictureReachTheSupplierAndStayWithTheShop() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        logIn(app, "13800000001");
        app.launch(new Intent(app.current(), EnquiryDetailEmptyActivity.class).putExtra("id", "8001"));
        app.settle();
        contactSheet(app);
        clickRow(app, R.id.recycle, 0);
        ChatActivity chat = app.waitFor(ChatActivity.class);
        app.click(R.id.im_btn_picture);
        MeSession.INSTANCE.answerPicker(chat);
        app.type(R.id.im_input, "前刹车片有货吗").click(R.id.im_btn_send);
        app.settle(2500);
        assertTrue(app.texts().contains("前刹车片有货吗"));

        // The supplier finds the conversation, the text and the picture
        logIn(app, "13900000001");
        conversations(app);
        assertTrue(app.describe(), app.texts().contains("王修"));
        assertTrue(app.texts().contains("前刹车片有货吗"));
        clickRow(app, R.id.im_conversation_list, 0);
        app.waitFor(ChatActivity.class);
        boolean seen = false;
        ListView list = messages(app);
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.im_row_image);
            seen |= image != null && image.isShown() && image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 40;
        }
        assertTrue("the picture shows on the supplier's side", seen);

        // the shop's own messages are still there after logging in again
        logIn(app, "13800000001");
        ConversationActivity conversationList = conversations(app);
        assertTrue(app.describe(), app.texts().contains("前刹车片有货吗"));
        app.clickText("返回");
        assertTrue(conversationList.isFinishing());
    }

    @Test
    public void businessScreensOpenChatsWhoseCardsOpenThem() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        logIn(app, "13800000001");
        // The enquiry's suppliers, an order and an after-sale, each with its card
        app.launch(new Intent(app.current(), EnquiryDetailEmptyActivity.class).putExtra("id", "8001"));
        app.settle();
        contactSheet(app);
        // the sheet of the suppliers to contact names itself
        assertTrue(app.describe(), MeSession.INSTANCE.shownText(app.topDialog().getWindow().getDecorView()).contains("联系供应商"));
        clickRow(app, R.id.recycle, 0);
        assertEquals("im2001", app.waitFor(ChatActivity.class).getToChatUsername());
        app.launch(new Intent(app.current(), OrderDetailsActivity.class).putExtra("id", "8804"));
        app.settle();
        app.clickText("联系卖家");
        assertEquals("im2001", app.waitFor(ChatActivity.class).getToChatUsername());
        app.launch(new Intent(app.current(), AfterSaleDetailActivity.class).putExtra("id", "8901"));
        app.settle();
        app.clickText("联系对方");
        assertEquals("im2001", app.waitFor(ChatActivity.class).getToChatUsername());

        // The supplier taps each card and reads its screen
        logIn(app, "13900000001");
        conversations(app);
        clickRow(app, R.id.im_conversation_list, 0);
        app.waitFor(ChatActivity.class);
        assertEquals("2026-12-01", cardText(app, "XJ20261201001", R.id.tv_inquiry_time)); // a seeded enquiry's date
        String sheet = openCard(app, "XJ20261201001", QuoteDetailActivity.class);
        assertTrue(sheet, sheet.contains("LSVAA4180K2000111") && sheet.contains("共计零件1件"));
        // the sheet's chat icon sends the shop the quote card
        app.clickText("聊天");
        assertEquals("im1001", app.waitFor(ChatActivity.class).getToChatUsername());
        back(app);
        back(app);
        assertTrue(openCard(app, "DD8804", OrderDetailActivity.class).contains("DD8804"));
        // the order's 联系客户 and, on the return as the supplier's after-sale list opens it, the chat
        // icon reach the shop's user who created each (types 120, 130)
        app.click(R.id.tv_tag_ps);
        assertEquals("im1001", app.waitFor(ChatActivity.class).getToChatUsername());
        app.settle();
        assertEquals("金额总计：78.0元", cardText(app, "DD8804", R.id.tv_inquiry_car)); // its parts, 68, and transport fee, 10
        assertEquals("王修", cardText(app, "DD8804", R.id.view_inquiry_name)); // 下单人
        back(app);
        back(app);
        assertTrue(openCard(app, "TH8901", AfterSaleDetailActivity.class).contains("TH8901"));
        app.launch(new Intent(app.current(), AfterSaleDetailActivity.class).putExtra("id", "8901")
                .putExtra("extra_param_from", (Parcelable) AfterSaleFromTypeEnum.SELLER));
        app.settle();
        app.clickText("联系对方");
        assertEquals("im1001", app.waitFor(ChatActivity.class).getToChatUsername());

        // the shop opens the quote card
        logIn(app, "13800000001");
        conversations(app);
        clickRow(app, R.id.im_conversation_list, 0);
        app.waitFor(ChatActivity.class);
        app.settle(2500);
        String enquiry = openCard(app, "XJ20261201001", ParityDetailActivity.class);
        assertTrue(enquiry, enquiry.contains("大众 朗逸 2019款 1.5L 自动舒适版"));
    }

    @Test
    public void cartOrderReachesItsSeller() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        logIn(app, "13800000001");
        // Me → 全部订单 → an order made from the cart (no enquiry) → its detail's 联系卖家
        MainActivity main = app.waitFor(MainActivity.class);
        app.clickText("拒绝").clickText("拒绝"); // the location and notification notices
        MeSession.INSTANCE.meTab(main);
        app.clickText("全部订单");
        OrderListActivity list = app.waitFor(OrderListActivity.class);
        MeSession.INSTANCE.click(Buyer.INSTANCE.orderRow(list, "DD8802"));
        app.waitFor(OrderDetailsActivity.class);
        app.settle();
        app.clickText("联系卖家");
        assertEquals("im2002", app.waitFor(ChatActivity.class).getToChatUsername()); // 联合配件's admin
    }

    @Test
    public void supplierListsColleagues() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        logIn(app, "13900000001");
        conversations(app);
        app.click(R.id.right_image);
        app.waitFor(ContactListActivity.class);
        app.settle();
        layOut(app.view(R.id.mRecycle));
        assertTrue(app.describe(), app.texts().contains("吴仓"));
        clickRow(app, R.id.mRecycle, 0);
        assertEquals("im2003", app.waitFor(ChatActivity.class).getToChatUsername());
    }
}
