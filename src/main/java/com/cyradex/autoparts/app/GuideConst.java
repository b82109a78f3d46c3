package com.cyradex.autoparts.app;

/**
 * The feature guides: false shows each guide once, true shows it every time.
 */
public class GuideConst {
    public static boolean alwayShow = false;
}
