package com.cyradex.autoparts.module.enquiry

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.cyradex.base.BaseApplication
import com.hjq.toast.Toaster

/**
 * The application these screens run in under test: the app's base application with the libraries
 * MyApplication starts for them. MyApplication itself also registers the app's route tables, not
 * all of which are in the build yet.
 */
class EnquiryTestApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        Toaster.init(this)
    }

    override fun initModuleData(application: Application) {}

    override fun initModuleApp(application: Application) {}
}
