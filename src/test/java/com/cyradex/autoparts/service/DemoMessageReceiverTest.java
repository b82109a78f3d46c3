/*
 * Logs in, then starts the app again from the splash screen until the main screen shows, and
 * delivers a tapped push whose extras name the quote list to that main screen. The intent that
 * push starts is read from the application shadow and handed to the running main screen by hand,
 * and the bottom navigation must then show the enquiry tab selected. The steps depend on order:
 * login, restart, delivery, then the new intent.
 */
package com.cyradex.autoparts.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.SplashActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.supplier.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** A tapped push of a repair shop's quote list opens the supplier's quote tab. */
@RunWith(RobolectricTestRunner.class)
public class DemoMessageReceiverTest {

    @Test
    public void quoteListPushOpensQuoteTab() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.launch(LoginActivity.class);
        app.login("13900000001", "123456");
        // push registers when the app starts with the privacy policy already agreed: the next start
        app.launch(SplashActivity.class);
        app.waitFor(MainActivity.class);
        Map<String, String> extra = new HashMap<>();
        extra.put("URL_TYPE", "PART_QUOTE_LIST");
        extra.put("URL_PARAM", "{}");
        MainActivity main = (MainActivity) app.current();
        MiPushClient.deliver(main, new MiPushMessage("新的报价", "", "", true, extra), MiPushClient.KIND_CLICKED);
        // Idling runs the work the delivery posted, so the started intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric returns null when nothing was started, so the next line would fail with a
        // NullPointerException, not an assertion.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity is singleTask: the running one gets the intent
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, open));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_enquiry, navigation.getSelectedItemId());
    }
}
