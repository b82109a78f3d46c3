package com.cyradex.autoparts.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.supplier.ui.quote.QuoteDetailActivity;
import com.cyradex.componentbase.router.AutopartsPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * J77 a chat started from an enquiry, J76 a text and the enquiry card sent in it, J74 the supplier's
 * conversation list, J78 the card opening the enquiry, J75 the supplier's colleagues.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * ARouter keeps the application it was first started with in statics (a phone creates one a
     * process; the tests one a test): start it again on this test's application.
     */
    @Before
    public void routerOnThisApplication() throws Exception {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static void logIn(AppDriver app, String phone) {
        app.launch(LoginActivity.class);
        app.login(phone, "123456");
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
            rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        } else {
            ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        app.settle();
    }

    @Test
    public void shopChatsFromEnquiryAndSupplierSeesIt() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        logIn(app, "13800000001");
        // J77: the enquiry's suppliers, then the one that quoted
        app.launch(new Intent(app.current(), EnquiryDetailEmptyActivity.class).putExtra("id", "8001"));
        app.settle();
        app.click(R.id.ll_contact);
        clickRow(app, R.id.recycle, 0);
        ChatActivity chat = app.waitFor(ChatActivity.class);
        assertEquals("im2001", chat.getToChatUsername());
        // J76: the enquiry card went first; then a text
        app.type(R.id.im_input, "前刹车片有货吗").click(R.id.im_btn_send);
        app.settle(2500);
        assertTrue(app.texts().contains("前刹车片有货吗"));
        assertTrue(app.texts().contains("XJ20261201001"));

        // J74: the supplier signs in and finds the conversation with the message
        logIn(app, "13900000001");
        app.settle(2500);
        ARouter.getInstance().build(AutopartsPath.CONVERSATION).navigation();
        app.waitFor(ConversationActivity.class);
        app.settle(2500);
        assertTrue(app.texts().contains("王修"));
        assertTrue(app.texts().contains("前刹车片有货吗"));
        clickRow(app, R.id.im_conversation_list, 0);
        app.waitFor(ChatActivity.class);
        assertTrue(app.texts().contains("XJ20261201001"));
        // J78: the card opens the enquiry to quote on
        app.click(R.id.tv_inquiry_car);
        app.waitFor(QuoteDetailActivity.class);
    }

    @Test
    public void supplierListsColleagues() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        logIn(app, "13900000001");
        app.settle(2500);
        ARouter.getInstance().build(AutopartsPath.CONVERSATION).navigation();
        app.waitFor(ConversationActivity.class);
        app.click(R.id.right_image);
        app.waitFor(ContactListActivity.class);
        app.settle();
        layOut(app.view(R.id.mRecycle));
        assertTrue(app.describe(), app.texts().contains("吴仓"));
        clickRow(app, R.id.mRecycle, 0);
        assertEquals("im2003", app.waitFor(ChatActivity.class).getToChatUsername());
    }
}
