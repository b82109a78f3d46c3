/*
 * Drives the splash screen and the start routes end to end under Robolectric through AppDriver,
 * which launches activities, settles queued work, clicks views by id and waits for the next
 * activity. Consent, the login token and the stored role live in SPUtils preferences, and the
 * splash reads them to choose where to go. Tests that seed those preferences call startFresh first
 * and then put or remove keys, so the order of those calls matters. The consent key ends with the
 * build's version name, so a new version name asks for consent again.
 */
package com.cyradex.autoparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.guide.GuideActivity;
import com.cyradex.autoparts.module.login.AgreementActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.PermissionsRuleActivity;
import com.cyradex.autoparts.module.pricacy.PrivacyPolicyActivity;
import com.cyradex.autoparts.module.tourist.TouristMainActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Privacy and terms on first start, the guide, the start routes by the stored login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The privacy dialog, its two links, agreeing, the guide with its first page drawn, then login. */
    @Test
    public void freshInstallShowsPrivacyThenGuideThenLogin() throws Exception {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        // After 2500 ms of settled time the splash must still be on top, because nothing routes
        // onward until the user answers the dialog.
        app.settle(2500);
        assertTrue(app.describe(), app.current() instanceof SplashActivity);
        TextView content = (TextView) app.view(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly three clickable spans are expected, and span 0 must cover the privacy-policy
        // title; span 1 opens the agreement.
        assertEquals(3, links.length);
        assertEquals("《隐私权政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // The span is clicked directly, with the TextView as its widget, instead of simulating a
        // touch on the text.
        links[1].onClick(content);
        AgreementActivity agreement = app.waitFor(AgreementActivity.class);
        assertEquals("用户协议", agreement.getSupportActionBar().getTitle().toString());
        // The shadow WebView records the last URL it was asked to load, so the page address can be
        // checked without a network.
        assertEquals("https://clause.vendor.example/user-agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        links[0].onClick(content);
        // The privacy span opens PermissionsRuleActivity, not PrivacyPolicyActivity.
        PermissionsRuleActivity rule = app.waitFor(PermissionsRuleActivity.class);
        assertEquals("https://clause.autoparts.example/dsp-PrivacyAgreement.html",
                shadowOf((WebView) rule.findViewById(R.id.webview)).getLastLoadedUrl());

        // Both pages are finished so the splash comes back on top with its dialog still open for
        // btn_ok.
        rule.finish();
        agreement.finish();
        app.waitFor(SplashActivity.class);
        app.click(R.id.btn_ok);
        app.waitFor(GuideActivity.class);
        TextView pageTitle = (TextView) app.view(R.id.tv_content_title);
        assertEquals("快速询报价", pageTitle.getText().toString());
        // isShown together with a height above zero proves the page went through layout, not just
        // that its text was set.
        assertTrue("the guide page is drawn", pageTitle.isShown() && pageTitle.getHeight() > 0);
        app.click(R.id.btn_start);
        app.waitFor(LoginActivity.class);
        // The consent flag is stored under "dsp_user_policy" followed by VERSION_NAME.
        assertTrue(SPUtils.getInstance().getBoolean("dsp_user_policy" + BuildConfig.VERSION_NAME));
        assertEquals("action last update", SPUtils.getInstance().getString("action last update"));
    }

    /** Refusing twice closes the app and opens nothing; thinking again shows the dialog again. */
    @Test
    public void disagreeingClosesTheApp() throws Exception {
        AppDriver app = new AppDriver();
        SplashActivity splash = (SplashActivity) app.launch(SplashActivity.class);
        // The first btn_no opens a second prompt; btn_ok on it returns to the consent dialog,
        // whose texts include the agree word again.
        app.click(R.id.btn_no);
        app.click(R.id.btn_ok);
        assertTrue(app.texts().toString(), app.texts().contains("同意"));
        // Two further refusals are needed: the first reopens the second prompt and the second
        // closes the app.
        app.click(R.id.btn_no);
        app.click(R.id.btn_no);
        app.settle(2500);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The default is true, so reading false proves that false was written under the key, not
        // that the key is missing.
        assertFalse(SPUtils.getInstance().getBoolean("dsp_user_policy" + BuildConfig.VERSION_NAME, true));
    }

    /** Push waits for consent: thinking again registers nothing, agreeing registers it. */
    @Test
    public void pushRegistersOnceTheUserAgrees() throws Exception {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        app.click(R.id.btn_no);
        app.click(R.id.btn_ok);
        // While the user is only reconsidering, push has no registration id; agreeing is what
        // creates one.
        assertNull(MiPushClient.getRegId(RuntimeEnvironment.getApplication()));
        app.click(R.id.btn_ok);
        assertNotNull(MiPushClient.getRegId(RuntimeEnvironment.getApplication()));
    }

    /** The guide seen, no token and no consent for this version → the privacy screen. */
    @Test
    public void noConsentAfterTheGuideOpensThePrivacyScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        // Consent is removed after startFresh, so the guide, rather than the splash, has to route
        // to the privacy screen.
        SPUtils.getInstance().remove("dsp_user_policy" + BuildConfig.VERSION_NAME);
        app.launch(GuideActivity.class);
        app.click(R.id.btn_start);
        app.waitFor(PrivacyPolicyActivity.class);
        // This screen's button id is btnOk, not btn_ok as on the splash.
        app.click(R.id.btnOk);
        app.waitFor(LoginActivity.class);
    }

    /** A stored repair-shop login starts on the buyer main screen with the home tab. */
    @Test
    public void storedBuyerLoginStartsOnTheBuyerMain() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        // Logging in once stores the token and role; launching the splash again must then route by
        // them.
        app.login("13800000001", "123456");
        app.waitFor(MainActivity.class);
        app.launch(SplashActivity.class);
        MainActivity main = app.waitFor(MainActivity.class);
        // The home fragment is found by its full class name used as the tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("com.cyradex.autoparts.module.home.HomeFragment").isVisible());
        assertEquals("repairer", SPUtils.getInstance().getString("enter into role"));
    }

    /** A stored supplier login starts on the supplier main screen. */
    @Test
    public void storedSupplierLoginStartsOnTheSupplierMain() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13900000002", "123456");
        app.waitFor(com.cyradex.autoparts.supplier.ui.MainActivity.class);
        app.launch(SplashActivity.class);
        app.waitFor(com.cyradex.autoparts.supplier.ui.MainActivity.class);
    }

    /** A stored tourist login (acctype 3) starts on the tourist screen. */
    @Test
    public void storedTouristLoginStartsOnTheTouristScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13700000001", "123456");
        app.waitFor(TouristMainActivity.class);
        app.launch(SplashActivity.class);
        app.waitFor(TouristMainActivity.class);
    }

    /** An unknown stored role, or a stored login whose tokens the server no longer knows, ends on login. */
    @Test
    public void unknownRoleAndExpiredTokenGoBackToLogin() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        // A token with the role "visitor" is not a known role, so the splash sends the user to
        // login.
        SPUtils.getInstance().put("user token", "some-token");
        SPUtils.getInstance().put("enter into role", "visitor");
        app.launch(SplashActivity.class);
        app.waitFor(LoginActivity.class);

        app.login("13800000002", "123456");
        app.waitFor(MainActivity.class);
        // Both tokens are replaced and the last refresh time is removed; the test then expects
        // login and an emptied user token.
        SPUtils.getInstance().put("user token", "expired");
        SPUtils.getInstance().put("dsp_refresh_token", "expired");
        SPUtils.getInstance().remove("dsp_last_refresh_token_time");
        app.launch(SplashActivity.class);
        app.waitFor(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("user token"));
    }
}
