/*
 * Filters out repeated clicks with one static timestamp shared by all callers: click() returns
 * true only when at least 500 ms have passed since the previous call.
 */
package com.cyradex.autoparts.other;

/**
 * desc   : 用于处理短时间内多次连续点击会被认作单次点击的问题
 */
public class EventSmart {

    private final static int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 处理事件  当前点击事件含在上次点击事件的 MIN_CLICK_DELAY_TIME ms内就返回 false
     *
     * @return 当前点击事件是否有效
     */
    public static boolean click() {
        long curClickTime = System.currentTimeMillis();
        boolean result = false;
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME)
            result = true;
        // The timestamp updates even on rejected clicks, so tapping every 300 ms keeps returning
        // false.
        lastClickTime = curClickTime;
        return result;
    }
}
