package com.cyradex.base;

/**
 * @describe：底层App + 业务模块 = App
 */
public class ApplicationConfig {

    /**
     * The module applications whose initModuleApp the app's start runs (MyApplication.initModuleApp).
     */
    public static String[] moduleApplications = new String[]{"com.cyradex.im.IMApplication"};
}
