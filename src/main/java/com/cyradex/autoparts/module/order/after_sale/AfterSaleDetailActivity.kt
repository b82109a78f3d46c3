/*
 * Shows one after-sale return order from either the buyer's or the seller's side and offers the
 * actions allowed at its current status. onCreate decides the side from the launch extras, builds
 * the matching part adapter and the click handlers, then getOrderDetail fetches the detail.
 * getDataSuccess copies the detail into fields and views and calls updateUI, which sets the status
 * text, the countdown and the labels of the two action buttons. Button clicks dispatch on that
 * label text, so the strings written in updateUI and the strings matched in initClickListener must
 * stay identical. Successful actions, a finished countdown and a WriteReturnInfo2RefreshDetail
 * event all reload through getOrderDetail.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.im.ChatUserInfo
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.beans.order.AfterSaleStatusEnum
import com.cyradex.autoparts.beans.order.CheckSureReturnBean
import com.cyradex.autoparts.beans.order.OrderReturnDetailVO
import com.cyradex.autoparts.beans.order.ReturnBuyDetailBean
import com.cyradex.autoparts.beans.order.WriteReturnInfo2RefreshDetail
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraParcelNotNull
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.jump2DialPad
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toHtmlSpanned
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.cyradex.componentbase.ServiceFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_after_sale_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AfterSaleDetailActivity : BaseActivityWithBack() {

    /**
     * Extra keys read back by the property delegates below; PARAM_ID is also reused as the key
     * when starting CreateAfterSaleActivity.
     */
    companion object {
        private const val PARAM_ID = "id"
        private const val PARAM_FROM = "extra_param_from"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, id: String, pageFrom: AfterSaleFromTypeEnum = AfterSaleFromTypeEnum.BUYER) {
            context.startActivity(Intent(context, AfterSaleDetailActivity::class.java).apply {
                putExtra(PARAM_ID, id)
                val bundle = Bundle().apply {
                    putParcelable(PARAM_FROM, pageFrom)
                }
                putExtras(bundle)
            })
        }
    }

    /**
     * These nine fields are filled by getDataSuccess and used only as arguments to the chat screen
     * in skipChat, so they are null until the first detail load succeeds.
     */
    private var currentID: String? = null
    private var carName: String? = null
    private var inquiryID: String? = null
    private var inquiryDate: String? = null
    private var inquiryStatus: String? = null
    private var inquiryPeople: String? = null
    private var inquiryNo: String? = null
    private var organizationId: String? = null
    private var orgName: String? = null

    /**
     * The empty default lets onCreate detect a launch without an id and close the page.
     */
    private val mOrderId by extraString(PARAM_ID, "")
    /**
     * launch never sets the "buyer" extra, so this is true unless another caller passes false;
     * false forces the seller view whatever pageFrom says.
     */
    private val mBuyer by extraBoolean("buyer", true)
    /**
     * When true, the chat icon does nothing on click.
     */
    private val mOnlyLook by extraBoolean("onlylook", false)
    private var mCreateId: String? = null
    private var mQuoteId: String? = null

    private val pageFrom by extraParcelNotNull(PARAM_FROM, AfterSaleFromTypeEnum.BUYER)
    /**
     * Final side decision, settled in onCreate before initRecycler runs; every buyer/seller branch
     * in this class reads it.
     */
    private var isBuyerPage = true
    private var mOrgPhone = ""
    private var mCurrentOrderStatus = ""
    /**
     * Only the part adapter matching isBuyerPage is ever initialized, and reading the other
     * lateinit one throws, so every access to them is guarded by the same flag.
     */
    private lateinit var mPicAdapter: AfterSaleDetailPicAdapter
    private lateinit var mBuyerPartAdapter: AfterSaleDetailBuyerPartAdapter
    private lateinit var mSellerPartAdapter: AfterSaleDetailSellerPartAdapter
    /**
     * At most one timer runs at a time: updateUI cancels the old one before starting another, and
     * onDestroy cancels the last.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_sale_detail)
        initView()
        // A missing id ends the page before EventBus registration and before any request is made.
        if (mOrderId.isEmpty()) {
            ToastMan.show("获取订单信息出错！")
            finish()
            return
        }
        // Both inputs must agree on buyer: for example pageFrom BUYER with the "buyer" extra false
        // still yields the seller view.
        isBuyerPage = pageFrom == AfterSaleFromTypeEnum.BUYER
        if (!mBuyer) {
            isBuyerPage = false
        }
        EventBus.getDefault().register(this)
        // The call icon, its divider and the return-info entry exist only on the buyer view.
        icon_call.setVisible(isBuyerPage)
        divider_1.setVisible(isBuyerPage)
        ll_return_info.setVisible(isBuyerPage)

        // This order matters: the adapters must exist before getOrderDetail's result reaches
        // getDataSuccess, which fills them.
        initRecycler()
        initClickListener()
        getOrderDetail()
    }

    private fun initRecycler() {
        if (isBuyerPage) {
            mBuyerPartAdapter = AfterSaleDetailBuyerPartAdapter(R.layout.item_after_sale_detail_part_buyer, arrayListOf()).apply {
                this.setEnableLoadMore(false)
            }
        } else {
            mSellerPartAdapter = AfterSaleDetailSellerPartAdapter(R.layout.item_after_sale_detail_part_seller, arrayListOf()).apply {
                this.setEnableLoadMore(false)
            }
        }
        // Parts list uses whichever adapter was created above for this side.
        rv_parts.apply {
            layoutManager = LinearLayoutManager(this@AfterSaleDetailActivity)
            adapter = if (isBuyerPage) {
                mBuyerPartAdapter
            } else {
                mSellerPartAdapter
            }
        }
        mPicAdapter = AfterSaleDetailPicAdapter(R.layout.item_after_sale_detail_pic, arrayListOf()).apply {
            this.setEnableLoadMore(false)
            // Tapping a picture opens the viewer at that position with the whole URL list; the
            // cast holds because getDataSuccess only ever feeds this adapter strings.
            this.setOnItemChildClickListener { adapter, view, position ->
                if (adapter.data.isNotEmpty()) {
                    ViewPagerShowPhotoActivity.start(this@AfterSaleDetailActivity, adapter.data as List<String>, position, view)
                }
            }
        }
        rv_order_return_pic.apply {
            // Return pictures are laid out three per row.
            layoutManager = GridLayoutManager(this@AfterSaleDetailActivity, 3)
            adapter = mPicAdapter
        }
    }

    private fun initClickListener() {
        ll_consult_list.singleClick {
            ConsultListActivity.launch(this@AfterSaleDetailActivity, mOrderId)
        }

        ll_return_info.singleClick {
            ReturnInfoActivity.launch(this@AfterSaleDetailActivity, mOrderId)
        }

        icon_im.singleClick {
            // In look-only mode the chat lookup is skipped entirely.
            if (!mOnlyLook) {
                requestIMUserInfo()
            }
        }

        icon_call.singleClick {
            // mOrgPhone stays empty until a detail loads; it holds the receiving user's phone.
            jump2DialPad(mOrgPhone)
        }

        ll_count_more.singleClick {
            // Passes the full parts list, not the at-most-two-row preview shown on this page.
            if (orderListDetailVO.isNotEmpty()) {
                AfterSalePartListActivity.launch(this@AfterSaleDetailActivity, orderListDetailVO, isBuyerPage)
            }
        }

        btn_action_left.singleClick {
            // Matches on the label updateUI last wrote; the refuse label appears only on the
            // seller view while waiting for review, the others only on the buyer view.
            when (btn_action_left.text.toString()) {
                "拒绝" -> {
                    // Refusal needs this menu permission; the trailing true tells the review
                    // screen it is a refusal, mirrored by false for approval below.
                    if (MenuPermissionUtil.haveMenuPermissions("GYS009")) {
                        AfterSaleReviewActivity.launch(this@AfterSaleDetailActivity, mOrderId, mOrgId, true)
                    } else {
                        noPermissionTip()
                    }
                }
                "平台介入" -> {
                    // Platform intervention simply opens the dialer with a fixed service number.
                    jump2DialPad("4000000000")
                }
                "撤销申请" -> {
                    if (MenuPermissionUtil.haveMenuPermissions("WXC030")) {
                        revokeApply(mOrderId)
                    } else {
                        MenuPermissionUtil.noPermissionTip(null)
                    }
                }
            }

        }

        btn_action_right.singleClick {
            // Same label-based dispatch as the left button; each label here is produced by one
            // branch of updateUI's right-button block.
            when (btn_action_right.text.toString()) {
                "发货" -> {
                    if (MenuPermissionUtil.haveMenuPermissions("WXC031")) {
                        WriteReturnActivity.launch(this@AfterSaleDetailActivity, mOrderId)
                    } else {
                        MenuPermissionUtil.noPermissionTip(null)
                    }
                }
                "通过" -> {
                    if (MenuPermissionUtil.haveMenuPermissions("GYS009")) {
                        AfterSaleReviewActivity.launch(this@AfterSaleDetailActivity, mOrderId, mOrgId, false)
                    } else {
                        noPermissionTip()
                    }
                }
                "平台介入" -> {
                    jump2DialPad("4000000000")
                }
                "确认收货" -> {
                    if (MenuPermissionUtil.haveMenuPermissions("GYS010")) {
                        // confirmReceive runs only if the user accepts this dialog.
                        confirmDialog("确认收货", "是否确认收货？操作前请确保已\n收到货物") {
                            confirmReceive()
                        }
                    } else {
                        noPermissionTip()
                    }
                }
                "撤销申请" -> {
                    if (MenuPermissionUtil.haveMenuPermissions("WXC030")) {
                        revokeApply(mOrderId)
                    } else {
                        MenuPermissionUtil.noPermissionTip(null)
                    }
                }
                "重新申请" -> {
                    if (MenuPermissionUtil.haveMenuPermissions("WXC029")) {
                        // Reapplying works on mPreOrderId, the original order behind this return,
                        // not on the return id.
                        jump2CreateAfterSale(mPreOrderId)
                    } else {
                        MenuPermissionUtil.noPermissionTip(null)
                    }
                }
            }
        }
    }

    private fun requestIMUserInfo() {
        val jsonObject = JsonObject().apply {
            // The buyer view looks up the quote side's user by mQuoteId and the seller view the
            // creator by mCreateId, with a different type code per side; both ids are null before
            // the detail loads.
            addProperty("id", if (isBuyerPage) mQuoteId else mCreateId)
            addProperty("type", if (isBuyerPage) 100 else 130)
        }
        NetWork.iMChatWithApi
                .getUseInfo(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful reply without an imId does nothing at all; a failed reply and a
                    // network error both show the same maintenance toast.
                    if (it.isSuccess) {
                        it.data?.let { chatUserInfo ->
                            if (!TextUtils.isEmpty(chatUserInfo.imId)) {
                                skipChat(chatUserInfo)
                            }
                        }
                    } else {
                        ToastMan.show("服务维护中，请联系客服热线 400-0000-000")
                    }
                }, {
                    Logger.e("supplier get chat user info error by order:${it.message}")
                    ToastMan.show("服务维护中，请联系客服热线 400-0000-000")
                })
    }

    private fun skipChat(chatUserInfo: ChatUserInfo) {
        val imService = ServiceFactory.getInstance().imService
        // Every argument except the IM id comes from fields set in getDataSuccess, so before that
        // they are passed as null.
        imService.skipChatActivity(chatUserInfo.imId, orgName, inquiryNo, inquiryStatus, carName, inquiryPeople, inquiryDate, inquiryID, currentID, 6)
    }

    internal fun getOrderDetail() {
        showNewLoading()
        // The loading indicator is dismissed on success and on error alike; the error branch only
        // logs, so a network failure leaves the page as last drawn with no message.
        NetWork.afterSaleApi.getReturnBuyDetail(mOrderId)
                .doAfterTerminate { dismissNewLoading() }
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        getDataSuccess(it.data)
                    } else {
                        this@AfterSaleDetailActivity.onRequestFail(it.code, it.message)
                    }
                }, {
                    Logger.e("get return order detail error,${it.message}")
                })
    }

    /**
     * Full parts list kept for the "more" screen; cleared and refilled on every load so repeated
     * reloads never duplicate rows.
     */
    private val orderListDetailVO = arrayListOf<OrderReturnDetailVO>()
    /**
     * Deadline or last-modified text picked from the detail by status; updateUI parses it to drive
     * the countdown.
     */
    internal var timeString: String = ""
    private var mPreOrderId: String = ""
    private var mOrgId: String = ""

    @SuppressLint("SetTextI18n")
    private fun getDataSuccess(it: ReturnBuyDetailBean) {
        // When orderReturnVO is null the header, status and buttons keep their previous state,
        // while parts and pictures below are still refreshed.
        it.orderReturnVO?.let { vo ->
            Logger.e("isBuyerPage" + isBuyerPage)
            // Each side sees the other party: the buyer view shows the receiving org, the seller
            // view the sending org.
            organizationId = if (isBuyerPage) vo.receiptOrgId else vo.senderOrgId
            orgName = if (isBuyerPage) vo.receiptOrgName else vo.senderOrgName
            Logger.e("orgID:$organizationId" + "orgName:$orgName")
            inquiryNo = vo.returnNum
            // carName actually carries the return amount as text; it is only forwarded to the chat
            // screen.
            carName = vo.returnAmount.toString() + ""
            inquiryPeople = vo.senderUserName
            // Keeps the part of createDate before its first space, the day portion, for the chat
            // screen.
            inquiryDate = vo.createDate!!.substring(0, vo.createDate!!.indexOf(" "))
            inquiryID = vo.id
            currentID = vo.id
            mCreateId = vo.createId
            mQuoteId = vo.quoteId
            mPreOrderId = vo.orderId ?: ""
            // mOrgId is set to the receiving org on both sides; it is what the review screen
            // receives.
            mOrgId = vo.receiptOrgId ?: ""
            // A missing status is handled everywhere as CANCELED.
            mCurrentOrderStatus = vo.returnStatus ?: AfterSaleStatusEnum.CANCELED.key
            inquiryStatus = mCurrentOrderStatus.let { key -> AfterSaleStatusEnum.getDescByKey(key) }

            tv_org_name.text = if (isBuyerPage) vo.receiptOrgName ?: "" else vo.senderOrgName
                    ?: ""
            // The part count is built as HTML so the number renders in red, falling back to "0"
            // through format.
            tv_part_count.text = "共计零件<font color='#EB1D1E'>${vo.totalNumberParts.format("0")}</font>件".toHtmlSpanned()

            tv_order_no_pre.text = vo.orderNum ?: ""

            tv_order_return_remark.text = vo.returnReason.format("无")
            tv_order_return_money.text = "¥ ${vo.returnAmount.format("0.00")}"
            tv_order_return_desc.text = vo.returnDescription.format("无")

            tv_order_return_no.text = vo.returnNum ?: ""
            tv_order_return_time.text = vo.createDate
            tv_order_return_money_bottom.text = "¥ ${vo.returnAmount.format("0.00")}"

            // The transport row is hidden, though its texts are still filled.
            ll_transport.visibility = View.GONE
            tv_transfer_type.text = it.transportType ?: ""
            tv_transfer_price.text = it.transportFee ?: ""
            mOrgPhone = vo.receiptUserPhone ?: ""

            // Which time is shown depends on status: waiting review uses allowReviewDate, reviewed
            // uses allowSenderDate, sent uses autoConfirmDate, and every other status shows
            // modifyDate as plain text.
            val time = when (vo.returnStatus ?: AfterSaleStatusEnum.CANCELED.key) {
                AfterSaleStatusEnum.WAITING_REVIEW.key -> {
                    vo.allowReviewDate
                }
                AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                    vo.allowSenderDate
                }
                AfterSaleStatusEnum.SEND.key -> {
                    vo.autoConfirmDate
                }
                else -> {
                    vo.modifyDate
                }
            }
            timeString = time
                    ?: ""
            val returnStatus = vo.returnStatus
            // Passes the same null-to-CANCELED fallback as mCurrentOrderStatus.
            updateUI(returnStatus?:AfterSaleStatusEnum.CANCELED.key)

        }
        orderListDetailVO.clear()
        it.orderReturnDetailVO?.let { detailVOS ->
            orderListDetailVO.addAll(detailVOS)
            // The page previews at most two parts: a list of one or two is shown whole, while a
            // list of five shows only its first two.
            if (detailVOS.size < 3) {
                if (isBuyerPage) {
                    mBuyerPartAdapter.setNewData(detailVOS)
                } else {
                    mSellerPartAdapter.setNewData(detailVOS)
                }
            } else {
                if (isBuyerPage) {
                    mBuyerPartAdapter.setNewData(detailVOS.subList(0, 2))
                } else {
                    mSellerPartAdapter.setNewData(detailVOS.subList(0, 2))
                }
            }
        }
        // Pictures with an empty or null URL are dropped; URLs not starting with "http" are
        // treated as relative and prefixed with the fixed image host.
        it.orderReturnImageVO?.let { imageVOS ->
            mPicAdapter.setNewData(
                imageVOS
                    .filter { image -> !image.imageUrl.isNullOrEmpty() }
                    .map { it.imageUrl!! }
                    .map { url ->
                        if (url.startsWith("http") || url.startsWith("https")) url else "http://images.example/$url"
                    })
        }
    }

    private fun updateUI(returnStatus: String) {
        // Cancelling first means a reload never leaves an old timer still writing to tv_left_time.
        mCountDownTimer?.cancel()
        // Only these three statuses have a deadline to count down to; every other status just
        // shows timeString.
        if (returnStatus in arrayOf(AfterSaleStatusEnum.WAITING_REVIEW.key,
                        AfterSaleStatusEnum.ALREADY_REVIEW.key, AfterSaleStatusEnum.SEND.key)) {
            if (timeString.isNotEmpty()) {
                var endTips = ""
                // Only the seller view gets a suffix saying what happens automatically when the
                // time runs out.
                if (!isBuyerPage) {
                    endTips = when (returnStatus) {
                        AfterSaleStatusEnum.WAITING_REVIEW.key -> {
                            " ，结束后自动审核通过"
                        }
                        AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                            " ，买家未按时退货将自动关闭"
                        }
                        AfterSaleStatusEnum.SEND.key -> {
                            " ，结束后自动收货"
                        }
                        else -> ""
                    }
                }
                // Milliseconds left until the deadline, parsed with TimeUtils' default pattern; a
                // deadline already passed (under 1 ms) shows the raw time text instead of a
                // countdown.
                val tillTime = TimeUtils.string2Millis(timeString) - System.currentTimeMillis()
                if (tillTime < 1) {
                    tv_left_time.text = timeString
                } else {
                    mCountDownTimer = object : CountDownTimer(tillTime, 1000) {
                        override fun onFinish() {
                            tv_left_time.text = timeString
                            // When the deadline passes the detail is reloaded so the status after
                            // the automatic step appears, and that reload starts a fresh timer if
                            // one is still needed.
                            getOrderDetail()
                        }

                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            // Example: 90,061,000 ms left gives leftHours 25, remainder 61,000 ms,
                            // leftMinute 1, leftSeconds 61 − 60 = 1, shown as 1 day 1 hour 1
                            // minute 1 second.
                            val leftHours = millisUntilFinished / 3600000
                            val leftMinutes = millisUntilFinished - leftHours * 3600000
                            val leftMinute = leftMinutes / 60000
                            val leftSeconds = leftMinutes / 1000 - leftMinute * 60
                            tv_left_time.text = "还剩 ${leftHours / 24} 天 ${leftHours % 24} 小时 ${leftMinute} 分 ${leftSeconds} 秒$endTips"
                        }
                    }.start()
                }
            } else {
                tv_left_time.text = timeString
            }
        } else {
            tv_left_time.text = timeString
        }
        // The pending-review block appears only for the buyer while waiting for review, and the
        // refund note only for the buyer once finished.
        cl_will_apply.setVisible(isBuyerPage && returnStatus == AfterSaleStatusEnum.WAITING_REVIEW.key)
        tv_back.setVisible(isBuyerPage && returnStatus == AfterSaleStatusEnum.FINISHED.key)
        tv_back.text = "退款将在1-3个工作日内原路退回您的支付账户"
        tv_state.text = if (isBuyerPage) {
            when (returnStatus) {
                AfterSaleStatusEnum.WAITING_REVIEW.key -> {
                    "等待卖家处理"
                }
                AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                    "请填写退货信息"
                }
                AfterSaleStatusEnum.REFUSE.key -> {
                    "卖家拒绝申请"
                }
                AfterSaleStatusEnum.SEND.key -> {
                    "等待卖家收货"
                }
                AfterSaleStatusEnum.FINISHED.key -> {
                    "退货完成"
                }
                AfterSaleStatusEnum.CANCELED.key -> {
                    "退货关闭"
                }
                else -> ""
            }

        } else {
            when (returnStatus) {
                AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                    "等待买家发货退回"
                }
                AfterSaleStatusEnum.SEND.key -> {
                    "待收货"
                }
                else -> {
                    // Seller statuses without a custom text fall back to the enum's own
                    // description.
                    AfterSaleStatusEnum.getDescByKey(returnStatus)
                }
            }
        }


        // Left button on the buyer view: platform intervention for waiting review, refused or
        // canceled, revoke once reviewed, hidden otherwise; the seller view shows only refuse
        // while waiting for review.
        btn_action_left.apply {
            if (isBuyerPage) {
                setVisible(true)
                when (returnStatus) {
                    AfterSaleStatusEnum.WAITING_REVIEW.key, AfterSaleStatusEnum.REFUSE.key,
                    AfterSaleStatusEnum.CANCELED.key -> {
                        text = "平台介入"
                    }
                    AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                        text = "撤销申请"
                    }
                    else -> {
                        setVisible(false)
                    }
                }
            } else {
                if (returnStatus == AfterSaleStatusEnum.WAITING_REVIEW.key) {
                    setVisible(true)
                    text = "拒绝"
                } else {
                    setVisible(false)
                }
            }
        }
        btn_action_right.apply {
            if (isBuyerPage) {
                setVisible(true)
                // Grey is reset on every call because the same button is reused across reloads;
                // only the reviewed status recolors it red for shipping.
                setBorderColor(resources.getColor(R.color.rgb_999999))
                setTextColor(resources.getColor(R.color.rgb_666666))
                when (returnStatus) {
                    AfterSaleStatusEnum.WAITING_REVIEW.key -> {
                        text = "撤销申请"
                    }
                    AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                        text = "发货"
                        // 红色
                        setBorderColor(resources.getColor(R.color.colorRed))
                        setTextColor(resources.getColor(R.color.colorRed))
                    }
                    AfterSaleStatusEnum.REFUSE.key, AfterSaleStatusEnum.CANCELED.key -> {
                        text = "重新申请"
                    }
                    AfterSaleStatusEnum.FINISHED.key -> {
                        text = "平台介入"

                    }
                    else -> {
                        setVisible(false)
                    }
                }
            } else {
                // Seller right button: approve or confirm receipt in red, platform intervention in
                // grey once finished, hidden for all other statuses.
                setVisible(true)
                when (returnStatus) {
                    AfterSaleStatusEnum.WAITING_REVIEW.key -> {
                        text = "通过"
                        setBorderColor(resources.getColor(R.color.colorRed))
                        setTextColor(resources.getColor(R.color.colorRed))
                    }
                    AfterSaleStatusEnum.SEND.key -> {
                        text = "确认收货"
                        setBorderColor(resources.getColor(R.color.colorRed))
                        setTextColor(resources.getColor(R.color.colorRed))
                    }
                    AfterSaleStatusEnum.FINISHED.key -> {
                        text = "平台介入"
                        setBorderColor(resources.getColor(R.color.rgb_999999))
                        setTextColor(resources.getColor(R.color.rgb_666666))
                    }
                    else -> {
                        setVisible(false)
                    }
                }
            }

        }
    }


    private fun revokeApply(orderId: String) {
        // The cancel request is sent only after the user confirms; success reloads the detail,
        // while a failed reply shows the server's message.
        confirmDialog("撤销申请", "是否确认撤销退货申请？") {
            showNewLoading()
            NetWork.afterSaleApi
                    .cancelReturnBuyApply(orderId)
                    .doAfterTerminate { dismissNewLoading() }
                    .async(this)
                    .subscribe({
                        if (it.isSuccess) {
                            ToastUtils.showShort("撤销成功！")
                            getOrderDetail()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }, {
                        ToastUtils.showShort("网络异常，请稍后重试")
                        LogUtils.e("tx  canceledApply  error: ${it.localizedMessage}")
                    })
        }
    }

    /**
     * Triggered only from the confirm-receipt dialog; success reloads so the status and buttons
     * move on.
     */
    internal fun confirmReceive() {
        showNewLoading()
        NetWork.afterSaleApi.confirmReceive(mOrderId)
                .doAfterTerminate { dismissNewLoading() }
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        ToastMan.show("确认成功！")
                        getOrderDetail()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }, {
                    Logger.e("return confirm error ,msg is : ${it.message}")
                    ToastMan.show("确认收货失败，请稍后重试")
                })
    }

    private fun jump2CreateAfterSale(preOrderId: String) {
        showNewLoading()
        // Asks the server whether a new return may be created for the original order; if allowed,
        // CreateAfterSaleActivity opens with that order id under the same "id" key and the
        // isntLiPei flag set, otherwise the server's msg is shown.
        NetWork.afterSaleApi.checkSureReturn(preOrderId)
                .doAfterTerminate { dismissNewLoading() }
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        if ((it.data as CheckSureReturnBean).sure) {
                            val intent = Intent(this@AfterSaleDetailActivity, CreateAfterSaleActivity::class.java)
                            intent.putExtra(PARAM_ID, preOrderId)
                            intent.putExtra("isntLiPei", true)
                            startActivity(intent)
                        } else {
                            ToastUtils.showShort((it.data as CheckSureReturnBean).msg)
                        }
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    ToastUtils.showShort("网络异常，请稍后重试")
                    LogUtils.e("check return error : ${it.message}")
                })
    }


    /**
     * Posted when return shipping info has been written; delivered on the main thread because
     * getOrderDetail updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDetail(event: WriteReturnInfo2RefreshDetail) {
        getOrderDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops a pending onFinish from reloading after the page is gone.
        mCountDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
