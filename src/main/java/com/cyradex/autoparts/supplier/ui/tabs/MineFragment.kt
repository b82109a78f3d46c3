/*
 * Builds the supplier "Mine" tab. initView fills the name and phone from SPUtils, wires each row
 * to launch a screen (some rows through clickWithPermissionCheck with a menu code), registers with
 * EventBus, and hooks MainActivity's resume callback to refresh membership. getMember,
 * getOrganizationInfo and getShareLeague each run a request on the io scheduler and update views
 * on the main thread. The verify status, whether from the user-info call or from a sticky
 * MainSupplierVerifyStatus event, passes through updateVerifyStatus into isVerifiedSuccess and the
 * status badge. Sharing loads a league list first, and the picker's callback indexes
 * shareLeagueList, so that list must be filled before the picker can answer.
 */
package com.cyradex.autoparts.supplier.ui.tabs

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.CompanyInfoActivity
import com.cyradex.autoparts.module.me.MemberManagementActivity
import com.cyradex.autoparts.module.me.PersonalCenterActivity
import com.cyradex.autoparts.module.me.address.AddressActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.supplier.beans.MainSupplierVerifyStatus
import com.cyradex.autoparts.supplier.beans.me.ShareBean
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.mine.InviteColleagueActivity
import com.cyradex.autoparts.supplier.ui.mine.SelectShareBottomSheetDialogFragment
import com.cyradex.autoparts.supplier.ui.mine.ShareDialogFragment
import com.cyradex.autoparts.supplier.ui.mine.firm.BusinessScopeActivity
import com.cyradex.autoparts.supplier.ui.mine.firm.RelevanceShopActivity
import com.cyradex.autoparts.supplier.ui.mine.setting.SettingActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import com.cyradex.autoparts.vip.PayForVipActivity
import com.cyradex.autoparts.vip.pay.FeeBillListActivity
import com.cyradex.autoparts.vip.pay.PayOrderListActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_mine.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseSupportFragment(), SelectShareBottomSheetDialogFragment.OnFragmentInteractionListener {


  /**
   * Both dialog fragments are created on first use and then reused, with setNewData swapping in
   * fresh content instead of building a new instance.
   */
  private var shareDialogFragment: ShareDialogFragment? = null
  private var selectShareBottomSheetDialogFragment: SelectShareBottomSheetDialogFragment? = null

  companion object {
    fun newInstance(): Fragment {
      return MineFragment()
    }
  }

  override fun getContentLayoutId(): Int {

    return R.layout.fragment_mine
  }

  /**
   * Set only by updateVerifyStatus, and true for both VERIFY_SUCCESS and VERIFYING, so an
   * organization still under review also counts as verified here.
   */
  private var isVerifiedSuccess = false
  /**
   * Once true, checkOrgInfo stops requesting the certification prompt for the rest of this
   * fragment instance.
   */
  private var hasShowedDialog = false
  
  override fun initView(root: View) {
    super.initView(root)
    // isAdmin is true for every stored value except "1", including the default "3" when nothing is
    // stored. For example, acctype "1" gives false, so the pay button below stays visible.
    val isAdmin = SPUtils.getInstance().getString("user acctype", "3") != "1"

    tv_user_pay.visibility = if (isAdmin) View.GONE else View.VISIBLE
    tv_me_name.text = SPUtils.getInstance().getString("user name")
    tv_me_phone.text = SPUtils.getInstance().getString("user phone")
    (activity as MainActivity?)?.setListener1(object : MainActivity.ActivityResume {
      override fun onActivityResume() {
        //更新VIP信息
        getMember()
      }
    })
    cl_me_header.singleClick {
      //个人中心
      startActivity(Intent(context, PersonalCenterActivity::class.java))
    }
    //开通续费VIP
    tv_user_pay.singleClick {
      PayForVipActivity.launch(requireContext())
    }
    //消费详情
    ll_pay_order.singleClick {
      PayOrderListActivity.launch(requireContext())
    }

    //费用账单
    ll_order_detail.singleClick {
      FeeBillListActivity.launch(requireContext())
    }
    //企业信息
    ll_org_info.clickWithPermissionCheck("GYS016") {
      CompanyInfoActivity.launch(requireContext(), false)
    }

    //企业员工
    ll_org_employee.clickWithPermissionCheck("GYS017") {
      MemberManagementActivity.launch(requireContext(), false)
    }
    //经营范围
    ll_o_brands.clickWithPermissionCheck("GYS018") {
      startActivity(Intent(context, BusinessScopeActivity::class.java))
    }
    // 送货地址与发票信息
    ll_org_invoice.clickWithPermissionCheck("GYS019") {
      startActivity(Intent(context, AddressActivity::class.java))
    }
    //关联维修厂
    ll_o_attach_repair.clickWithPermissionCheck("GYS020") {
      startActivity(Intent(context, RelevanceShopActivity::class.java))
    }
    // 邀请同事
    ll_o_she_zhi.clickWithPermissionCheck("GYS021") {
      startActivity(Intent(context, InviteColleagueActivity::class.java))
    }
    // 邀请供应商
    ll_o_invite_supplier.singleClick {
      getShareLeague()
    }
    // 设置
    ll_o_tui_jian_gys.singleClick {
      startActivity(Intent(context, SettingActivity::class.java))
    }

    // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
    // initView from failing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    (activity as MainActivity).setListener1(object : MainActivity.ActivityResume {
      override fun onActivityResume() {
        getMember()
      }
    })
  }


  private var memberSubscribe: Disposable? = null

  /**
   * 获取用户开通信息/余额
   */
  fun getMember() {
    // Several paths call getMember (initView's resume listener, checkOrgInfo and onResume).
    // Disposing the previous request keeps an older response from overwriting the views after a
    // newer one.
    memberSubscribe?.dispose()
    memberSubscribe = NetWork.payApi.userMember
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        val userMember = response.data!!
        val type = userMember.accountType
        // Maps 1 to cooperative account, 2 to regular account and 3 to paid member; any other
        // value leaves the label empty.
        val typeName = when (type) {
          1 -> "合作账号"
          2 -> "普通账号"
          3 -> "付费会员"
          else -> ""
        }
        // The raw numeric accountType is stored, not the display name.
        SPUtils.getInstance().put("DSP_ACCOUNT_TYPE", userMember.accountType)
        tv_user_type.text = typeName
        tv_kangaroo_bean.text = userMember.accountBalance
        tv_left_times.text = "${userMember.vinFreeCount}次"
        // An empty memberDay shows "--", so the label reads "会员剩余天数:--". A value of 30 reads
        // "会员剩余天数:30".
        tv_left_days.text = "会员剩余天数:${if (CommonUtil.isEmpty(userMember.memberDay)) "--" else userMember.memberDay}"
        tv_left_oe_count.text = if (CommonUtil.isEmpty(userMember.oeFreeCount)) "--" else userMember.oeFreeCount
      }, {
        Logger.e("No Crash Throwable--getMessage${it.message}")
      })

  }

  /**
   * A null item is passed through unchanged; getShareLeague does this when the league list is
   * empty.
   */
  private fun showShareDialogFragment(item: ShareBean?) {
    if (null == shareDialogFragment) {
      shareDialogFragment = ShareDialogFragment.newInstance(item, false, 0)
    } else {
      shareDialogFragment!!.setNewData(item, false, 0)
    }
    shareDialogFragment!!.show(childFragmentManager, "share")
  }

  private fun showSelectShareDialogFragment(leagueNameList: ArrayList<String>?) {
    if (null == selectShareBottomSheetDialogFragment) {
      selectShareBottomSheetDialogFragment = SelectShareBottomSheetDialogFragment.newInstance(leagueNameList, null)
    } else {
      selectShareBottomSheetDialogFragment!!.setNewData(leagueNameList)
    }
    selectShareBottomSheetDialogFragment!!.show(
      childFragmentManager,
      "selectShareBottomSheetDialogFragment"
    )
  }

  /**
   * position is an index into shareLeagueList. This holds because the name list shown in the
   * picker is built from the same data in the same order.
   */
  override fun onSelectShareFragmentInteraction(position: Int, name: String?) {
    showShareDialogFragment(shareLeagueList!![position])
  }


  /**
   * The certification prompt is requested only while the org is unverified and no prompt has been
   * requested yet. The name, organization status and membership are refreshed on every call.
   */
  fun checkOrgInfo() {
    if (!isVerifiedSuccess && !hasShowedDialog) {
      hasShowedDialog = true
      getGuideEnterpriseCertification()
    }
    tv_me_name.text = SPUtils.getInstance().getString("user name")
    getOrganizationInfo()
    getMember()

  }

  /**
   * The confirm button opens CompanyInfoActivity. The cancel button has no listener, so it only
   * closes the dialog. The false keeps the cancel button visible, and the layout id gives the
   * dialog its custom layout.
   */
  private fun enterpriseCertificationDialog(vinCount: String, xunjiaCount: String) {
    XPopup.Builder(requireContext()).asConfirm(
      "企业认证", getSsbContent(xunjiaCount),
      "下次认证", "前往认证",
      { startActivity(Intent(requireContext(), CompanyInfoActivity::class.java)) }, null, false,
      R.layout.dialog_enterprise_certification_layout
    ).show()
  }


  /**
   * The value placed in the text is whatever the caller passes; getGuideEnterpriseCertification
   * passes the inquiry count here. For example, "5" yields "询价剩余5次, " between the two \r\n line
   * breaks.
   */
  fun getSsbContent(vinCount: String): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    ssb.append("（企业资料未认证）\r\n")

    ssb.append("询价剩余${vinCount}次, \r\n")

    ssb.append("认证即可开通询价功能，顺祝商祺")
    return ssb
  }

  /**
   * 加载供应商企业认证弹框
   */
  private fun getGuideEnterpriseCertification() {
    com.cyradex.autoparts.supplier.network.NetWork.organizationInfoApi.guideEnterpriseCertification
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // The prompt appears only on a successful response that carries data. A failed request
        // logs the error and shows its message as a toast instead.
        if (it.isSuccess && it.data != null) {
          enterpriseCertificationDialog(
            it.data!!.vinNum.toString(), it.data!!.inquiryNum.toString()
          )
        }
      }, {
        Logger.e("organization api error:${it.message}")
        ToastMan.show(it.message)
      })
  }

  var subscribe: Disposable? = null
  var shareLeagueList: List<ShareBean>? = null

  /**
   * Skips an already disposed request. This also makes it harmless to call both before a new share
   * request and in onDestroyView.
   */
  private fun unsubscribeShare() {
    if (subscribe != null && !subscribe!!.isDisposed) {
      subscribe!!.dispose()
    }
  }


  private var showOrgInfoVerify = false

  /**
   * Any previous share request is cancelled first. A null or empty list opens the share dialog
   * with no item, a single league opens it directly, and several leagues open the picker. A
   * response whose isSuccess is false does nothing.
   */
  private fun getShareLeague() {
    unsubscribeShare()
    //获取分享
    subscribe = com.cyradex.autoparts.supplier.network.NetWork.shareApi.shareList
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        if (it.isSuccess) {
          if (it.data == null || it.data!!.size == 0) {
            showShareDialogFragment(null)
          } else if (it.data!!.size == 1) {
            showShareDialogFragment(it.data!![0])
          } else {
            shareLeagueList = it.data!!
            val list = arrayListOf<String>()
            for (leagueBean in it.data!!) {
              list.add(leagueBean.unioName)
            }
            showSelectShareDialogFragment(list)
          }
        }
      }, {
        Logger.e("organization api error:${it.message}")
      })
  }

  private fun getOrganizationInfo() {
    NetWork.loginApi.getUserInfo().async(this).subscribe(
      {
        if (it.isSuccess) {
          val data = it.data!!
          // orgStatus is converted to a string so it can be compared with the string values of
          // OrgVerifyStatusEnum in updateVerifyStatus.
          updateVerifyStatus(data.orgStatus.toString())
        }
      },
      {
        Logger.e("organization api error:${it.message}")
      })
  }


  /**
   * Because the subscription is sticky, the last status posted before this fragment registered is
   * delivered as soon as it registers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  fun mainVerifyStatus(event: MainSupplierVerifyStatus) {
    updateVerifyStatus(event.verifyStatus)
  }

  private fun updateVerifyStatus(verifyStatus: String?) {
    // For example, a status equal to VERIFYING.value sets both flags true, while NOT_VERIFY or
    // VERIFY_ERROR sets them false.
    isVerifiedSuccess = verifyStatus == OrgVerifyStatusEnum.VERIFY_SUCCESS.value || verifyStatus == OrgVerifyStatusEnum.VERIFYING.value
    showOrgInfoVerify = isVerifiedSuccess
    showOrDismissBadge(verifyStatus)
  }


  /**
   * 展示徽章
   */
  private fun showOrDismissBadge(statusStr: String?) {
    // The badge is made visible first so that each matched status shows it. The else branch hides
    // it again for null or unknown values.
    tv_status_flag.visibility = View.VISIBLE
    when (statusStr) {
      //待认证
      OrgVerifyStatusEnum.NOT_VERIFY.value -> {
        tv_status_flag.background = resources.getDrawable(R.drawable.shape_btn_red)
        tv_status_flag.setTextColor(resources.getColor(R.color.colorRed))
        tv_status_flag.text = OrgVerifyStatusEnum.NOT_VERIFY.desc
      }

      OrgVerifyStatusEnum.VERIFY_ERROR.value -> {
        tv_status_flag.background = resources.getDrawable(R.drawable.shape_btn_red)
        tv_status_flag.setTextColor(resources.getColor(R.color.colorRed))
        tv_status_flag.text = OrgVerifyStatusEnum.VERIFY_ERROR.desc
      }
      //认证中
      OrgVerifyStatusEnum.VERIFYING.value -> {
        tv_status_flag.background = tv_status_flag.resources.getDrawable(R.drawable.shape_btn_green)
        tv_status_flag.setTextColor(tv_status_flag.resources.getColor(R.color.colorGreen))
        tv_status_flag.text = OrgVerifyStatusEnum.VERIFYING.desc
      }

      else -> {
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        tv_status_flag.visibility = View.INVISIBLE
      }
    }

  }

  override fun onResume() {
    super.onResume()
    if (!isVerifiedSuccess && !hasShowedDialog) {
      hasShowedDialog = true
    }
    getMember()
  }

  /**
   * The share and membership requests and the EventBus registration end with the view, so no later
   * callback touches the destroyed views.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    unsubscribeShare()
    memberSubscribe?.dispose()
    EventBus.getDefault().unregister(this)
  }
}
