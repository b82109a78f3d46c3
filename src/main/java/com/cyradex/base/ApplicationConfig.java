package com.cyradex.base;

/**
 * @describe：底层App + 业务模块 = App
 */
public class ApplicationConfig {

    /**
     * Empty by default, so any loop over these entries does nothing until they are added.
     */
    public static String[] moduleApplications = new String[]{};
}
