package com.cyradex.im;

import android.app.Application;

import com.cyradex.base.BaseApplication;
import com.cyradex.componentbase.ServiceFactory;

/**
 * The IM module's application hook, listed in ApplicationConfig.moduleApplications: the app's
 * start hands its IIMService to ServiceFactory, so chat is reached through IMService.
 */
public class IMApplication extends BaseApplication {

    @Override
    public void initModuleApp(Application application) {
        ServiceFactory.getInstance().setImService(new IMService());
    }

    @Override
    public void initModuleData(Application application) {
        // The module keeps no data of its own: conversations come with the IM sign-in.
    }
}
