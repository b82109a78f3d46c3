/*
 * Shows one supplier quote with its inquiry, lets the user claim it, quote it, declare the whole
 * order out of stock or confirm it, and opens a chat or phone call with the inquirer. initData
 * checks the quote id from the intent and calls fetchData. fetchData refills the shared fields and
 * the parts list, then calls updateQuoteInfo, initRecycler and updateBottomView in that order.
 * Each action calls the server, reloads through fetchData and posts an EventBus message so the
 * quote list refreshes. The isNotLiPeiQuote flag picks permission codes, the write screen, API
 * variants, invoice labels and whether transport info is shown.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.enums.InquiryTypeEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.im.ChatUserInfo
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.format2D
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toHtmlSpanned
import com.cyradex.autoparts.module.enquiry.detail.ViewPicListActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.supplier.app.BaseSupportActivity
import com.cyradex.autoparts.supplier.beans.EventMsg
import com.cyradex.autoparts.supplier.beans.EventMsgTypeEnum
import com.cyradex.autoparts.supplier.beans.InquiryMain
import com.cyradex.autoparts.supplier.beans.QuoteMain
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.supplier.beans.QuoteStatusEnum
import com.cyradex.autoparts.supplier.network.DataManager
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.ui.quote.adapter.QuoteDetailPartsAdapter
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.cyradex.componentbase.ServiceFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_quote_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuoteDetailActivity : BaseSupportActivity(){

    private var mMasterID :String?= null
    private var mInquiryId :String = ""
    var id: String?= null
    private var mInquirySheetID: Long=0
    private var mInquiryCode: String?= null
    private var mCarInfo: String?= null
    private var mInquiryStatus: String?= null
    private var mCreator: String?= null
    private var mInquiryDate: String?= null

    /**
     * Cleared and refilled by fetchData, passed to the adapter in initRecycler, and copied into
     * the write screen's intent by launch2Write.
     */
    private var partsData: MutableList<QuotePart> = mutableListOf()
    private var mPhone : String= ""
    private lateinit var mAdapter: QuoteDetailPartsAdapter
    /**
     * Image list of the inquiry, refilled by updateQuoteInfo and opened by tapping tv_img_remark.
     */
    private var picList: ArrayList<String> = arrayListOf()
    private var partsCount = 0


    /**
     * "-1" marks a missing extra; initData and the three server actions check for it and close the
     * screen instead of calling the server.
     */
    private val quoteMasterId by extraString(QUOTE_ITEM_ID,"-1")
    /**
     * Defaults to true when the extra is absent, so launch callers that omit it get the
     * isNotLiPeiQuote behaviour.
     */
    private val isNotLiPeiQuote by extraBoolean(IS_NOT_LI_PEI,true)

    /**
     * Quote status string from quoteMain; null becomes "-1". It selects the bottom section in
     * updateBottomView and is given to the adapter.
     */
    private var pageType: String= "-1"
    /**
     * False when someone else has claimed the quote (or mine is null); checkoutDialog then asks
     * for confirmation before opening the write screen.
     */
    private var mineFlag= true
    private var mOnlylook = false
    /**
     * Holds only the chat-user lookup, so unsubscribe2 can cancel an earlier lookup before a new
     * one starts.
     */
    private var mDisposable: Disposable? = null
    /**
     * Collects fetchData subscriptions; cleared in onDestroy so callbacks stop touching views
     * after the screen closes.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private var showBrandCode = 0
    /**
     * Written twice per fetchData: first from quoteMain inside updateBottomView, then from
     * inquiryMain. The inquiry value is the one that stays.
     */
    private var transportType: String = ""
    /**
     * Always taken from quoteMain, so it keeps the quote's own transport type even after
     * transportType is overwritten.
     */
    private var quoteMaintransportType: String = ""
    /**
     * Set only in the isNotLiPeiQuote mode, from quoteMain, with null turned into "0".
     */
    private var transportFee = ""
    /**
     * Negation of InquiryTypeEnum.isNeedShowBrandFilter(source), recomputed on every fetchData and
     * passed to the write screens.
     */
    private var isNeedSetTransportInfo = true
    private var source: String = "" // 询价来源
    private var quoteOrgId: String =""
    private var maker: String = ""
    /**
     * Server quoteStatus, passed only to WriteQuoteActivity (the mode where isNotLiPeiQuote is
     * false).
     */
    private var isQuoteStatus = 0

    override fun getContentLayoutId(): Int {
        return  R.layout.activity_quote_detail
    }


    companion object {
        private const val QUOTE_ITEM_ID = "quoteMasterId"
        private const val IS_NOT_LI_PEI = "isNotLiPeiQuote"

        /**
         * The extra keys here must match the extraString/extraBoolean delegates above, or the
         * screen opens with "-1" and closes at once.
         */
        fun launch(
            context: Context,
            quoteMasterId: String,
            isNotLiPeiQuote: Boolean = true,
        ) {
            val intent = Intent(context, QuoteDetailActivity::class.java
            )
            intent.putExtra(QUOTE_ITEM_ID, quoteMasterId)
            intent.putExtra(IS_NOT_LI_PEI, isNotLiPeiQuote)
            context.startActivity(intent)
        }
    }

    /**
     * Wires every button. Each action button goes through clickWithPermissionCheck with a code
     * chosen by isNotLiPeiQuote, so the user is checked before any dialog or request.
     */
    override fun initView() {
        super.initView()

        // INVISIBLE instead of GONE keeps the icons' space in the layout when chat and call are
        // turned off.
        icon_im.visibility=if(isNotLiPeiQuote)View.VISIBLE else View.INVISIBLE
        icon_call.visibility=if(isNotLiPeiQuote)View.VISIBLE else View.INVISIBLE
        //领取单据
        btn_receive.clickWithPermissionCheck(if(isNotLiPeiQuote) "GYS012" else "GYS014"){

            fetchReceive()
        }
        //整单无货
        btn_confirm_store.clickWithPermissionCheck("GYS013"){
            // Asks the user to confirm that the quote will be voided, keeping no data and allowing
            // no re-quote. Only confirming runs getNoneOffered.
            confirmDialog("是否确认整单无货","操作后报价单将作废，不保留报价数据，不支持重新报价！"
                ,"确定"){
                getNoneOffered()
            }
        }

        //去报价
        btn_start_quote.clickWithPermissionCheck(if(isNotLiPeiQuote) "GYS013" else "GYS015"){
            checkoutDialog()
        }

        btn_confirm_quote.clickWithPermissionCheck("${if(isNotLiPeiQuote) "GYS013" else "GYS015"}"){
            // Builds the validity window shown in the second dialog: today and the date six days
            // later, so seven calendar days counted inclusively. It is computed in both modes but
            // used only when isNotLiPeiQuote is false.
            val date = System.currentTimeMillis()
            val curDate = SimpleDateFormat("yyyy-MM-dd").format(date)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            val monthDay = dateFormat.format(calendar.time)
            if(isNotLiPeiQuote){
                confirmDialog("确认报价","确认报价后不可更改！","确认报价"){
                    confirmQuote()
                }
            }else{
                confirmDialog("确认报价","报价有效期（${curDate}--${monthDay}）内需要供货，请再次确认","确认报价"){
                    confirmQuote()
                }
            }

        }

        // ACTION_DIAL only opens the dialer with the number filled in. An empty mPhone (before
        // fetchData or with no phone returned) does nothing.
        icon_call.singleClick {
            val phone = mPhone
            if (!TextUtils.isEmpty(phone))
            {

                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                startActivity(intent)
            }
        }

        // Registered here and unregistered in onDestroy. onMessageEvent receives reload requests
        // while the screen exists.
        EventBus.getDefault().register(this)

        tv_img_remark.singleClick {
            ViewPicListActivity.launch(this,picList)
        }

        //进入聊天室并定位到对应的聊天对话
        icon_im.setOnClickListener {
            showLoadingDialog("")
            val param = JsonObject()
            param.addProperty("id",mInquiryId)
            param.addProperty("type", 110)
            unsubscribe2()
            mDisposable = NetWork.iMChatWithApi.getUseInfo(RequestBodyFactory.create(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoadingDialog()

                    if (it.isSuccess()){
                        // Passes the company name straight from its view and the inquiry fields
                        // saved by updateQuoteInfo. These are empty or null if fetchData has not
                        // succeeded yet.
                        ServiceFactory.getInstance().imService.skipChatActivity(((it.data) as ChatUserInfo).imId,
                            tv_company_name.text.toString(),
                            mInquiryCode, mInquiryStatus, mCarInfo,mCreator, mInquiryDate, mInquiryId,
                            quoteMasterId, 3)
                    }else{
                        // Both a failed response and a network error show the same
                        // service-maintenance toast. The error branch also logs the message.
                        ToastMan.show("服务维护中，请联系客服热线 400-000-0000")
                    }
                },{
                    dismissLoadingDialog()
                    Logger.e("quote  detail get chat user info error:"+it.message)
                    ToastMan.show("服务维护中，请联系客服热线 400-000-0000")

                })

        }
    }

    /**
     * 去报价  重新报价
     * */
    private fun checkoutDialog(position: Int=0) {
        val permissionBool = MenuPermissionUtil.haveMenuPermissions("${if(isNotLiPeiQuote) "GYS013" else "GYS015"}")
        if(permissionBool){
            // When the quote is not the user's own (mineFlag false), a dialog warns that someone
            // else has already claimed it; only the positive button continues.
            if (mineFlag) {
                launch2Write(position)
            } else {
                val builder = AlertDialog.Builder(this)
                builder.apply {
                    setMessage("已经有人领取并开始报价了，是否还要继续报价？")
                }

                builder.setPositiveButton("开始报价") { _, _ ->
                    launch2Write(position)
                }.setNegativeButton("取消",null).show()
            }
        }else{
            noPermissionTip()
        }
    }


    /**
     * Does nothing when partsData is empty. Otherwise it sends a copy of the list, the car model
     * and VIN texts filled by updateQuoteInfo, and the transport fields. WriteQuoteNewActivity
     * opens when isNotLiPeiQuote is true, WriteQuoteActivity otherwise.
     */
    private fun launch2Write( position: Int= 0){
        when{
            partsData.isNotEmpty() -> {
                if(isNotLiPeiQuote){
                    WriteQuoteNewActivity.launch(this,ArrayList(partsData),
                        findViewById<TextView>(R.id.tv_rfq_car_model).text.toString(),
                        findViewById<TextView>(R.id.tv_rfq_car_no).text.toString(),
                        position,mInquiryId,quoteMasterId!!, isNotLiPeiQuote,transportType,transportFee,isNeedSetTransportInfo,source,showBrandCode,quoteMaintransportType)
                }else{
                    WriteQuoteActivity.launch(this,ArrayList(partsData),
                        findViewById<TextView>(R.id.tv_rfq_car_model).text.toString(),
                        findViewById<TextView>(R.id.tv_rfq_car_no).text.toString(),
                        position,mInquiryId,quoteMasterId!!, isNotLiPeiQuote,transportType,transportFee,isNeedSetTransportInfo,source,isQuoteStatus,quoteOrgId,maker)
                }

            }
        }
    }


    /**
     * Runs on every successful fetchData and builds a fresh adapter over partsData each time, so
     * the list always matches the latest response.
     */
    private fun initRecycler(canReQuote: Boolean = true) {
        mAdapter = QuoteDetailPartsAdapter(R.layout.item_rfq_detail_parts, partsData,pageType, isNotLiPeiQuote)
        mAdapter.loadMoreEnd(false)
        mAdapter.isCanReQuote = canReQuote
        // A child click on a part row opens the write screen at that row's position.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            checkoutDialog(position)
        }


        with(rv_rfq_car_parts){
            layoutManager = LinearLayoutManager(this@QuoteDetailActivity)
            adapter = mAdapter
        }
        // With no parts the whole part-info block is hidden, not shown empty.
        if(partsData.size == 0) {
            cl_part_info.visibility = View.GONE
        }else {
            cl_part_info.visibility = View.VISIBLE
        }


        // Null counts count as 0. For example counts 2, null and 3 give 5, shown in red through
        // the HTML span.
        partsCount = partsData.map {
            it.count ?: 0
        }.sum()
        tv_parts_count.text = "共计零件<font color='#EB1D1E'>$partsCount</font>件".toHtmlSpanned()
    }

    /**
     * Without a usable quote id the screen shows an error toast and closes, so no later code runs
     * with "-1".
     */
    override fun initData() {
        super.initData()
       if(quoteMasterId !=null && quoteMasterId != "-1"){
           fetchData()
       }else{
           ToastMan.show("询价单号错误！")
           finish()
       }

    }


    /**
     * Loads the quote detail, replaces partsData and every derived field, then redraws all
     * sections. doOnNext hides the loading dialog for each response, and the error branch hides it
     * itself.
     */
    private fun fetchData() {
        showLoadingDialog()
        DataManager.fetchQuoteDetailData(quoteMasterId!!,isNotLiPeiQuote)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                dismissLoadingDialog()
            }
            .subscribe({
                if(it.isSuccess()){
                    quoteOrgId = it.data.quoteMain.orgId.toString()
                    maker = it.data.inquiryMain.maker.toString()

                    isQuoteStatus = it.data.quoteStatus

                // Updated before partsData and the views, because initRecycler and
                // updateBottomView read pageType.
                pageType = it.data.quoteMain.status ?: "-1"
                mineFlag = it.data.quoteMain.mine ?: false
                showBrandCode = it.data.quoteMain.showBrandCode
                partsData.clear()
                with(it.data){
                    val quotePartList = this.quotePartList
                    quotePartList?.let {
                        for (element in it) {
                            // Sorts each part's offers by quality in ascending order. Lists with
                            // zero or one entry are left as they are.
                            if (element.quoteDetailList.size > 1) {
                                element.quoteDetailList.sortBy {
                                    it.quality
                                }
                            }
                        }
                        partsData.addAll(it)
                    }
                }
                mMasterID= quoteMasterId
                mInquiryId = it.data.inquiryMain.id
                mPhone = it.data.inquiryMain.inquiryEmpPhone ?: ""

                    // The order matters: updateQuoteInfo fills the car texts read by launch2Write,
                    // and updateBottomView sets transportType before the isNotLiPeiQuote branch
                    // below replaces it with the inquiry's value.
                    updateQuoteInfo(it.data.inquiryMain)
                initRecycler(it.data.quoteMain.isCanReQuote ?: false)
                updateBottomView(pageType,it.data.inquiryMain.quality ?: "",it.data.quoteMain)
                source = it.data.inquiryMain.source.format("")
                findViewById<TextView>(R.id.tv_rfq_car_num).text = it.data.inquiryMain.plateNum ?: ""
                if(isNotLiPeiQuote){
                    findViewById<LinearLayout>(R.id.ll_rfq_goods_wl).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_rfq_goods_wl).text = it.data.inquiryMain.transportType ?: ""
                    transportType =  it.data.inquiryMain.transportType ?: ""
                }else{
                    findViewById<LinearLayout>(R.id.ll_rfq_goods_wl).visibility = View.GONE
                }

                findViewById<TextView>(R.id.tv_dan_remark).text =  it.data.quoteMain.remark ?: ""

                quoteMaintransportType =  it.data.quoteMain.transportType ?: ""

                // Uses source, which is set just above, so this line must stay after it.
                isNeedSetTransportInfo = !InquiryTypeEnum.isNeedShowBrandFilter(source)

            } else {
                    // A non-success response goes to the base class handler with the server code
                    // and message.
                    onRequestFail(it.code,it.message)
                }
        }, {
                Logger.e("quote detail error msg:${it.message}")
                dismissLoadingDialog()
                ToastMan.show("网络异常，请稍后重试")
            }).also { mCompositeDisposable.add(it) }
    }


    /**
     * 领取单据
     * 领取单据接口接完成后，应向列表发出刷新列表消息，以便列表更新单据状态。
     * */
    @SuppressLint("CheckResult")
    private fun fetchReceive(){
        if(quoteMasterId != "-1") {
            showLoadingDialog()
            DataManager.fetchReceiveQuote(quoteMasterId!!, isNotLiPeiQuote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    dismissLoadingDialog()
                }
                .subscribe({
                    if (it.isSuccess()) {
                        ToastMan.show("领取成功！")
                        fetchData()
                        sendMsg2RefQuoteList()
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    Logger.e("quote receive error msg:${it.message}")
                    dismissLoadingDialog()
                    ToastMan.show("网络异常，请稍后重试")
                })
        }else{
            finish()
        }
    }



    @SuppressLint("CheckResult")
    fun getNoneOffered(){
        if(quoteMasterId != "-1") {
            showLoadingDialog()
            DataManager.getNoneOffered(quoteMasterId!!,mInquiryId )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    dismissLoadingDialog()
                }
                .subscribe({
                    if (it.isSuccess()) {
                        ToastMan.show("确认整单无货成功！")
                        fetchData()
                        sendMsg2RefQuoteList()
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    Logger.e("quote receive error msg:${it.message}")
                    dismissLoadingDialog()
                    ToastMan.show("网络异常，请稍后重试")
                })
        }else{
            finish()
        }
    }


    @SuppressLint("CheckResult")
    fun confirmQuote(){
        if(quoteMasterId != "-1") {
            showLoadingDialog()
            DataManager.fetchConfirmQuote(quoteMasterId!!, isNotLiPeiQuote,mInquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    dismissLoadingDialog()
                }
                .subscribe({
                    if (it.isSuccess()) {
                        ToastMan.show("${if(it.message.isNotEmpty()) it.message else "报价成功！"}")
                        fetchData()
                        sendMsg2RefQuoteList()
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    Logger.e("quote confirm error msg:${it.message}")
                    dismissLoadingDialog()
                    ToastMan.show("网络异常，请稍后重试")
                })
        }else{
            finish()
        }
    }

    /**
     * 通知查询列表更新状态
     * */
    private fun sendMsg2RefQuoteList(){
        EventBus.getDefault().post(EventMsg("", EventMsgTypeEnum.MSG_QUOTE_LIST_REF.value))
    }


    /**
     * Fills the inquiry header and saves the fields that the chat call and launch2Write use later.
     */
    private fun updateQuoteInfo(inquiryMain:InquiryMain) {

        id = inquiryMain.id
        findViewById<TextView>(R.id.tv_rfq_no).text = inquiryMain.code ?: ""
        findViewById<TextView>(R.id.tv_rfq_car_model).text = inquiryMain.carInfo ?: ""
        findViewById<TextView>(R.id.tv_rfq_car_no).text =inquiryMain.vin ?: ""
        findViewById<TextView>(R.id.tv_company_name).text = inquiryMain.inquiryOrgName ?: ""

        // inquiryMain.id must be a decimal integer string, because toLong throws on anything else.
        mInquirySheetID = inquiryMain.id.toLong()
        mInquiryCode = inquiryMain.code ?: ""
        mCarInfo = inquiryMain.carInfo ?: ""
        // 只保留日期部分（截到第一个空格）
        mInquiryDate = inquiryMain.startDate.let {
            // An empty date stays empty. A value with no space is kept whole, since
            // substringBefore returns the full string when the delimiter is absent.
            if (it.isNotEmpty()) it.substringBefore(' ') else it
        }
        mInquiryStatus = InquiryStatusEnum.getDescByValue(inquiryMain.status ?: "")
        mCreator = inquiryMain.inquiryEmpName ?: ""


        // In the isNotLiPeiQuote mode codes "0", "1" and "2" map to not needed, ordinary invoice
        // and VAT special invoice, and any other value shows blank. In the other mode a null
        // invoice counts as "0", and any other value means needed.
        if(isNotLiPeiQuote){
            when(inquiryMain.invoice){
                "0" -> {
                    findViewById<TextView>(R.id.tv_rfq_has_invoice).text = "不需要"
                }
                "1" -> {
                    findViewById<TextView>(R.id.tv_rfq_has_invoice).text = "普通发票"
                }
                "2" -> {
                    findViewById<TextView>(R.id.tv_rfq_has_invoice).text = "增值税专用发票"
                }
                else ->{
                    findViewById<TextView>(R.id.tv_rfq_has_invoice).text = ""
                }
            }
        }else{
            findViewById<TextView>(R.id.tv_rfq_has_invoice).text = if(inquiryMain.invoice ?:"0" == "0" ) "不需要" else "需要"
        }
        val quality = inquiryMain.quality
        // The sort is by string, so "10,9" becomes ["10", "9"], not numeric order.
        val qualityList = quality?.split(',')?.sorted()
        // Sorts the comma-separated codes and rejoins them without spaces. For example, "3,1"
        // becomes [1, 3], which is joined as "1,3". A null quality gives an empty text.
        findViewById<TextView>(R.id.tv_rfq_goods_source).text = PartQualityEnum.convertQuality(qualityList?.joinToString(",")?.replace("\\s".toRegex(), "") ?: "")
        findViewById<ConstraintLayout>(R.id.cl_quote_info).visibility = View.VISIBLE

        // Cleared before refilling so a reload does not duplicate images. If images is null the
        // list stays empty and tv_img_remark keeps its previous visibility.
        picList.clear()
        inquiryMain.images?.let {
            if (it.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_img_remark).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_img_remark).visibility = View.GONE

            }
            picList.addAll(it)
        }

         (inquiryMain.remark ?: "").let {
             if(it.isNotEmpty()) {
                 findViewById<TextView>(R.id.tv_pic_view1).text = it
             }else{
                 findViewById<TextView>(R.id.tv_pic_view1).text = ""
             }
         }



    }

    /**
     * Chooses which bottom section is visible (claim bar, quote bar or status text) from pageType.
     * It then picks between a quoted-parts count and a price total, and stores the quote's
     * transport values.
     */
    private fun updateBottomView(pageType: String,qualityInfo:String,quoteMain:QuoteMain) {

        // An unclaimed quote shows only the claim bar. The remark, status and quote sections are
        // hidden.
        if (pageType == QuoteStatusEnum.WILL_RECEIVE.value) {
            findViewById<LinearLayout>(R.id.lin_dan_remark).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.VISIBLE
        } else if (pageType == QuoteStatusEnum.QUOTING.value) {
            findViewById<LinearLayout>(R.id.lin_dan_remark).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).visibility = View.VISIBLE
            if(isNotLiPeiQuote){
                findViewById<Button>(R.id.btn_confirm_store).visibility = View.VISIBLE
            }else{
                findViewById<Button>(R.id.btn_confirm_store).visibility = View.GONE
            }
            findViewById<Button>(R.id.btn_start_quote).setVisible(true)
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.GONE
        } else if (pageType == QuoteStatusEnum.COMPLETED.value || pageType == QuoteStatusEnum.QUOTED.value) {
            findViewById<LinearLayout>(R.id.lin_dan_remark).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.GONE
            findViewById<TextView>(R.id.tv_rfq_state).text = "报价已完成"

        } else if (pageType == QuoteStatusEnum.EXPIRED.value) {
            findViewById<LinearLayout>(R.id.lin_dan_remark).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.GONE
            findViewById<TextView>(R.id.tv_rfq_state).text = "报价已过期"


        } else if (pageType == QuoteStatusEnum.CANCELLED.value || pageType == QuoteStatusEnum.OBSOLETE.value) {
            findViewById<LinearLayout>(R.id.lin_dan_remark).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.GONE
            findViewById<TextView>(R.id.tv_rfq_state).text = "报价已作废"
        } else if(pageType == QuoteStatusEnum.RETURNED.value){ // 已退回
            findViewById<LinearLayout>(R.id.lin_dan_remark).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).setVisible( quoteMain.isCanReQuote ?: false)
            findViewById<Button>(R.id.btn_confirm_store).visibility = View.GONE
            findViewById<Button>(R.id.btn_start_quote).setVisible(false)
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.ll_rfq_state).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_quote).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_rfq_receive).visibility = View.GONE
        }

        // With no quality info, or for an expired, cancelled or obsolete quote, it shows the
        // number of quoted parts (null shows "0") and hides the price breakdown link. Otherwise it
        // shows the total label and makes the link open the breakdown dialog.
        if(qualityInfo.isEmpty()
            || pageType == QuoteStatusEnum.EXPIRED.value
            || pageType == QuoteStatusEnum.CANCELLED.value
            || pageType == QuoteStatusEnum.OBSOLETE.value){
            with(findViewById<TextView>(R.id.tv_rfq_quotation_num)){
                text = "已报价配件<font color='#EB1D1E'>${quoteMain.quoted ?: "0"}</font>件".toHtmlSpanned()
            }
            findViewById<TextView>(R.id.tv_detail_count).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_detail_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_rfq_quotation_num).text = ("<big><b><font>合计金额：</font></b></big>").toHtmlSpanned()
            findViewById<TextView>(R.id.tv_detail_count).setOnClickListener {
                // Each price is formatted with "0.00" before being shown, and the transport type
                // is shown in parentheses.
                QuoteDetailsDialogFragment
                    .newInstance("¥ ${((quoteMain.originalPrice).format("0.00")).format2D()}",
                        "¥ ${((quoteMain.brandPrice).format("0.00")).format2D()}",
                        "¥ ${((quoteMain.carPartsPrice).format("0.00")).format2D()}",
                        "¥ ${((quoteMain.removalPrice).format("0.00")).format2D()}",
                        "¥ ${(quoteMain.transportFee).format("0.00")}",
                        "(${quoteMain.transportType})")
                    .show(supportFragmentManager)
            }

        }

        // In this mode the transport type and fee come from quoteMain. The logistics text is
        // filled, but its view is kept hidden.
        if(isNotLiPeiQuote){
            transportType = quoteMain.transportType ?: ""
            transportFee = quoteMain.transportFee ?: "0"
            with(findViewById<TextView>(R.id.tv_logistics_info)){
              setVisible(false)
              text = "物流：${quoteMain.transportType?:""} 运费：¥ ${(quoteMain.transportFee).format("0.00") }"
            }

        }

    }


    /**
     * Subscribed for any event type. Only an EventMsg whose type is MSG_QUOTE_TO_REF_DETAIL
     * reloads the detail, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {

        if (event is EventMsg){
            if (event.msgType == EventMsgTypeEnum.MSG_QUOTE_TO_REF_DETAIL.value){ fetchData() }
        }
    }

    /**
     * Cancels the chat lookup and the fetchData subscriptions before the base teardown, then drops
     * the EventBus registration made in initView.
     */
    override fun onDestroy() {
        unsubscribe2()
        mCompositeDisposable.clear()
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Disposes the chat lookup only if it exists and is still active. Calling it with nothing
     * pending does nothing.
     */
    private fun unsubscribe2() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }


}
