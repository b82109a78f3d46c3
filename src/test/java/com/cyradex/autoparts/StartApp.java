package com.cyradex.autoparts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, boots MyApplication from the manifest,
 * launches SplashActivity and follows each activity the app starts, printing every screen it
 * passes (activity, visible texts) and drawing it to target/start-N.png.
 *
 *   mvn -B -o test -Dtest=StartApp                                 fresh install: privacy dialog, guide, login
 *   mvn -B -o test -Dtest=StartApp -Dstart.login=13800000001       a stored login (password -Dstart.password,
 *                                                                   default 123456): logs in once, then starts again
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int shots;

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        show(app, "first start");
        app.click(R.id.btn_ok);
        show(app, "privacy agreed");
        app.waitFor(com.cyradex.autoparts.module.guide.GuideActivity.class);
        app.click(R.id.btn_start);
        show(app, "guide done");
        String phone = System.getProperty("start.login", "");
        if (!phone.isEmpty()) {
            app.waitFor(com.cyradex.autoparts.module.login.LoginActivity.class);
            app.login(phone, System.getProperty("start.password", "123456"));
            show(app, "logged in as " + phone);
            app.launch(SplashActivity.class);
            app.settle(3000);
            show(app, "started again with the stored login");
        }
    }

    private void show(AppDriver app, String step) throws Exception {
        app.settle(3000);
        System.out.println("[start] " + step + ": " + app.describe() + " -> " + app.screenshot("start-" + ++shots));
    }
}
