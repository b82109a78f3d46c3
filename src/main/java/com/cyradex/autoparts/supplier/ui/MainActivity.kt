/*
 * Hosts the supplier side's five-tab screen: a ViewPager of home, shipping-order, quote,
 * part-search and "mine" pages, driven by a bottom navigation bar whose taps are gated by menu
 * permission codes. Start-up in initView builds the pages and refreshes the stored permission
 * list. It also fetches the user's organization status behind a non-cancelable dialog, retrying
 * before sending the user back to login. Each resume re-checks membership expiry, notifies the
 * ActivityResume listener, re-registers the push device and, until answered once, asks about
 * notification permission. EventBus brings in verification changes and login jumps, and sends out
 * the verification status as a sticky event.
 */
package com.cyradex.autoparts.supplier.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.MyApplication
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.beans.vip.CloseDate
import com.cyradex.autoparts.event.JumpLoginEvent
import com.cyradex.autoparts.event.SupplierRfqCheckChangedEvent
import com.cyradex.autoparts.extentions.dismissBadge
import com.cyradex.autoparts.extentions.showBadge
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.module.gdlocation.GDLocationServer
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.MiPushUserDeviceBean
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.app.BaseSupportActivity
import com.cyradex.autoparts.supplier.beans.MainSupplierVerifyStatus
import com.cyradex.autoparts.supplier.beans.SupplierModifyVerifyInfo
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.supplier.ui.tabs.HomeFragment
import com.cyradex.autoparts.supplier.ui.tabs.MineFragment
import com.cyradex.autoparts.supplier.ui.tabs.OrderFragment
import com.cyradex.autoparts.supplier.ui.tabs.QuoteFragment
import com.cyradex.autoparts.supplier.ui.tabs.SearchFragment
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself on EventBus in initView and unregisters in onDestroy, so its subscriber methods
 * only fire between those two calls.
 */
class MainActivity : BaseSupportActivity() {
    /**
     * Created in initView and also held in mFragments at index 4. The nav listener calls
     * checkOrgInfo on it when the "mine" tab is tapped, so initView must run before any tap.
     */
    lateinit var mine: MineFragment
    /**
     * Called at the end of every onResume; it is set through setListener1, and null means no
     * callback.
     */
    var listener: ActivityResume?=null
    /**
     * The non-cancelable loading dialog from showPop, kept so a retry or onDestroy can dismiss the
     * earlier one.
     */
    private var mAlertDialog: AlertDialog?=null
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always toast.
     */
    private var prevClickMillis:Long=0
    /**
     * Counts the organization-info retries made by loginOut; it is incremented there and not reset
     * in this class.
     */
    var requestCount = 0
    /**
     * Overwritten from EXIT_SHOW_CHILD_INDEX in onNewIntent, where a missing extra gives 0 rather
     * than this default.
     */
    var childIndex = 1  //默认是1
    var isntLiPei = true
    var isNotLiPeiQuote = true
    /**
     * SharedPreferences key holding the answer to the notification prompt: empty means not yet
     * answered, "1" means accepted and "2" means refused.
     */
    private val hasNotify = "hasNotify"
    companion object {
        val EXIT_SHOW_INDEX = "show fragment index"
        val EXIT_SHOW_CHILD_INDEX = "show fragment child index"
        @JvmStatic
        fun launch(context: Context, index: Int) {
            val i = Intent(context, MainActivity::class.java)
            i.putExtra(EXIT_SHOW_INDEX, index)
            context.startActivity(i)
        }
    }
    fun setListener1(listener: ActivityResume?) {
        this.listener = listener
    }

