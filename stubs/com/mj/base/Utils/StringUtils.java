package com.mj.base.Utils;

/** Stand-in for the parts-diagram SDK's StringUtils (a proprietary vendor SDK, not served). */
public class StringUtils {
    /** True for null, empty or whitespace-only text. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
