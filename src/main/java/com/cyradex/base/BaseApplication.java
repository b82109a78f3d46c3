package com.cyradex.base;

import android.app.Application;
import android.content.Context;

public abstract class BaseApplication extends Application {
    public static Context applicationContext;
    /**
     * Nothing here assigns instance or applicationContext; getInstance returns null until a
     * subclass sets them.
     */
    protected static BaseApplication instance;
    public static boolean isSupplier;// 是否为供应商
    /** Whether the parts-catalogue SDK has been set up in this run (done once, on the first car). */
    private boolean initMingSuccess;

    /**
     * @describe：初始化其他module数据
     */
    public abstract void initModuleData(Application application);

    /**
     * @describe：初始化其他module的Application
     */
    public abstract void initModuleApp(Application application);

    /**
     * @describe：返回application
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public boolean isInitMingSuccess() {
        return initMingSuccess;
    }

    public void setInitMingSuccess(boolean initMingSuccess) {
        this.initMingSuccess = initMingSuccess;
    }
}
