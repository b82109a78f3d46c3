/*
 * Builds the "me" tab of the main screen. It shows the stored user name and phone, fetches
 * membership figures and the organisation's verification status from the network, and wires each
 * row of the layout to the screen it opens, some behind permission-code checks. Data reaches the
 * views by three paths: values read from SPUtils, two RxJava requests whose results are written on
 * the main thread, and EventBus events for login, name changes and verification status. Every view
 * update goes through requireView(), so none of these may run before the view exists. Bus
 * registration happens in onViewCreated and is undone in onDestroy.
 */
package com.cyradex.autoparts.module.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.event.MainRequestVerifyStatus
import com.cyradex.autoparts.event.UserNameChangeEvent
import com.cyradex.autoparts.extentions.BooleanExt
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.IssueInvoiceActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.me.address.AddressActivity
import com.cyradex.autoparts.module.me.recommend_supplier.RecommendSupplierActivity
import com.cyradex.autoparts.module.order.OrderListActivity
import com.cyradex.autoparts.module.order.after_sale.AfterSaleOrderActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.supplier.ui.mine.InviteColleagueActivity
import com.cyradex.autoparts.supplier.ui.mine.ShareDialogFragment
import com.cyradex.autoparts.supplier.ui.mine.setting.SettingActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionChecks
import com.cyradex.autoparts.vip.PayForVipActivity
import com.cyradex.autoparts.vip.pay.FeeBillListActivity
import com.cyradex.autoparts.vip.pay.PayOrderListActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LoginSuccessListener, but onLoginSuccess is also annotated for EventBus, so it is
 * delivered through the bus registration made in onViewCreated.
 */
class MeFragment : BaseFragment(), LoginSuccessListener {
    private var showOrgInfoVerify = false

    private var hasShowedDialog = false
    /**
     * Created on the first share tap and kept, so later taps show the same dialog instance again.
     */
    private var mShareDialogFragment: ShareDialogFragment? = null

    private var mParam1: String = ""
    private var mParam2: String = ""

    /**
     * Set by updateVerifyStatus to true only for the success or verifying status; onResume reads
     * it.
     */
    private var isVerifiedSuccess = false

