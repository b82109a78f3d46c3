// Stand-in for Toaster (com.hjq.toast), which no registry serves: shows Android Toasts through
// the Application given to init(), from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInit() {
        return application != null;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** Shows nothing before init() or for empty text. */
    private static void show(CharSequence text, int duration) {
        if (application == null || text == null || text.length() == 0) return;
        Runnable show = () -> Toast.makeText(application, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