    /**
     * Page order here must match the bottom menu order and mTabTitle, because the nav listener and
     * onNewIntent use one index for both the menu item and the page.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    private val mTabTitle = listOf("首页", "发货单", "报价单", "精准查件", "我的")
    /**
     * Maps a menu item to a page index. Returning true lets the bar highlight the item, and false
     * leaves the selection unchanged. Example: tapping the order tab without any of its three
     * codes makes tabPermissionSelect return the current page, so the indices are equal and false
     * is returned.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener {
        // 暂存item selection的结果，需要判断是否改变了ViewPager的currentItem
        // 防止同一个Tab被多次点击导致反复的刷新数据
        val finalItemSelectIndex =
            when (it.itemId) {
                // The "mine" tab needs no permission. It refreshes organization info and clears
                // the badge changeTabBadge may have set at index 4 before the index check, so even
                // a repeat tap refreshes.
                R.id.navigation_me -> {
                    mine.checkOrgInfo()
                    navigation.dismissBadge(4)
                    4
                }
                R.id.navigation_search -> tabPermissionSelect(3, "GYS003")
                R.id.navigation_enquiry -> tabPermissionSelect(
                    2,
                    "GYS002",
                    "GYS011"
                )
                R.id.navigation_order ->
                    tabPermissionSelect(
                        1,
                        "GYS001",
                        "GYS005",
                        "GYS006"
                    )
                else -> 0
            }
        if (viewpager.currentItem != finalItemSelectIndex) {
            viewpager.currentItem = finalItemSelectIndex
            true
        } else {
            false
        }
        // 只有当改变ViewPager的currentItem时才算得上改变了Tab
    }

    /**
     * 使用权限工具类检测是否拥有[permissionCode]，根据[index]传入ViewPager的index,用以跳转
     */
    private fun tabPermissionSelect(index: Int, vararg permissionCode: String) =
        permissionCode.map { MenuPermissionUtil.haveMenuPermissions(it) }.any { it }
            .let {
                // Any one code is enough, though all are checked because map runs before any.
                // Without permission the tip is shown and the current page is returned, which the
                // listener treats as no change.
                if (it) index
                else {
                    noPermissionTip()
                    viewpager.currentItem
                }
            }

    override fun getContentLayoutId(): Int = R.layout.activity_main

