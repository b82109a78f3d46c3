package com.cyradex.autoparts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyradex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: runs the app on Robolectric as the device would. Launches an activity, then keeps
 * the main looper going while the app's background work (its backend calls on the stand-in server,
 * timers, throttled clicks) finishes, and starts each activity the app asks for, so a test or the
 * start command follows the real screens from SplashActivity on.
 */
public final class AppDriver {

    /** What the process printed (the stand-in prints the SMS codes it "sends" there). */
    private static final StringBuffer CONSOLE = new StringBuffer();

    static {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                CONSOLE.append(line).append('\n');
                super.println(line);
            }
        });
    }

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private Activity current;
    /** How many dialogs had been shown when each screen opened: older ones belong to other screens. */
    private final java.util.Map<Activity, Integer> dialogMarks = new java.util.HashMap<>();

    public AppDriver() throws Exception {
        StubServer.start();
        // SPUtils keeps its preferences across the test's fresh applications: start as a fresh install.
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    }

    public Activity current() {
        return current;
    }

    public Activity launch(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity of the intent (created, started, resumed) and makes it the current screen. */
    public Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (current != null && !current.isFinishing()) {
                controllers.get(controllers.size() - 1).pause();
            }
            int mark = ShadowDialog.getShownDialogs().size();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            current = controller.get();
            dialogMarks.put(current, mark);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps what shows the text (in the showing dialog first, else on the current screen), as MeSession.clickText taps, and lets the app react. */
    public AppDriver clickText(String text) {
        Dialog dialog = topDialog();
        com.cyradex.autoparts.module.me.MeSession.INSTANCE.clickText((dialog != null ? dialog.getWindow() : current.getWindow()).getDecorView(), text);
        settle();
        return this;
    }

    /** Follows the app until it has been quiet (nothing started, nothing posted) for quietMillis. */
    public Activity settle(long quietMillis) {
        long quietSince = System.currentTimeMillis();
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            // The device clock moves on with the real one, so delayed posts (timers, throttles) run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            if (current != null && current.isFinishing()) {
                backToPrevious();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null) {
                    launch(next);
                } else {
                    System.out.println("[app] asks the system for " + next);
                }
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMillis) {
                break;
            }
            sleep(25);
        }
        return current;
    }

    /** The screen under a finished one comes back (resumed), as Back would show it. */
    private void backToPrevious() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (activity != current) {
                    current = activity;
                    controllers.get(i).resume();
                }
                return;
            }
        }
    }

    public Activity settle() {
        return settle(1500);
    }

    /** Follows the app until the current screen is of this type (or 20 s have passed). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> type) {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && !type.isInstance(current)) {
            settle(200);
        }
        if (!type.isInstance(current)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the app is on " + describe());
        }
        return (T) current;
    }

    public View view(int id) {
        Dialog dialog = topDialog();
        View found = dialog != null ? dialog.findViewById(id) : null;
        return found != null ? found : current.findViewById(id);
    }

    /** Taps the view (in the showing dialog first, else on the current screen) as MeSession taps, and lets the app react. */
    public AppDriver click(int id) {
        View view = view(id);
        if (view == null) {
            throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + describe());
        }
        com.cyradex.autoparts.module.me.MeSession.INSTANCE.click(view);
        settle();
        return this;
    }

    /** Follows the app until the condition holds (or 20 s have passed): a singleClick tap acts when its second is over, a request when the stand-in answers. */
    public AppDriver until(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            settle(200);
        }
        return this;
    }

    public AppDriver type(int id, String text) {
        ((EditText) view(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    /** Fresh install: agrees to the privacy dialog, taps through the guide, lands on login. */
    public Activity startFresh() {
        launch(SplashActivity.class);
        click(R.id.btn_ok);
        waitFor(com.cyradex.autoparts.module.guide.GuideActivity.class);
        click(R.id.btn_start);
        return waitFor(com.cyradex.autoparts.module.login.LoginActivity.class);
    }

    /** On the login screen: ticks the agreement and logs in with the phone and password. */
    public Activity login(String phone, String password) {
        type(R.id.et_account, phone).type(R.id.et_pwd, password);
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.cyradex.autoparts.module.login.LoginFragment && !((com.cyradex.autoparts.module.login.LoginFragment) fragment).getFlag()) {
                click(R.id.ic_check);
            }
        }
        click(R.id.btn_login);
        return settle();
    }

    /** The SMS code the stand-in last "sent" to the phone for the purpose (register, retrieve), read from its console line. */
    public static String smsCode(String phone, String purpose) {
        Matcher line = Pattern.compile("\\[stub-server\\] SMS to " + phone + " \\(" + purpose + "\\): (\\d+)").matcher(CONSOLE);
        String code = null;
        while (line.find()) {
            code = line.group(1);
        }
        return code;
    }

    /** A phone number no one has registered yet. */
    public static String newPhone() {
        return "136" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** From the login screen: registers a new phone by SMS code and lands on the tourist screen. */
    public String registerTourist(String password) {
        String phone = newPhone();
        click(R.id.ic_check);
        click(R.id.tv_register);
        waitFor(com.cyradex.autoparts.module.login.NewRegisterActivity.class);
        type(R.id.et_phone, phone);
        click(R.id.tv_send_code);
        until(() -> smsCode(phone, "register") != null);
        type(R.id.et_code, smsCode(phone, "register")).type(R.id.et_pwd, password).type(R.id.et_pwd_confirm, password);
        ((android.widget.CheckBox) view(R.id.checkbox)).setChecked(true);
        click(R.id.btn_confirm);
        waitFor(com.cyradex.autoparts.module.tourist.TouristMainActivity.class);
        return phone;
    }

    /** The current screen: its activity and the texts a user sees on it and on a showing dialog. */
    public String describe() {
        if (current == null) {
            return "(no screen)";
        }
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        Dialog dialog = topDialog();
        if (dialog != null) {
            texts.add("| dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return current.getClass().getName() + " " + texts;
    }

    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        Dialog dialog = topDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The dialog showing on top of the current screen, or null. */
    public Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        int mark = current == null ? 0 : dialogMarks.getOrDefault(current, 0);
        for (int i = shown.size() - 1; i >= mark; i--) {
            Activity owner = shown.get(i).getOwnerActivity();
            if (shown.get(i).isShowing() && (owner == null || owner == current)) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            texts.add(text.length() > 80 ? text.substring(0, 80) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the current screen (and a showing dialog over it) into target/&lt;name&gt;.png. */
    public File screenshot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            int width = root.getWidth() * 9 / 10;
            top.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight() * 8 / 10, View.MeasureSpec.AT_MOST));
            top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((root.getWidth() - width) / 2f, (root.getHeight() - top.getMeasuredHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
