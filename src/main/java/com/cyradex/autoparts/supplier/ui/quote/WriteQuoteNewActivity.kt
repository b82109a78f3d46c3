/*
 * Runs the screen where a supplier fills in quotes for a list of parts, showing one pager page per
 * part, then checks the entries and submits them. `launch` puts every input into the Intent, and
 * the delegated properties read those extras back. `initView` sets the logistics fields and hooks
 * up the buttons, and `initData` builds one page per part. On save, `postWriteData` checks every
 * part's quote details for missing fields and repeated brands. It then sends the JSON from
 * `buildWriteQuoteParam`, posts a refresh event on success and finishes. `mTransportType` is
 * shared state: `initView` or the logistics dialog callback sets it, and both the save check and
 * the request read it.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.KeyboardUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.InquiryTypeEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraInt
import com.cyradex.autoparts.extentions.extraParcelArrayList
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toJson
import com.cyradex.autoparts.supplier.app.BaseSupportActivity
import com.cyradex.autoparts.supplier.beans.EventMsg
import com.cyradex.autoparts.supplier.beans.EventMsgTypeEnum
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.supplier.beans.SaveQuoteRequestBean
import com.cyradex.autoparts.supplier.network.DataManager
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.quote.adapter.BrandDataManager
import com.cyradex.autoparts.supplier.ui.quote.adapter.WriteQuoteNewPagerAdapter
import com.cyradex.autoparts.utils.ToastMan

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_write_quote_new.*

import org.greenrobot.eventbus.EventBus

/**
 * Implements both dialog listener interfaces, so the logistics and arrival-time dialogs report
 * their choice back through `onFragmentInteraction` and `onFragmentInteractionTime`.
 */
