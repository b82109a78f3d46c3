/*
 * Sets up the app's process-wide libraries at startup and keeps track of the foreground activity
 * so that app-level events can show dialogs. onCreate registers lifecycle callbacks that maintain
 * currentActivity, loads the ARouter route tables by reflection before ARouter.init, then starts
 * the map, image, toast and RxJava error handling. VipEvent posts arrive through EventBus on the
 * main thread and raise a limit tip over currentActivity, at most once per two seconds. Module
 * setup creates each class named in ApplicationConfig.moduleApplications by reflection and
 * forwards init calls to it; initModuleApp finishes by calling initModuleData.
 */
package com.cyradex.autoparts.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.util.Log

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.DefaultLogger
import com.cyradex.autoparts.map.TJGaodeHost
import com.blankj.utilcode.util.AppUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.beans.VipEvent
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.UpdateDialogListener
import com.cyradex.base.ApplicationConfig
import com.cyradex.base.BaseApplication
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApplication : BaseApplication(), Application.ActivityLifecycleCallbacks{

    /**
     * Set on every create and resume, and cleared only when that same activity is destroyed. It
     * holds the last created or resumed activity, and is null before the first one or after it is
     * destroyed.
     */
    private var currentActivity: Activity? = null

    /**
     * Holds the subscription from the latest checkUpdate call; each call replaces it.
     */
    private var mDispose: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        // Registering here makes onVipEvent receive VipEvent posts for the whole process; nothing
        // in this class unregisters it.
        EventBus.getDefault().register(this)

        // An anonymous object is registered, not this instance, so the class's own callback
        // overrides further down never run from here.
        registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        })

        // isDebug returns a constant false, so ARouter logging and debug mode stay off.
        if (isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // The route tables are registered by name, as arouter's Gradle plugin would, since no dex
        // is scanned here; then ARouter starts.
        // register() logs a table it can't load through ARouter's logger, which init() would have set.
        ARouter.logger = DefaultLogger()
        // register is not public API, so it is looked up by reflection and made accessible; it is
        // invoked with a null receiver because it is static.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Names are built by prefix, e.g. "Root$$app" becomes
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app").map { "com.alibaba.android.arouter.routes.ARouter\$\$" + it }
            .filter { runCatching { Class.forName(it) }.isSuccess } // the plugin registers only the tables that were built
            .forEach { register.invoke(null, it) }
        // init runs after the tables are registered, so the routes are already known when ARouter
        // starts.
        ARouter.init(this)
        // The H5 map SDK gets its account, permission and region adapters before any map screen opens.
        TJGaodeHost.init()
        // RecyclerViewOnScrollListener pauses and resumes Fresco's pipeline.
        Fresco.initialize(this)

        // Exposes this application through BaseApplication's static fields for code that has no
        // Context of its own.
        BaseApplication.applicationContext = this
        BaseApplication.instance = this

        Toaster.init(this)

        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught handler,
        // which crashes the app; here they are only printed.
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }



    /**
     * elapsedRealtime of the last accepted event. Starting at 0, the first event passes once the
     * device has been up for more than two seconds.
     */
    private var lastVipEventTime = 0L;
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipEvent(event: VipEvent) {
        // elapsedRealtime is monotonic, so changes to the wall clock don't affect the throttle.
        val currentTimeMillis = SystemClock.elapsedRealtime();
        // Example: events at 10000 and 11500 ms, so the second is dropped; one at 12100 passes,
        // since 12100-10000=2100 > 2000.
        if (currentTimeMillis - lastVipEventTime > 2000) {
            if (event.code == NetRespCodeEnum.OE_LIMIT.value) {
                // Shows a "decoding prompt" tip saying the daily OE query limit has been reached.
                // If no activity is tracked, nothing is shown.
                currentActivity?.let { DialogPrompt().showCenterTip(it,"译码提示","您的当日OE查询次数已到上限",object : DialogPrompt.NoticeListener{
                    override fun ok() {
                    }
                }) }
            }else if(event.code == NetRespCodeEnum.VIN_LIMIT.value){
                currentActivity?.let { DialogPrompt().showCenterTip(it,"译码提示","您的当日VIN码查询次数已到上限",object : DialogPrompt.NoticeListener{
                    override fun ok() {
                    }
                }) }
            }
            // The timestamp is updated even when the code matches neither limit, so any VipEvent
            // opens a new two-second window.
            lastVipEventTime = currentTimeMillis;

        }

    }

    override fun initModuleApp(application: Application) {
        // Each name is created with its no-arg constructor. Lookup, access or instantiation
        // failures are printed and that module is skipped, but a class that isn't a
        // BaseApplication throws an uncaught ClassCastException.
        for (moduleApp in ApplicationConfig.moduleApplications) {
            try {
                val delegate = Class.forName(moduleApp).newInstance() as BaseApplication
                delegate.initModuleApp(this)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
        // Module data setup runs only after every module's initModuleApp has run.
        initModuleData(this)
    }

    fun initPush() {
        // Push registration happens only in the main process, while the push logger below is set
        // in every process.
        if (shouldInit()) {
            MiPushClient.registerPush(this,"YOUR_MIPUSH_APP_ID","YOUR_MIPUSH_APP_KEY")
        }

        Logger.setLogger(this, object : LoggerInterface {
            override fun log(content: String, t: Throwable) {
                Log.d("TAG_PUSH_LOG",content,t)
            }

            override fun log(content: String) {
                Log.d("TAG_PUSH_LOG",content)
            }

            override fun setTag(tag: String) {
            }
        })
    }

    /**
     * Whether this process is the app's main process.
     */
    private fun shouldInit(): Boolean {
        val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val mainProcessName = this.packageName
        val myPid = Process.myPid()
        // A process counts as main only if both its pid and its name match; secondary processes
        // carry a suffixed name and fail the name check.
        for (info: ActivityManager.RunningAppProcessInfo in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true;
            }
        }

        return false;
    }

    fun checkUpdate(context: Context?) {
        val appUpdateReq = JsonObject().apply {
            addProperty("clientId", "kangaroo-parts-android")
            addProperty("version", AppUtils.getAppVersionName())
        }

        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the dialog can be shown. No error consumer is given, so failures go to the handler set
        // in onCreate.
        mDispose = NetWork.settingApi
            .checkUpdate(RequestBodyFactory.create(appUpdateReq))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An update value of 1 or 2 with a non-empty url shows the dialog, and only 2 sets
                // showUpdate's boolean argument. A null context throws at context!!.
                if (it.data != null && (it.data!!.update == 1 || it.data!!.update == 2) && CommonUtil.isNotEmpty(it.data!!.url)) {
                    DialogPrompt().showUpdate(context!!,
                        it.data!!.lastVersion,
                        it.data!!.description,
                        it.data!!.update == 2,
                        object :
                            UpdateDialogListener {
                            override fun onAgree() {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                val content_url = Uri.parse(it.data!!.url)
                                // NEW_TASK is needed because the activity is started from the
                                // application context, not from an activity.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                intent.data = content_url
                                this@MyApplication.startActivity(intent)
                            }

                            override fun onDisAgree(dialog: Dialog) {
                                dialog.dismiss()
                            }
                        })
                }
            }
    }

    override fun initModuleData(application: Application) {
        for (moduleApp in ApplicationConfig.moduleApplications) {
            try {
                // A fresh instance is created per module, separate from the one made in
                // initModuleApp.
                val delegate = Class.forName(moduleApp).newInstance() as BaseApplication
                BaseApplication.isSupplier = BaseApplication.isSupplier
                delegate.initModuleData(this)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    private fun isDebug(): Boolean {
        return false
    }

    /**
     * These overrides are empty and are not the callbacks that onCreate registers.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


}