    companion object {
        /**
         * Packs the two strings into the arguments bundle; onCreate reads them back under the same
         * two keys.
         */
        fun newInstance(p1: String, p2: String): MeFragment {
            val fragment = MeFragment()
            val args = Bundle()
            args.putString("param_1", p1)
            args.putString("param_2", p2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields null from getString, so both fields fall back to the empty
            // string.
            mParam1 = it.getString("param_1") ?: ""
            mParam2 = it.getString("param_2") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and this callback runs again
        // whenever the view is re-created, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        setToolbar(toolbar)
        // Fills name and phone and starts the first membership request. initClick then attaches
        // the listeners. Together with onResume and the activity-resume hook below, this means
        // getMember can fire several times when the tab first appears.
        initViewData()
        initClick()
        // The host must be a MainActivity: another host type fails at the cast, and a null
        // activity fails at the !! below.
        val mainActivity = activity as MainActivity?
        mainActivity!!.setListener1(object : MainActivity.ActivityResume {
            override fun onActivityResume() {
                // Re-fetches the membership figures whenever the host activity reports that it has
                // resumed.
                getMember()
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Runs on both hide and show, because the hidden flag is not checked.
        getMember()
        super.onHiddenChanged(hidden)
    }

    /**
     * 获取会员信息
     */
    fun getMember() {
        // The request runs on the IO scheduler and its result is applied on the main thread, so
        // the view writes below happen on the UI thread. Errors are only logged and leave the
        // previous texts in place.
        NetWork.payApi
            .getUserMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val userMember = it.data
                //"账号类型：1:合作账号  2:普通账号  3:付费会员",
                var userTypeStr = ""
                // Any accountType other than 1, 2 or 3 leaves the label empty. The raw type is
                // saved under DSP_ACCOUNT_TYPE whether or not it matched.
                when (userMember.accountType) {
                    1 -> {
                        userTypeStr = "合作账号"
                    }
                    2 -> {
                        userTypeStr = "普通账号"
                    }
                    3 -> {
                        userTypeStr = "付费会员"
                    }
                }
                SPUtils.getInstance().put("DSP_ACCOUNT_TYPE",userMember.accountType)
                requireView().findViewById<TextView>(R.id.tv_user_type).text = userTypeStr
                requireView().findViewById<TextView>(R.id.tv_kangaroo_bean).text = userMember.accountBalance  //钱
                // Appends the unit suffix to the count; for example, a vinFreeCount of 5 shows as
                // 5次.
                requireView().findViewById<TextView>(R.id.tv_left_times).text =
                        userMember.vinFreeCount.toString() + "次"  //次数
                // An empty memberDay shows "--" after the label, giving 会员剩余天数:--. Otherwise the
                // stored day value follows the label directly; oeFreeCount below uses the same
                // "--" fallback.
                requireView().findViewById<TextView>(R.id.tv_left_days).text =
                    "会员剩余天数:" + if (CommonUtil.isEmpty(userMember.memberDay)) "--" else userMember.memberDay //会员剩余天数
                requireView().findViewById<TextView>(R.id.tv_left_oe_count).text =
                    if (CommonUtil.isEmpty(userMember.oeFreeCount)) "--" else userMember.oeFreeCount
            }, { throwable: Throwable -> Logger.e("No Crash Throwable--getMessage" + throwable.message) })
    }

    private fun initClick() {
        val sp = SPUtils.getInstance()
        // The stored type defaults to "3" when absent. Only "1" keeps the pay button visible: it
        // maps to Otherwise, which the when below turns into View.VISIBLE. Any other value,
        // including the default, maps to TransferData(View.GONE).
        var type = sp.getString("user acctype", "3")
        var isCompanyUser = type != "1"
        val visibilityExt: BooleanExt<Int> = if (isCompanyUser) TransferData(View.GONE) else Otherwise
        requireView().findViewById<TextView>(R.id.tv_user_pay).visibility =
            when (visibilityExt) {
                is Otherwise -> View.VISIBLE
                is TransferData -> visibilityExt.data
            }
        //个人信息
        requireView().findViewById<ConstraintLayout>(R.id.cl_me_header).singleClick {
            startActivity(Intent(context, PersonalCenterActivity::class.java))
        }

        requireView().findViewById<TextView>(R.id.tv_user_pay).singleClick {
            PayForVipActivity.launch(requireContext())
        }

        requireView().findViewById<LinearLayout>(R.id.ll_pay_order).singleClick {
            PayOrderListActivity.launch(requireContext())
        }

        requireView().findViewById<LinearLayout>(R.id.ll_order_detail).singleClick {
            FeeBillListActivity.launch(requireContext())
        }

        // clickWithPermissionChecks takes an array of codes, while clickWithPermissionCheck takes
        // one; the handler is the trailing lambda. The four order rows share the same two codes
        // and differ only in the tab_item extra passed to OrderListActivity (0, 1, 3 and 4).
        requireView().findViewById<LinearLayout>(R.id.ll_order_all).clickWithPermissionChecks(
            arrayOf("WXC013", "WXC020")
        ) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("tab_item", 0)
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_order_will_pay).clickWithPermissionChecks(
            arrayOf("WXC013", "WXC020")
        ) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("tab_item", 1)
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_order_will_receive)
            .clickWithPermissionChecks(
                arrayOf("WXC013", "WXC020")
            ) {
                val intent = Intent(context, OrderListActivity::class.java)
                intent.putExtra("tab_item", 3)
                startActivity(intent)
            }

        requireView().findViewById<LinearLayout>(R.id.ll_order_completed)
            .clickWithPermissionChecks(
                arrayOf("WXC013", "WXC020")
            ) {
                val intent = Intent(context, OrderListActivity::class.java)
                intent.putExtra("tab_item", 4)
                startActivity(intent)
            }

        requireView().findViewById<LinearLayout>(R.id.ll_order_return)
            .clickWithPermissionCheck("WXC014") {
                AfterSaleOrderActivity.launch(requireContext())
            }

        //组织信息
        requireView().findViewById<ConstraintLayout>(R.id.ll_org_info)
            .clickWithPermissionCheck("WXC015") {
                CompanyInfoActivity.launch(requireContext())
            }

        requireView().findViewById<LinearLayout>(R.id.ll_org_employee)
            .clickWithPermissionCheck("WXC016") {
                MemberManagementActivity.launch(requireContext(), true)
            }

        //收货地址管理
        requireView().findViewById<LinearLayout>(R.id.ll_org_receive_address).apply {
            clickWithPermissionCheck("WXC017") {
                // Inside apply, this is the LinearLayout, so the fragment's context is reached
                // through this@MeFragment.
                startActivity(Intent(this@MeFragment.context, AddressActivity::class.java))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_org_invoice)
            .clickWithPermissionCheck("WXC018") {
                //开票管理
                startActivity(Intent(context, IssueInvoiceActivity::class.java))
            }
        //供应商申请管理
        requireView().findViewById<LinearLayout>(R.id.ll_o_supplier_manager)
            .clickWithPermissionCheck("WXC019") {
                startActivity(Intent(context, SupplierManagementActivity::class.java))
            }


        // Opens the share dialog with plain singleClick and no permission code, unlike the
        // invite-colleague row below.
        requireView().findViewById<LinearLayout>(R.id.ll_o_invite_supplier).singleClick {
            showShareDialogFragment()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_o_yao_qing_tong_shi)
            .clickWithPermissionCheck("WXC034") {
                startActivity(Intent(context, InviteColleagueActivity::class.java))
            }
        requireView().findViewById<LinearLayout>(R.id.ll_o_tui_jian_gys).singleClick {
            // The activity starts only when EventSmart.click() returns true.
            if (EventSmart.click()) {
                startActivity(Intent(context, RecommendSupplierActivity::class.java))
            }
        }

        //设置
        requireView().findViewById<LinearLayout>(R.id.ll_o_she_zhi).singleClick {
            // With no stored token, TextUtils.isEmpty is true for null or empty, and the row opens
            // login instead of settings.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("user token"))) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    private fun showShareDialogFragment() {
        // Creates the dialog once; every later call reuses this instance.
        if (mShareDialogFragment == null) {
            mShareDialogFragment = ShareDialogFragment.newInstance(null, true, 0)
        }
        // Shown through childFragmentManager under the tag "share".
        mShareDialogFragment!!.show(childFragmentManager, "share")
    }

    private fun setToolbar(toolbar: Toolbar) {
        // Looks up the platform status bar height dimension by name. If it is not found, the id is
        // 0 and the top margin becomes -1; otherwise, for example, a 63px status bar pushes the
        // toolbar down 63px.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else -1
        // The cast requires the toolbar's parent to be a ConstraintLayout. The params are
        // reassigned so the new margin takes effect.
        val layoutParams = toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        toolbar.layoutParams = layoutParams
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun initViewData() {
        // Reads name and phone from preferences on every call, so the login and name-change
        // handlers can refresh them by calling this again.
        requireView().findViewById<TextView>(R.id.tv_me_name).text =
            SPUtils.getInstance().getString("user name")
        requireView().findViewById<TextView>(R.id.tv_me_phone).text =
            SPUtils.getInstance().getString("user phone")

        //获取钱
        getMember()
    }

    /**
     * 获取个人信息
     */
    private fun getPersonInfo() {
        // Stores the subscription in the disposable field from BaseFragment. A successful response
        // feeds the organisation status, as a string, to updateVerifyStatus. A failed response
        // toasts the server message, and a thrown error is only logged.
        disposable = NetWork.loginApi
            .getUserInfo()
            .async(this)
            .subscribe(
                { rsp: BaseBean<UserInfoBean> ->
                    if (rsp.isSuccess) {
                        updateVerifyStatus(rsp.data.orgStatus.toString())
                    } else {
                        ToastMan.show(rsp.message)
                    }
                }
            ) { throwable: Throwable ->
                Logger.e(
                    "personal center request error:" + throwable.message
                )
            }
    }

    /**
     * Delivered on the main thread. Reloading view data re-reads the stored name and phone and
     * refetches the membership figures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent?) {
        initViewData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNameChange(userNameChangeEvent: UserNameChangeEvent) {
        // An empty new name falls back to the stored values instead of showing a blank name.
        if (TextUtils.isEmpty(userNameChangeEvent.newName)) {
            initViewData()
        } else {
            requireView().findViewById<TextView>(R.id.tv_me_name).text =
                userNameChangeEvent.newName
        }
    }

    /**
     * Sticky, so a status posted before this fragment registered is delivered at registration in
     * onViewCreated; later posts arrive as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMainRequestVerifyStatus(event: MainRequestVerifyStatus) {
        updateVerifyStatus(event.status)
    }

    /**
     * 更新认证状态
     */
    private fun updateVerifyStatus(verifyStatus: String) {
        // 认证成功或认证中
        val verifiedOrVerifying = verifyStatus == OrgVerifyStatusEnum.VERIFY_SUCCESS.value ||
                verifyStatus == OrgVerifyStatusEnum.VERIFYING.value

        // Both flags follow the same rule: true for success or verifying, false for any other
        // string, including unknown ones.
        isVerifiedSuccess = verifiedOrVerifying
        showOrgInfoVerify = verifiedOrVerifying

        // The badge is chosen from the raw status string, not from the flags just set.
        showOrDismissBadge(verifyStatus)
    }

    private fun showOrDismissBadge(statusStr: String) {
        // The badge is made visible first. Each matching branch then styles it, and the final
        // branch hides it again.
        requireView().findViewById<TextView>(R.id.tv_status_flag).visibility = View.VISIBLE
        // Not verified and verification failed share the red style and differ only in text; the
        // verifying status gets the green style.
        if (statusStr == OrgVerifyStatusEnum.NOT_VERIFY.value) { //未认证
            requireView().findViewById<TextView>(R.id.tv_status_flag).background =
                resources.getDrawable(R.drawable.shape_btn_red)
            requireView().findViewById<TextView>(R.id.tv_status_flag)
                .setTextColor(resources.getColor(R.color.colorRed))
            requireView().findViewById<TextView>(R.id.tv_status_flag).text =
                OrgVerifyStatusEnum.NOT_VERIFY.desc
        } else if (statusStr == OrgVerifyStatusEnum.VERIFY_ERROR.value) { //认证失败
            requireView().findViewById<TextView>(R.id.tv_status_flag).background =
                resources.getDrawable(R.drawable.shape_btn_red)
            requireView().findViewById<TextView>(R.id.tv_status_flag)
                .setTextColor(resources.getColor(R.color.colorRed))
            requireView().findViewById<TextView>(R.id.tv_status_flag).text =
                OrgVerifyStatusEnum.VERIFY_ERROR.desc
        } else if (statusStr == OrgVerifyStatusEnum.VERIFYING.value) { //认证中
            requireView().findViewById<TextView>(R.id.tv_status_flag).apply {
                background = resources.getDrawable(R.drawable.shape_btn_green)
                setTextColor(resources.getColor(R.color.colorGreen))
                text = OrgVerifyStatusEnum.VERIFYING.desc
            }
        } else {
            // Any status other than the three above leaves the badge invisible. INVISIBLE keeps
            // the badge's layout space, unlike GONE.
            requireView().findViewById<TextView>(R.id.tv_status_flag).visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isVerifiedSuccess) {
            if (!hasShowedDialog) {
                hasShowedDialog = true
            }

        }
        // Re-reads the name on every resume. Both the verification-status request and the
        // membership request then run each time the fragment resumes.
        requireView().findViewById<TextView>(R.id.tv_me_name).text =
            SPUtils.getInstance().getString("user name")
        getPersonInfo()
        getMember()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
