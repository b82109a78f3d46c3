// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: its log helper.
package com.app.hubert.guide.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("NewbieGuide", msg);
    }
}
