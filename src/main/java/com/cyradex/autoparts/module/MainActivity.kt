/*
 * Hosts the app's main screen: a five-tab bottom bar whose tab selection triggers location lookup,
 * a verification badge and a certification prompt. On creation it shows a blocking loading dialog
 * and fetches the organization's verification status, retrying twice before asking the user to log
 * in again, and then posts that status as a sticky EventBus event. Every resume re-checks
 * membership expiry, re-registers the push device and, until answered once, asks for notification
 * permission. EventBus events reload the status or send the user to login, and two back presses
 * within two seconds close the screen.
 */
package com.cyradex.autoparts.module

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.app.MyApplication
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum
import com.cyradex.autoparts.event.JumpLoginEvent
import com.cyradex.autoparts.event.MainRequestVerifyStatus
import com.cyradex.autoparts.event.ModifyVerifyInfo
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.module.car.SelectCarModelActivity
import com.cyradex.autoparts.module.cart.CartFragment
import com.cyradex.autoparts.module.enquiry.EnquiryFragment
import com.cyradex.autoparts.module.gdlocation.GDLocationServer
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener
import com.cyradex.autoparts.module.home.HomeFragment
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.me.CompanyInfoActivity
import com.cyradex.autoparts.module.me.MeFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.MiPushUserDeviceBean
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.cyradex.autoparts.view.nav.MainNavigateTabBar
import com.xiaomi.mipush.sdk.MiPushClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    private var fromPush = false
    private lateinit var mAlertDialog: AlertDialog

    /**
     * Set by the first back press and cleared by a delayed task two seconds later; while it is
     * true, another back press finishes the activity.
     */
    private var mIsExit: Boolean = false

    /**
     * Becomes true once the certification dialog has been built, so later selections of tab 3 stop
     * requesting the guide data for the rest of this activity instance.
     */
    private var hasShowedDialog = false

    /**
     * Recomputed after each status request; true only for the verifying or verified states, and
     * tab 3 skips the certification guide while it is true.
     */
    private var isVerifiedSuccess = false
    /**
     * Counts retries of the status request; loginOut compares it with 2, so at most three requests
     * run before the re-login dialog.
     */
    var requestCount = 0
    /**
     * Holds the last organization status returned by the server as a string; it stays "-1" until a
     * request succeeds, so a failed first request is treated as unverified.
     */
    private var mVerifyStatus = "-1"
    var isntLiPei: Boolean = true

    /**
     * Notified on every onResume; only setListener1 assigns it.
     */
    private var listener: ActivityResume? = null

    lateinit var mNavigateTabBar: MainNavigateTabBar

    companion object {
        /**
         * 当前已选位置
         */
        const val EXIT_SHOW_INDEX = "show fragment index"
        const val TAG_EXIT = "exit app"

        /**
         * Starts this activity with the tab index to select; when the activity already exists and
         * receives the intent, onNewIntent reads that index.
         */
        @JvmStatic
        fun launch(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(EXIT_SHOW_INDEX, index)
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_delivery)
        // Resets the retry budget so each new instance gets three attempts at the status request.
        requestCount = 0
        mNavigateTabBar = findViewById(R.id.mainTabBar)
        // Restores the bar's saved state before the tabs are added below; onSaveInstanceState
        // writes the matching state.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState)
        initContentMain()
        organizationInfo()

        (application as MyApplication).checkUpdate(this)

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Called once with no arguments before the request; on success it is called again with the
        // fetched list, or an empty list when data is null. A failed request is only logged.
        MenuPermissionUtil.savePermissionList()
        NetWork.menuPermisionApi.getMyMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccess) MenuPermissionUtil.savePermissionList(it.data ?: mutableListOf()) }) { Logger.e("menu permission error:${it.message}") }

    }

    fun setListener1(listener: ActivityResume?) {
        // A null argument is ignored, so the previous listener stays in place rather than being
        // cleared.
        if (listener != null) this.listener = listener
    }

    interface ActivityResume {
        fun onActivityResume()
    }


    private fun startLocation() {
        val gdLocationServer = GDLocationServer.getInstance()
        gdLocationServer.getLocation(application, object : IGdLocationListener {
            override fun gdLocationReceive(gdLocationInfo: GdLocationInfo) {
                Logger.e("gdLocationReceive", gdLocationInfo.toString())
                SPUtils.getInstance().put("longitude", gdLocationInfo.longitude.toString())
                SPUtils.getInstance().put("latitude", gdLocationInfo.latitude.toString())
                SPUtils.getInstance().put("privinceCityAndDis", gdLocationInfo.pcd)

                SPUtils.getInstance().put("sp_province", gdLocationInfo.province)
                SPUtils.getInstance().put("sp_city", gdLocationInfo.city)
                SPUtils.getInstance().put("sp_distr", gdLocationInfo.district)
                SPUtils.getInstance().put("sp_discode", gdLocationInfo.disCode)
            }

            // Only the coordinates and the combined area text are blanked on failure; the
            // province, city, district and district code from an earlier fix are kept.
            override fun onFail(errCode: Int, errInfo: String) {
                SPUtils.getInstance().put("longitude", "")
                SPUtils.getInstance().put("latitude", "")
                SPUtils.getInstance().put("privinceCityAndDis", "")
            }
        })
    }

    /**
     * Tabs get indices in the order they are added: 0 home, 1 enquiry, 2 procurement with no
     * fragment or icons, 3 cart, 4 me. The index checks in the listener below and the badge calls
     * in organizationInfo depend on this order.
     */
    private fun initContentMain() {
        //传入Fragment,相应icon,显示文字进行添加
        mNavigateTabBar.addTab(HomeFragment::class.java,
                MainNavigateTabBar.TabParam(R.drawable.ic_tabbar_home_def, R.drawable.ic_tabbar_home_chk, getString(R.string.nav_home)))
        mNavigateTabBar.addTab(EnquiryFragment::class.java,
                MainNavigateTabBar.TabParam(R.drawable.ic_tabbar_inquiry_def, R.drawable.ic_tabbar_inquiry_chk, getString(R.string.nav_enquiry)))
        mNavigateTabBar.addTab(null,
                MainNavigateTabBar.TabParam(0, 0, getString(R.string.nav_procurement)))
        mNavigateTabBar.addTab(CartFragment::class.java,
                MainNavigateTabBar.TabParam(R.drawable.ic_tabbar_shopcart_def, R.drawable.ic_tabbar_shopcart_chk, getString(R.string.nav_cart)))
        mNavigateTabBar.addTab(MeFragment::class.java,
                MainNavigateTabBar.TabParam(R.drawable.ic_tabbar_me_def, R.drawable.ic_tabbar_me_chk, getString(R.string.nav_me)))
        mNavigateTabBar.setTabSelectListener { holder ->
            Logger.e("setTabSelectListener", holder.tabIndex)
            when (holder.tabIndex) {
                // Home and enquiry both ask for location permission and, once it is granted, store
                // a fresh location in SPUtils.
                0, 1 -> {
                    PermissionGet.location(this, "获取询价定位信息") {
                        startLocation()
                    }
                }
                3 -> {
                    // Clears the badge that organizationInfo puts on the cart tab for unverified
                    // organizations.
                    mNavigateTabBar.disMissBadgeCount(3, 0)

                    if (!isVerifiedSuccess && !hasShowedDialog) {
                        getGuideEnterpriseCertification()
                    }
                }
                else -> {
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume asks again, so the expiry dialog can show every time the screen returns,
        // whenever fewer than 31 days remain.
        showAuthExpire()
        if (listener != null) listener!!.onActivityResume()
        // Calls the EventBus handler directly with an empty bean, whose fields the handler
        // ignores.
        commitMiPushUserDevice(MiPushUserDeviceBean())
        val notifyFlag = SPUtils.getInstance().getString(hasNotify)

        // SPUtils returns an empty string for a missing key, so the prompt shows until the user
        // taps either button. Confirm stores "1" and opens notification settings, refuse stores
        // "2", and both stop it from appearing again.
        if (notifyFlag.isEmpty()) {
            AlertDialog.Builder(this)
                    .setTitle("系统提示")
                    .setMessage("请求通知权限仅用于推送消息，请在-应用设置-通知管理-中，允许通知权限，拒绝后不在提示；")
                    .setCancelable(false)
                    .setPositiveButton("确定") { dialog, which ->
                        SPUtils.getInstance().put(hasNotify, "1")
                        dialog.dismiss()
                        startNotificationSetting()
                    }
                    .setNegativeButton("拒绝"){dialog, which ->  SPUtils.getInstance().put(hasNotify, "2")
                        dialog.dismiss()
                    }
                    .show()
        }


    }

    private fun showAuthExpire() {
        NetWork.mVippay.closeData.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ it ->
            val (closeDate, remainDays, _, _, financialPhone, _, status) = it.data!!

            val isExpire = status == 1

            val ssbContent = SpannableStringBuilder()
            ssbContent.append("你的会员")
            if (isExpire) {
                ssbContent.apply {
                    append("已经过期,")
                }
            } else {
                ssbContent.apply {
                    append("即将到期,")
                }
            }
            ssbContent.append("到期时间为$closeDate,")
            if (isExpire) {
                ssbContent.apply {
                    append("系统已自动停止提供服务，如您想继续正常使用平台服务，")
                }
            } else {
                ssbContent.apply {
                    append("系统将在${remainDays}天后自动停止提供服务，为了不影响您的正常使用，")
                    // Highlights the day count. For remainDays 7 the text contains 系统将在7天后, and
                    // the span runs from just after the first 在 to the first 天, which covers only
                    // "7".
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), this.indexOf("在") + 1, this.indexOf("天", 0, false),
                            33)
                }
            }
            ssbContent.apply {
                append("请前往示例平台PC客户端进行续费！")
                Log.e("ssbContent", ssbContent.toString())
            }
            ssbContent.let {
                // The red span starts just after the first 为 (the one before the date) and ends at
                // the first 日, so it marks the date when closeDate uses that character.
                it.setSpan(ForegroundColorSpan(Color.parseColor("#EC3A3A")), it.indexOf("为") + 1, it.indexOf("日"), 33)
                // Covers the closing 续费！: the last 续 through the first ！, inclusive.
                it.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), it.lastIndexOf("续"), it.indexOf("！")+1, 33)
                it.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }, it.lastIndexOf("续"), it.indexOf("！") + 1, 33)
            }

            val ssbMsg = SpannableStringBuilder()
            ssbMsg.append("续费问题请联系客服：$financialPhone")
            ssbMsg.let {
                // Colors everything after the full-width colon, which is the phone number text.
                it.setSpan(ForegroundColorSpan(Color.parseColor("#EC3A3A")), it.indexOf("：") + 1, it.length, 33)
                it.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // ACTION_DIAL only fills in the dialer and needs no call permission. The
                        // number is fixed and does not come from financialPhone.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
                        startActivity(intent)
                    }
                }, it.indexOf("：") + 1, it.length, 33)
            }

            // The notice shows only when 30 or fewer days remain, expired cases included. The last
            // argument is true while the membership is still active.
            if (remainDays <= 30) DialogPrompt().showAuthExpiresNotice(this, "系统授权到期提醒", "尊敬的客户:", ssbContent, ssbMsg, !isExpire)


        }, {
            Log.e("error", it.message ?: "")
        })

    }

    fun enterpriseCertificationDialog(vinCount: Int, xunjiaCount: Int) {

        // Set before the popup is built so that repeated tab 3 selections do not request the guide
        // again.
        hasShowedDialog = true

        // The confirm button opens the company info screen and the cancel button has no listener,
        // so it only closes the popup. The dialog shows the inquiry count, not vinCount.
        XPopup.Builder(this)
                .asConfirm("企业认证", getSsbContent(xunjiaCount.toString()),
                        "下次认证", "前往认证",
                        { startActivity(Intent(this, CompanyInfoActivity::class.java)) },
                        null,
                        false, R.layout.dialog_enterprise_certification_layout)
                .show()
    }


    fun getSsbContent(vinCount: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append("（企业资料未认证）\r\n")
        // trimIndent drops the leading and trailing blank lines and the four-space indent; for "3"
        // this appends 询价剩余3次, followed by one line break.
        sb.append("\n    询价剩余${vinCount}次, \n    \n            ".trimIndent())

        sb.append("认证即可开通询价功能，顺祝商祺")
        return sb
    }

    /*
     * 启动应用的设置
     *
     */
    fun startNotificationSetting() {
        // The first intent carries the package and uid under both the platform extra names and the
        // older "app_package"/"app_uid" keys, so one intent serves several Android versions. If
        // starting it throws, the app details settings page is opened instead.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * 上传和小米device推送相关的用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private fun commitMiPushUserDevice(event: MiPushUserDeviceBean) {
        // Phone and user id come from values stored elsewhere under these keys; an absent key
        // gives an empty string.
        val phone = SPUtils.getInstance().getString("user phone")
        val regId = CommonUtil.value(MiPushClient.getRegId(this))
        val userId = SPUtils.getInstance().getString("user id")
        // Existing notifications are cleared and push is enabled on every call, before the upload
        // result is known.
        MiPushClient.clearNotification(this)
        MiPushClient.enablePush(this)

        NetWork.mPushApi.commit(RequestBodyFactory.create(MiPushUserDeviceBean(JNI.getClientId(), "", phone, regId, userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.data!!) {
                        Logger.e("mi-push add user device success")
                        // The Boolean result is not used; the call only runs after a successful
                        // upload.
                        checkNotifySetting()
                    } else Logger.e("mi-push add user device fail")
                }) { throwable -> Logger.e("mi-push add user device error:${throwable.message}") }
    }

    private fun checkNotifySetting(): Boolean {
        val manager = NotificationManagerCompat.from(this)
       return  manager.areNotificationsEnabled()
    }

    /**
     * 发布按钮
     */
    fun onClickPublish(v: View) {
        // EventSmart.click() gates the action before the menu permission check, so the screen
        // opens only when both pass.
        if (EventSmart.click()) {
            if (MenuPermissionUtil.haveMenuPermissions("WXC002")) {
                startActivity(Intent(this, SelectCarModelActivity::class.java))
            } else {
                noPermissionTip(null)
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mNavigateTabBar.onSaveInstanceState(outState)
    }

    /**
     * Builds a blocking loading dialog; organizationInfo dismisses it only when the status request
     * succeeds.
     */
    fun showPop() {
        // 重试时先关闭上一次的加载框
        if (::mAlertDialog.isInitialized) mAlertDialog.dismiss()
        val mContext = this
        val mInflater = LayoutInflater.from(mContext)
        val mView: View = mInflater.inflate(R.layout.popupwindow_login, null)
        mAlertDialog = AlertDialog.Builder(mContext)
            .setView(mView)
            .create()
        mAlertDialog.setCancelable(false);//禁用返回按钮
        mAlertDialog.setCanceledOnTouchOutside(false);//禁止点击其他地方
        mAlertDialog.show()
    }

    private fun organizationInfo() {
        showPop()
        // doAfterTerminate runs after every attempt, failed ones included, so the badge,
        // isVerifiedSuccess and the sticky event always reflect the latest mVerifyStatus. A failed
        // retry keeps whatever status an earlier success stored.
        disposable = NetWork.loginApi
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // Any status other than verifying or verified puts badge value -1 on the cart tab
                // (index 3) and marks the organization unverified.
                if (!(OrgVerifyStatusEnum.VERIFYING.value == mVerifyStatus || OrgVerifyStatusEnum.VERIFY_SUCCESS.value == mVerifyStatus)) {
                    mNavigateTabBar.disPlayBadgeCount(3, -1)
                    isVerifiedSuccess = false
                } else {
                    isVerifiedSuccess = true
                }
                // Sticky, so subscribers that register later still receive the latest status.
                EventBus.getDefault().postSticky(MainRequestVerifyStatus(mVerifyStatus))
            }
            .subscribe({ result ->
                if (result.isSuccess) {
                    mVerifyStatus = "${result.data.orgStatus}"
                    mAlertDialog.dismiss()
                } else loginOut()
            }) { throwable ->
                loginOut()
                Logger.e("personal center request error:${throwable.message}")
            }
    }

    fun loginOut() {
        // With requestCount at 0 and 1 the request is retried; a third failure reaches this
        // branch, clears the stored token and restarts the task at the login screen.
        if (requestCount >= 2) {
            confirmDialog("加载失败", "请退出后重新登陆", "确定", "") {
                val loginIntent = Intent(this, LoginActivity::class.java)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The extra key is spelled "form" and must match what LoginActivity reads.
                loginIntent.putExtra("form", "set")
                SPUtils.getInstance().put("user token", "")
                startActivity(loginIntent)
            }
        } else {
            requestCount++
            organizationInfo()
        }
    }


    private fun getGuideEnterpriseCertification() {
        NetWork.checkContentApi.guideEnterpriseCertification
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    if (bean.isSuccess && bean.data != null) {
                        // The dialog needs both counts, so it is shown only when the response
                        // succeeded and carries data. Errors are only logged and hasShowedDialog
                        // stays false, so the next tab 3 selection tries again.
                        enterpriseCertificationDialog(bean.data!!.vinNum, bean.data!!.inquiryNum)
                    }
                }) { throwable -> Logger.e("organization api error:${throwable.message}") }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Back is always consumed here. Presses at 0 s and 1.5 s finish the activity, but presses
        // at 0 s and 2.5 s each only show the toast, because the flag has been reset in between.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish()
            } else {
                ToastMan.show(getString(R.string.more_back_exit))
                mIsExit = true
                Handler().postDelayed({ mIsExit = false }, 2000)
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A true exit flag finishes the activity. Tab selection below still runs on the same
        // intent.
        if (intent.getBooleanExtra(TAG_EXIT, false)) {
            finish()
        }

        // -1 is the default used when the intent has no index, so the current tab stays selected.
        val index = intent.getIntExtra(EXIT_SHOW_INDEX, -1)
        if (-1 != index) {
            mNavigateTabBar.setCurrentSelectedTab(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVerifyStatus(event: ModifyVerifyInfo) {
        // Reruns the status request with the loading dialog; requestCount is not reset, so retries
        // already used count against this reload.
        organizationInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jump2LoginPage(event: JumpLoginEvent) {
        // The new login task clears this task, so finishing first only makes sure this screen is
        // gone.
        finish()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * SPUtils key recording the answer to the notification prompt: empty while unanswered, "1" for
     * confirm, "2" for refuse.
     */
    private val hasNotify :String="hasNotify"
    private var urlType: String = ""
    private var urlparam: String = ""
}