class WriteQuoteNewActivity : BaseSupportActivity(),
                               SelectLogisticsDialogFragment.OnFragmentInteractionListener,
                               SelectArriveTimeDialogFragment.OnFragmentInteractionListenerTime {

    /**
     * Assigned only in `initData`, and only when `partsData` is not null.
     */
    private lateinit var mPagerAdapter: WriteQuoteNewPagerAdapter
    /**
     * Created on the first call to `showSelectLogisticsDialog` and reused for every later show.
     */
    private var selectLogisticsDialogFragment: SelectLogisticsDialogFragment? = null

    /**
     * 获取当前填写车牌号
     */
    private val vinCode: String? by extraString(DATA_VIN_CODE, "")

    /**
     * 当前正在编辑配件的位置
     */
    private val curPosition: String? by extraString(DATA_CUR_POSITION, "0")

    //当前汽车品牌型号
    private val carInfo: String? by extraString(DATA_CAR_INFO, "")

    //inquiryId
    private val mInquiryId: String? by extraString(DATA_INQUIRY_ID, "")

    //quoteId
    private val mQuoteId: String? by extraString(DATA_QUOTE_ID, "")

    /**
     * When false, the logistics block is hidden, the logistics check on save is skipped and no
     * brand list is fetched; the value is also passed to `fetchWriteQuotePartsInfo`.
     */
    private val isNotLiPeiQuote: Boolean by extraBoolean(IS_NOT_LI_PEI, true)

    //是否需要展示配件品牌码、配件品牌码、适用件品牌码
    private val showBrandCode: Int by extraInt(DATA_QUOTE_SHOWBRANDCODE, 0)

    /**
     * When null, `initData` builds no pages and `postWriteData` does nothing, not even finish.
     */
    private val partsData: ArrayList<QuotePart>? by extraParcelArrayList(DATA_PARTS)

    /**
     * 配件物流方式
     */
    private val transportType: String? by extraString(DATA_QUOTE_TRANSFORM_TYPE, "")

    /**
     * In `initView` this takes precedence over `transportType` when it is not empty.
     */
    private val quoteMaintransportType: String? by extraString(DATA_QUOTE_QUOTE_MAINT_RANSPORTTYPE, "")

    /**
     * 运费
     */
    private val transportFee: String? by extraString(DATA_QUOTE_TRANSFORM_FEE, "0")

    /**
     * Chosen logistics mode; the save check blocks when it is empty or "无特殊要求", and
     * `buildWriteQuoteParam` sends it as `transportType`.
     */
    private var mTransportType = ""

    private var mTimeType = ""

    /**
     * Stores the dialog's choice and also shows it, so the save check and the request use what the
     * user sees.
     */
    override fun onFragmentInteraction(logisticsType: String) {
        mTransportType = logisticsType
        et_logistics.text = mTransportType
    }

    /**
     * Stores the choice from the arrival-time dialog.
     */
    override fun onFragmentInteractionTime(logisticsType: String) {
        mTimeType = logisticsType
    }


    override fun getContentLayoutId(): Int = R.layout.activity_write_quote_new

    /**
     * When false, `initView` fixes the mode to "包运费" with a fee of "0" and disables editing of
     * both fields.
     */
    private val isNeedSetTransportInfo: Boolean by extraBoolean(DATA_QUOTE_NEED_TRANSPORT, true)
    private val source by extraString(DATA_INQUIRY_SOURCE, "")

    /**
     * Logistics precedence: transport not needed, then `quoteMaintransportType`, then
     * `transportType`. Example: the flag is true, `quoteMaintransportType` is "" and
     * `transportType` is "无特殊要求". The fields are cleared and `mTransportType` stays "", so save
     * stays blocked until a mode is picked.
     */
    override fun initView() {
        super.initView()
        // Fills each detail's `brandAging` from its `aging` through `QuotePart.formatTime1`.
        partsData?.forEach {
            it.quoteDetailList.forEach {
                it.brandAging = QuotePart.formatTime1(it.aging)
            }
        }
        if (isNotLiPeiQuote) {
            tl_logistics.isEnabled = isNeedSetTransportInfo
            // The price field's enabled state follows the logistics layout's.
            et_logistics_price.isEnabled = tl_logistics.isEnabled
            if (!isNeedSetTransportInfo) {
                mTransportType = "包运费"
                et_logistics.text = mTransportType
                et_logistics_price.setText("0")
            } else if (!quoteMaintransportType.isNullOrEmpty()) {
                quoteMaintransportType?.let {
                    mTransportType = it
                    et_logistics.text = it
                    et_logistics_price.setText(transportFee)
                }
            } else if (!transportType.isNullOrEmpty()) {
                transportType?.let { transport->
                    if (transport == "无特殊要求") {
                        et_logistics.text = ""
                        et_logistics_price.setText("")
                    } else {
                        mTransportType = transport
                        et_logistics.text = mTransportType
                        et_logistics_price.setText(transportFee)
                    }
                }
            }
            // Caches this source's brand list through `getBrandList`; it is only called when
            // `isNotLiPeiQuote` is true.
            getBrandList()
        }
        cl_logistics.setVisible(isNotLiPeiQuote)

        // The layout and the text field both open the same logistics dialog.
        tl_logistics.singleClick{
            showSelectLogisticsDialog()
        }

        et_logistics.singleClick {
            showSelectLogisticsDialog()
        }

        // When `isNotLiPeiQuote` is false, the request goes out without any logistics check.
        tv_rfq_save.singleClick {
            if (!isNotLiPeiQuote) {
                postWriteData()
            } else {
                if (mTransportType == "无特殊要求" || TextUtils.isEmpty(mTransportType)) {
                    ToastMan.show("请选择物流方式！")
                    return@singleClick
                }
               // For sources that `InquiryTypeEnum.isNeedShowBrandFilter` flags, the user must
               // confirm first. If `getDescByValue` returns an empty description, neither the
               // dialog nor the request happens.
               if (InquiryTypeEnum.isNeedShowBrandFilter(source)) {
                    val description = InquiryTypeEnum.getDescByValue(source)
                    if (description.isNotEmpty()) {
                        confirmDialog("提示", "${description}的报价需含税包邮，是否继续？") {
                            postWriteData()
                        }
                    }
                } else {
                    postWriteData()
                }
            }
        }




        // Hides the soft keyboard on each page change, so input left open on the previous part's
        // page doesn't carry over.
        vp_rfq.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                KeyboardUtils.hideSoftInput(this@WriteQuoteNewActivity)
            }

        })

    }


    /**
     * Validates part by part, and the first failure shows a toast. Because `forEachIndexed` is
     * inline, the `return` leaves `postWriteData` itself, so nothing is sent. An empty list just
     * finishes the activity.
     */
    fun postWriteData() {
        partsData?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { i, data ->
                    data.quoteDetailList.forEachIndexed { j, inquiry ->
                        if (!inquiry.isNotValid) {
                            ToastMan.show("请输入${data.standardName}品牌件品牌名！")
                            return
                        }
                        // Brand-code checks for brand parts and suitable parts only run when
                        // `showBrandCode` is 1.
                        if (showBrandCode == 1) {
                            if (!inquiry.isNotBrandCode) {
                                ToastMan.show("请输入${data.standardName}品牌件品牌码！")
                                return
                            }
                        }
                        if (showBrandCode == 1) {
                            if (!inquiry.isNotCarPartCode) {
                                ToastMan.show("请输入${data.standardName}适用件品牌码！")
                                return
                            }
                        }
                        if (!inquiry.isNotValidSuit) {
                            ToastMan.show("请输入${data.standardName}适用件品牌名！")
                            return
                        }
                    }
                    // Pairwise check of each `j` against every later `k` with the same quality. A
                    // `k` entry with an empty `partBrandName` is skipped, so two blank names never
                    // count as repeats. Example: [BRAND "A" code "1", SUITABLE "A", BRAND "A" code
                    // "2"]. With `showBrandCode` 0, `j`=0 and `k`=2 match and it fails; with 1 the
                    // codes differ and it passes.
                    val quoteDetailList = data.quoteDetailList
                    //判断是否有重复品牌报价
                    for (j in 0 until quoteDetailList.size - 1 ){
                        if (quoteDetailList[j].quality == PartQualityEnum.BRAND.value) {
                            for (k in j + 1 .. quoteDetailList.size - 1){
                                if ((quoteDetailList[k].quality == PartQualityEnum.BRAND.value) && !TextUtils.isEmpty(quoteDetailList[k].partBrandName)) {
                                    if (showBrandCode == 1) {
                                        if (quoteDetailList[k].partBrandName == quoteDetailList[j].partBrandName && quoteDetailList[k].brandCode == quoteDetailList[j].brandCode) {
                                            ToastMan.show(data.standardName + "品牌件重复报价！")
                                            return
                                        }
                                    } else {
                                        if (quoteDetailList[k].partBrandName == quoteDetailList[j].partBrandName) {
                                            ToastMan.show(data.standardName + "品牌件重复报价！")
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //判断是否有重复适用件报价
                    for (j in 0 until quoteDetailList.size - 1 ){
                        if (quoteDetailList[j].quality == PartQualityEnum.SUITABLE.value) {
                            for (k in j + 1 .. quoteDetailList.size - 1){
                                if ((quoteDetailList[k].quality == PartQualityEnum.SUITABLE.value) && !TextUtils.isEmpty(quoteDetailList[k].partBrandName)) {
                                    if (showBrandCode == 1) {
                                        if (quoteDetailList[k].partBrandName == quoteDetailList[j].partBrandName && quoteDetailList[k].brandCode == quoteDetailList[j].brandCode) {
                                            ToastMan.show(data.standardName + "适用件重复报价！")
                                            return
                                        }
                                    } else {
                                        if (quoteDetailList[k].partBrandName == quoteDetailList[j].partBrandName) {
                                            ToastMan.show(data.standardName + "适用件重复报价！")
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after every part passes all checks.
                showLoadingDialog()
                DataManager.fetchWriteQuotePartsInfo(buildWriteQuoteParam(it), isNotLiPeiQuote)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // The loading dialog is dismissed on result and again on error, so it
                            // never stays up after the call ends.
                            dismissLoadingDialog()
                        }
                        .subscribe({ it ->
                            dismissLoadingDialog()
                            // The server message is shown whatever the outcome; the success toast,
                            // refresh event and finish follow only when `isSuccess`.
                            ToastMan.show(it.message)
                            if (it.isSuccess) {
                                ToastMan.show("保存报价成功！")
                                // The event is posted before `finish` so the detail screen can
                                // refresh itself.
                                EventBus.getDefault().post(EventMsg("", EventMsgTypeEnum.MSG_QUOTE_TO_REF_DETAIL.value))
                                finish()
                            }

                        }, {
                            dismissLoadingDialog()
                            Logger.e("quote WriteQuoteActivity error msg:" + it.message)
                            ToastMan.show("保存报价失败！")
                        })
            } else {
                finish()
            }
        }

    }


    /**
     * 选择物流方式
     */
    private fun showSelectLogisticsDialog() {
        // Does nothing when `isNotLiPeiQuote` is false, even though both click handlers call it.
        if (isNotLiPeiQuote) {
            if (selectLogisticsDialogFragment == null) {
                selectLogisticsDialogFragment = SelectLogisticsDialogFragment.newInstance("", "")
            }
            // Removes the cached instance first, so showing the same `DialogFragment` again
            // doesn't try to add a fragment that is already added.
            supportFragmentManager.beginTransaction().remove(selectLogisticsDialogFragment!!).commit()
            selectLogisticsDialogFragment!!.show(supportFragmentManager, "select supplier fragment")
        }
    }

    /**
     * Serializes the quote request. The local `transportFee` shadows the extra of the same name,
     * so the fee sent is the edit-text content, with empty text becoming "0". The detail list is
     * cleared before `addAll`, so it holds exactly one converted entry per part.
     */
    private fun buildWriteQuoteParam(list: ArrayList<QuotePart>): String {
        val params = SaveQuoteRequestBean()
        params.inquiryId = mInquiryId!!
        params.quoteMainId = mQuoteId!!
        params.transportType = mTransportType
        var transportFee = et_logistics_price.text.toString()
        if (transportFee.isEmpty()) {
            transportFee = "0"
        }
        params.transportFee = transportFee
        val p = list.map {
            it.copyData2WriteQuoteNewParam()
        }
        params.quoteDetailParamList.clear()
        params.quoteDetailParamList.addAll(p)
        return params.toJson()

    }


    /**
     * The home button asks for confirmation before finishing; any other item goes to `super`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // 退出
                confirmDialog("确认退出", "您有未保存的报价数据，是否确认退出？", "退出") {
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates one `item_write_quote_new` view per part, so the pager has exactly as many pages as
     * `partsData` has entries. `curPosition` comes back as a string and is parsed here; text that
     * isn't a number throws `NumberFormatException`.
     */
    override fun initData() {
        super.initData()
        partsData?.let { datas ->
            val views = arrayListOf<View>()
            datas.forEach {
                val v = View.inflate(this, R.layout.item_write_quote_new, null)
                Logger.e((v == null).toString())
                views.add(v)
            }
            mPagerAdapter = WriteQuoteNewPagerAdapter(partsData!!,  this,source,views,showBrandCode)

            vp_rfq.adapter = mPagerAdapter

            vp_rfq.currentItem = curPosition!!.toInt()
        }

        // Car info and VIN are shown even when there are no parts.
        tv_brand.text = carInfo
        tv_car_no.text = vinCode
    }

    /**
     * Fetches this source's part brand list and stores it in `BrandDataManager` under `source`. An
     * unsuccessful result or a null data field leaves the cache untouched, and errors are only
     * logged.
     */
    private fun getBrandList() {
        if (isNotLiPeiQuote) {
            val disposable = NetWork.quoteApi.getQuotePartBrandList(source).async(this)
                    .subscribe({ result ->
                        if (result.isSuccess) {
                            result.data?.let {
                                BrandDataManager.saveData(source, it)
                            }
                        }

                    }, {
                        Log.e("tx", "getQuotePartBrandList error : " + it.message)
                    })
        }
    }

    /**
     * Intent extra keys, shared by `launch` and the delegated properties.
     */
    companion object {

        private const val DATA_VIN_CODE = "vin_code"

        /**
         * 当前正在编辑的配件
         */
        private const val DATA_CUR_POSITION = "cur_position"
        private const val DATA_QUOTE_SHOWBRANDCODE = "showBrandCode"
        private const val DATA_CAR_INFO = "car_info"
        private const val DATA_INQUIRY_ID = "inquiry_id"
        private const val DATA_QUOTE_ID = "quote_id"
        private const val IS_NOT_LI_PEI = "isNotLiPeiQuote"
        private const val DATA_PARTS = "data_parts"
        private const val DATA_QUOTE_TRANSFORM_TYPE = "transportType"//配件物流方式
        private const val DATA_QUOTE_QUOTE_MAINT_RANSPORTTYPE = "data_quote_quote_maint_ransporttype"
        private const val DATA_QUOTE_TRANSFORM_FEE = "transportFee"//运费
        private const val DATA_QUOTE_NEED_TRANSPORT = "is_need_transport"//是否需要填写物流信息
        private const val DATA_INQUIRY_SOURCE = "inquiry_source" //询价来源


        /**
         * Packs every argument into the Intent under the keys above. `showBrandCode` and
         * `quoteMaintransportType` have no default, so every caller must pass them.
         */
        fun launch(context: Context,
                   partsQuote: ArrayList<QuotePart>,
                   carInfo: String,
                   vinCode: String,
                   curPosition: Int = 0, inquiryId: String, quotedId: String,
                   isNotLiPeiQuote: Boolean = true,
                   transportType: String = "",
                   transportFee: String = "0",
                   isNeedSetTransportInfo: Boolean = true,source: String = "",showBrandCode: Int,
                   quoteMaintransportType: String
        ) {
            Intent(context, WriteQuoteNewActivity::class.java).apply {
                putParcelableArrayListExtra(DATA_PARTS, partsQuote)
                putExtra(DATA_CAR_INFO, carInfo)
                putExtra(DATA_VIN_CODE, vinCode)
                // Converted to a string to match how `curPosition` reads it back.
                putExtra(DATA_CUR_POSITION, curPosition.toString())
                putExtra(DATA_INQUIRY_ID, inquiryId)
                putExtra(DATA_QUOTE_ID, quotedId)
                putExtra(IS_NOT_LI_PEI, isNotLiPeiQuote)
                putExtra(DATA_QUOTE_TRANSFORM_TYPE, transportType)
                putExtra(DATA_QUOTE_TRANSFORM_FEE, transportFee)
                putExtra(DATA_INQUIRY_SOURCE,source)
                putExtra(DATA_QUOTE_NEED_TRANSPORT,isNeedSetTransportInfo)
                putExtra(DATA_QUOTE_SHOWBRANDCODE, showBrandCode)
                putExtra(DATA_QUOTE_QUOTE_MAINT_RANSPORTTYPE, quoteMaintransportType)
            }.run {
               context.startActivity(this)
            }
        }
    }


}
