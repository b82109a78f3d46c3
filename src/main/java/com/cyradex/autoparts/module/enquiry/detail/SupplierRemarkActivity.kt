/*
 * Shows the suppliers handed in through the launch intent and lets the user dial a supplier, open
 * its cooperating insurance companies, or start an IM chat with it. When the screen is created it
 * asks the server for chat data for the inquiry ID. The reply is kept in mChatBean and isChat, and
 * the chat tap reads both. The list comes from the intent straight away, while the chat data
 * arrives later on the main thread. The one disposable is cancelled before each request and when
 * the screen is destroyed.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.InsBrandBean
import com.cyradex.autoparts.beans.im.QuoteChatBean
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraParcel
import com.cyradex.autoparts.extentions.extraParcelArrayList
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.jump2DialPad
import com.cyradex.autoparts.module.enquiry.compare.SupplierRemarkAdapter
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.componentbase.ServiceFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class SupplierRemarkActivity : BaseActivityWithBack() {
    /**
     * Read lazily from the intent extras under the same key that launch writes, and handed to the
     * adapter once the list view is set up.
     */
    private val supplierRemarkList by extraParcelArrayList<AutoSupplierBean>(EXTRA_PARAM_LIST)
    private val mInID by extraString(EXTRA_PARAM_INID)// 询价单ID
    /**
     * Defaults to true when the extra is absent, and is passed to the adapter's constructor.
     */
    private val mNotLiPeiInquiry by extraBoolean(EXTRA_PARAM_NOTLIPEIINQUIRY, true)
    /**
     * Nullable, so each inquiryMain field passed to the chat screen below may be null.
     */
    private val mDetailBean by extraParcel<InquiryDetailBean>(EXTRA_PARAM_DETAIL_BEAN)

    companion object {
        private const val EXTRA_PARAM_LIST = "extra_param_list"
        private const val EXTRA_PARAM_INID = "extra_param_inid"
        private const val EXTRA_PARAM_DETAIL_BEAN = "extra_param_detail_bean"
        private const val EXTRA_PARAM_NOTLIPEIINQUIRY = "extra_param_notLiPeiInquiry"
        // Callers should open this screen through launch so that all four extras are present under
        // the keys the delegates above read.
        fun launch(
            context: Context,
            list: ArrayList<AutoSupplierBean>,
            inquiryId: String,
            detailBean: InquiryDetailBean,
            notLiPeiInquiry: Boolean
        ) {
            val intent = Intent(context, SupplierRemarkActivity::class.java)
                .putExtra(EXTRA_PARAM_LIST, list)
                .putExtra(EXTRA_PARAM_INID, inquiryId)
                .putExtra(EXTRA_PARAM_DETAIL_BEAN, detailBean)
                .putExtra(EXTRA_PARAM_NOTLIPEIINQUIRY, notLiPeiInquiry)
            context.startActivity(intent)
        }
    }

    override var disposable: Disposable? = null
    /**
     * An empty value means chat is allowed; it becomes non-empty when the chat request fails or
     * errors. It also starts empty, so chat stays blocked before the reply only because mChatBean
     * is not yet set.
     */
    private var isChat = ""
    /**
     * Assigned only when the server reply succeeds with non-null quoteChat, so code must check
     * isInitialized before reading it.
     */
    private lateinit var mChatBean: QuoteChatBean
    private lateinit var adapter1: SupplierRemarkAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supplier_remark)
        initView()
        adapter1 = SupplierRemarkAdapter(mNotLiPeiInquiry)
        // The phone number comes from the clicked child view's tag, which is cast to String.
        adapter1.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                jump2DialPad(view.tag as String)
            }
        val supplierListView = findViewById<RecyclerView>(R.id.rv_list)
        supplierListView.layoutManager = LinearLayoutManager(this)
        supplierListView.adapter = adapter1
        // The request is asynchronous, so the list is shown at once and the chat data fills in
        // later.
        requestSupplierData()
        adapter1.setNewData(supplierRemarkList)
        adapter1.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ic_call -> {
                    //打电话
                    val supplierBean = adapter1.getItem(position)
                    val phoneNum: String? = supplierBean?.phone
                    // A null or empty phone shows a toast instead of opening the dialer.
                    if (!TextUtils.isEmpty(phoneNum)) {
                        val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$phoneNum"))
                        // NEW_TASK is set on the dial intent before it is started from this
                        // activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)

                    } else ToastMan.show("暂无手机号")
                }
                R.id.ic_insurance, R.id.iv_cooperationIns_tag -> {
                    //保险公司
                    val supplierBean = adapter1.getItem(position)
                    val insList = supplierBean?.insBrand as ArrayList<InsBrandBean?>
                    // An empty insurance list shows a toast instead of opening
                    // CooperationActivity.
                    if (insList.size > 0) CooperationActivity.launch(this@SupplierRemarkActivity, insList)
                    else ToastMan.show("暂无保险公司")
                }
                R.id.iv_kefu -> {
                    val supplierBean = adapter1.getItem(position)
                    val orgName = supplierBean?.orgName
                    // Both conditions must hold. If the request failed, isChat is non-empty; if
                    // the reply has not arrived, mChatBean is not set. In either case the tap does
                    // nothing.
                    if (TextUtils.isEmpty(isChat) && ::mChatBean.isInitialized) {
                        val orgId = adapter1.getItem(position)?.orgId
                        // Entries must match both orgName and orgId, and the loop does not stop
                        // early, so each matching entry acts.
                        mChatBean.quoteChat.forEach {
                            if (it.orgName == orgName && it.orgId == orgId) {
                                // A matching entry opens chat only with a non-null imEmpChatVO and
                                // a non-empty imId; otherwise a toast is shown.
                                if (it.imEmpChatVO != null && !CommonUtil.isEmpty(it.imEmpChatVO.imId)) {
                                    val service = ServiceFactory.getInstance().imService
                                    // The ids are turned into strings with toString; a null
                                    // inquiryMain id becomes the text "null".
                                    service.skipChatActivity(
                                        it.imEmpChatVO.imId, orgName, mDetailBean?.inquiryMain?.code, mDetailBean?.inquiryMain?.status,
                                        mDetailBean?.inquiryMain?.carInfo,
                                        mDetailBean?.inquiryMain?.creator,
                                        mDetailBean?.inquiryMain?.startDate,
                                        it.id.toString(),
                                        mDetailBean?.inquiryMain?.id.toString()
                                    )
                                } else {
                                    Toast.makeText(this, "服务维护中，请联系客服热线 400-0000-000", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    //供应商的IM
    private fun requestSupplierData() {
        // Cancels any request still running, so only one reply can update mChatBean and isChat.
        unsubscribe()
        disposable = NetWork.quoteByInquiryIdApi
            .request(mInID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // A success with null data or null quoteChat leaves both fields unchanged.
                    if (it.data != null && it.data.quoteChat != null) {
                        mChatBean = it.data
                        isChat = ""
                    }

                } else {
                    isChat = "不能聊天"
                }

            }, {
                isChat = "不能聊天"
                Logger.e("quote chat requtest error" + it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here keeps a late reply from updating a destroyed activity.
        unsubscribe()
    }

    override fun unsubscribe() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