    /**
     * Handles a re-delivered launch intent: an "exit app" flag finishes the activity, otherwise
     * EXIT_SHOW_INDEX picks the tab.
     */
    override fun onNewIntent(intent: Intent?) {
        intent?.let {
            if (it.getBooleanExtra("exit app", false)) {
                Logger.e("退出")
                finish()
                return
            }
            var exitIndex = it.getIntExtra(EXIT_SHOW_INDEX, -1)
            // Index 3 is redirected to the "mine" page at 4, so a caller passing 3 lands on
            // "mine". An absent extra gives -1 and leaves the tab unchanged. Only 0..4 are valid
            // indices for getItem and the list lookup.
            if (exitIndex == 3) {
                exitIndex = 4
            }
            childIndex = it.getIntExtra(EXIT_SHOW_CHILD_INDEX, 0)
            if (-1 != exitIndex) {
                // Setting selectedItemId runs the same permission-checking listener. After that,
                // onResume is called directly on the page fragment, and
                // SupplierRfqCheckChangedEvent(false) is posted whether or not the listener
                // accepted the change.
                navigation.selectedItemId = navigation.menu.getItem(exitIndex).itemId
                mFragments[exitIndex].onResume()
                EventBus.getDefault()
                    .post(SupplierRfqCheckChangedEvent(false))
            }
        }
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //连续点击两次退出应用
            if (System.currentTimeMillis() - prevClickMillis > 2000) {
                val toast = Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT)
                toast.show()
                prevClickMillis = System.currentTimeMillis()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        super.initView()
        mine = MineFragment.newInstance() as MineFragment
        //存储首页供给侧的权限信息
        MenuPermissionUtil.savePermissionList()
        NetWork.menuPermisionApi.getMyMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccess) MenuPermissionUtil.savePermissionList(it.data ?: mutableListOf()) }) { Logger.e("menu permission error:${it.message}") }
        mFragments.add(HomeFragment.newInstance())
        mFragments.add(OrderFragment.newInstance())
        mFragments.add(QuoteFragment.newInstance())
        mFragments.add(SearchFragment.newInstance())
        mFragments.add(mine)
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, mFragments, mTabTitle)
        viewpager.adapter = mVpAdapter
        viewpager.currentItem = 0
        // A limit of 4 with five pages keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewpager.offscreenPageLimit = 4

        navigation.setOnNavigationItemSelectedListener(this.mOnNavigationItemSelectedListener)
        // Shows the loading dialog and starts the organization-status request; the badge and the
        // sticky status depend on its result.
        getOrganizationInfo()
        (application as MyApplication).checkUpdate(this@MainActivity)
        //事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second initView call from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }

    }

    fun showPop() {
        //  region 添加popupWindow
        // 关闭之前仍在显示的加载框，避免重试时叠加
        mAlertDialog?.dismiss()
        // 一个自定义的布局，作为显示的内容
        var popView = LayoutInflater.from(this).inflate(R.layout.popupwindow_login, null)
        // The dialog cannot be cancelled by back or an outside touch. It closes only when
        // getOrganizationInfo succeeds, on the next showPop, or in onDestroy.
        mAlertDialog = AlertDialog.Builder(this).setView(popView).create()
        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setCanceledOnTouchOutside(false)
        mAlertDialog?.show()

        // endregion
    }

    private fun startLocation() {
        GDLocationServer.getInstance().getLocation(application, object : IGdLocationListener {
            override fun gdLocationReceive(gdLocationInfo: GdLocationInfo) {
                // Stores the fix as strings under the longitude, latitude and privinceCityAndDis
                // keys, so readers get text rather than numbers.
                SPUtils.getInstance().put("longitude", gdLocationInfo.longitude.toString())
                SPUtils.getInstance().put("latitude", gdLocationInfo.latitude.toString())
                SPUtils.getInstance().put("privinceCityAndDis", gdLocationInfo.pcd)
            }

            override fun onFail(errCode: Int, errInfo: String?) {
                //定位失败时清空已保存的位置
                SPUtils.getInstance().put("longitude", "")
                SPUtils.getInstance().put("latitude", "")
                SPUtils.getInstance().put("privinceCityAndDis", "")
                ToastMan.show(errInfo)
            }
        })
    }

    /**
     * Asks the adapter for the page at the current index; valid only after initView has assigned
     * mVpAdapter.
     */
    fun getCurrentFragment(): Fragment = mVpAdapter.getItem(viewpager.currentItem)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVerifyStatus(event: SupplierModifyVerifyInfo) {
        //资质审核进行时，底部tab和我的子网格状态都需要变化
        getOrganizationInfo()
    }
    /**
     * On a success response the status is stored, the badge updated and the dialog closed. A
     * failure response or a request error goes to loginOut, which either retries or gives up.
     */
    private fun getOrganizationInfo() {
        showPop()
        with(NetWork.loginApi) {
            getUserInfo().async(this@MainActivity)
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // Kept as the string form of orgStatus so changeTabBadge can compare
                            // it with the enum values.
                            mVerifyStatus = (it.data as UserInfoBean).orgStatus.toString()
                            changeTabBadge()
                            mAlertDialog?.dismiss()
                        } else loginOut()
                    },
                    {
                        loginOut()
                        Logger.e("organization api error:${it.message}")
                    }
                )
        }
    }

    /**
     * Trace: with requestCount 0, the first failure sets 1 and retries, and the second sets 2 and
     * retries. A third failure finds 2 and shows the dialog, so three requests are made before
     * giving up. Confirming clears the stored user token and starts LoginActivity in a fresh task.
     */
    fun loginOut() {
        if (requestCount >= 2) {
            confirmDialog("加载失败", "请退出后重新登陆", "确定", "") {
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("form", "set")
                SPUtils.getInstance().put("user token", "")
                startActivity(intent)
            }
        } else {
            ++requestCount
            getOrganizationInfo()
        }
    }

    /**
     * Holds "-1" until the first successful user-info response replaces it.
     */
    private var mVerifyStatus = "-1"

    //资质不是审核中或已通过时，在“我的”tab上显示小圆点
    private fun changeTabBadge() {
        // Example: any status other than VERIFYING or VERIFY_SUCCESS shows a dot badge on index 4.
        // A passing status leaves an existing badge as it is, since only tapping "mine" clears it.
        if (!listOf(
                OrgVerifyStatusEnum.VERIFYING.value,
                OrgVerifyStatusEnum.VERIFY_SUCCESS.value
            ).contains(
                mVerifyStatus
            )
        ) {
            runOnUiThread {
                navigation.showBadge(4, -1)
            }
        }
        // Posted sticky so subscribers that register later still receive the latest status.
        EventBus.getDefault().postSticky(MainSupplierVerifyStatus(mVerifyStatus))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jump2LoginPage(event: JumpLoginEvent) {
        // Finishes this screen and opens LoginActivity with NEW_TASK and CLEAR_TASK, which drops
        // the other activities in the task.
        finish()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Dismissing the dialog before destruction keeps it from staying attached to a destroyed
        // window.
        mAlertDialog?.dismiss()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun onResume() {
        // Runs on every resume, so the expiry check and push registration repeat each time the
        // screen returns to the foreground.
        super.onResume()
        //每次检查授权到期提醒
        showAuthExpire()
        listener?.onActivityResume()
        //更新通知token
        commitMiPushUserDevice(MiPushUserDeviceBean())
        // 检查通知权限的开关状态，只提示一次
        val notifyFlag = SPUtils.getInstance().getString(hasNotify)
        // Both answers store a non-empty value, so the dialog appears only while no answer is
        // saved.
        if (notifyFlag.isEmpty()) {
            AlertDialog.Builder(this)
                    .setTitle("系统提示")
                    .setMessage( "请求通知权限仅用于推送消息，请在-应用设置-通知管理-中，允许通知权限，拒绝后不在提示；")
                    .setCancelable(false)
                    .setPositiveButton("确定"){ dialog, which ->
                        //标记已经提示过
                        SPUtils.getInstance().put(this.hasNotify, "1")
                        dialog.dismiss()
                        startNotificationSetting()
                    }
                    .setNegativeButton("拒绝"){dialog, which ->
                        SPUtils.getInstance().put(this.hasNotify, "2")
                        dialog.dismiss()
                    }
                    .show()
        }
    }
    /**
     * The request body is built here from the stored phone and user id, the push registration id
     * and JNI.getClientId().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private fun commitMiPushUserDevice(miPushRegidBean: MiPushUserDeviceBean) {
        val phone = SPUtils.getInstance().getString("user phone")
        val regId = CommonUtil.value(MiPushClient.getRegId(this))

        with(
            MiPushUserDeviceBean(
                JNI.getClientId(),
                "",
                phone,
                regId,
                SPUtils.getInstance().getString("user id")
            )
        ) {
            NetWork.mPushApi.commit(RequestBodyFactory.create(this))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a Boolean true in data counts as success; null or any other type takes the
                // failure branch.
                if (it.data as? Boolean == true) {
                    Logger.e("mi-push add user device success")
                    checkNotifySetting()
                } else {
                    Logger.e("mi-push add user device fail")
                }
            }, { Logger.e("mi-push add user device error:${it.message}") })
    }
    /**
     * Reports whether the user allows notifications for this app, through
     * NotificationManagerCompat.
     */
    private fun checkNotifySetting(): Boolean {
        val notify = NotificationManagerCompat.from(this)
        return notify.areNotificationsEnabled()
    }

    /**
     * 接口提示用户授权即将到期或已过期
     */
    private fun showAuthExpire() {
        // Builds two styled texts from the membership close-date response and shows them in a
        // dialog only when rctDayNum is 30 or less; errors are only logged.
        NetWork.mVippay.closeData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                /**
                 * expireDate	即将过期时间
                 * rctDayNum	相差多少天
                 * serviceDhone	客服人工电话
                 */
                val (expireDate, rctDayNum, _, _, serviceDhone, _,isExpire) = it.data as CloseDate
                val ssbContent = SpannableStringBuilder()
                ssbContent.append("你的会员")
                ssbContent.append("${if (isExpire==1) "已经过期" else "即将到期"},")
                ssbContent.append("到期时间为${expireDate},")
                if (isExpire==1) {
                    ssbContent.append("系统已自动停止提供服务，如您想继续正常使用平台服务，")
                }else{
                    ssbContent.append("系统将在${rctDayNum}天后自动停止提供服务，为了不影响您的正常使用，")
                    //剩余天数 橘色
                    val spanDayStart = ssbContent.toString().indexOf("在") + 1
                    val spanDayEnd = ssbContent.toString().indexOf("天")
                    ssbContent.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF5500")),
                        spanDayStart,
                        spanDayEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ssbContent.append("请前往示例汽配PC客户端进行续费！")
                Log.e("ssbContent", ssbContent.toString())
                //第一个位置，火红
                val spanStart = ssbContent.toString().indexOf("为") + 1
                val spanEnd = ssbContent.toString().indexOf("日")
                ssbContent.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EC3A3A")),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //第二个位置 橘色
                val spanAuthExpireStart = ssbContent.toString().lastIndexOf("续")
                val spanAuthExpireEnd = ssbContent.toString().indexOf("！")+1

                ssbContent.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF5500")),
                    spanAuthExpireStart,
                    spanAuthExpireEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssbContent.setSpan(object :
                    ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }, spanAuthExpireStart, spanAuthExpireEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val ssbPhone = SpannableStringBuilder()
                ssbPhone.append("续费问题请联系客服：${serviceDhone}")
                // Starts after the full-width colon, so the colour and the click cover only
                // serviceDhone.
                val ssbPhoneStart =
                    ssbPhone.toString().indexOf("：") + 1
                val ssbPhoneEnd = ssbPhone.toString().length
                ssbPhone.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EC3A3A")),
                    ssbPhoneStart,
                    ssbPhoneEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssbPhone.setSpan(object :
                    ClickableSpan() {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    override fun onClick(widget: View) {

                        // 直接拨打客服电话
                        val intent =
                            Intent("android.intent.action.DIAL", Uri.parse("tel:400-000-0000"))
                        startActivity(intent)
                    }
                }, ssbPhoneStart, ssbPhoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Example: rctDayNum 45 shows nothing, while 10 shows the dialog. The last
                // argument is true only when isExpire is not 1.
                if (rctDayNum <= 30)
                    DialogPrompt().showAuthExpiresNotice(
                        this@MainActivity, "系统授权到期提醒", "尊敬的客户:",
                        ssbContent, ssbPhone, isExpire != 1
                    )
            }, { e -> e.message?.let { Log.e("error", it) } })
    }

    /**
     * Callback run at the end of every onResume for the object set through setListener1.
     */
    interface ActivityResume {
        fun onActivityResume()
    }
    /**
     * 打开应用的通知设置页面，失败时打开应用详情页面
     */
    fun startNotificationSetting() {
        // The first intent carries the package and uid under both the platform extra names and the
        // app_package/app_uid names.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        }catch (e : Exception) {
            e.printStackTrace()
            // If the notification page cannot be opened, this falls back to the app details page.
            // Only if that also throws is a toast shown asking the user to turn on notifications
            // by hand.
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }catch (e1: Exception) {
                e1.printStackTrace()
                ToastMan.show("无法打开设置页面，请手动开启通知权限")
            }
        }
    }
}
