/*
 * Lets a supplier fill in and submit a quote for an inquiry's parts, shown as one ViewPager page
 * per QuotePart passed in through launch. initData first fetches an InsQuoteConfig. Only a
 * successful response sets config, fills the tips and logistics fields, writes each detail's
 * limitPrice and builds the pager adapter, so both the pages and postWriteData depend on that
 * response. The save button runs postWriteData. It checks each part against the price ceiling, the
 * autoQuality rule and each detail's own flags, then stops with a toast, asks for confirmation, or
 * calls postNet to send the JSON built by buildWriteQuoteParam. Home compares the edited details
 * with partsBackupData to warn about unsaved changes, and the two logistics dialogs report choices
 * back through the listener callbacks.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.MenuItem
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
import com.cyradex.autoparts.supplier.beans.InsQuoteConfig
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.supplier.beans.SaveQuoteRequestBean
import com.cyradex.autoparts.supplier.network.DataManager
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.quote.adapter.BrandDataManager
import com.cyradex.autoparts.supplier.ui.quote.adapter.WriteQuotePagerAdapter
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_write_quote.*
import org.greenrobot.eventbus.EventBus

/**
 * Implements both dialog listener interfaces so the logistics dialogs can hand their selection
 * back: the type goes to mTransportType and the time to mTimeType.
 */
class WriteQuoteActivity : BaseSupportActivity(), SelectLogisticsDialogFragment.OnFragmentInteractionListener,
    SelectLogisticsAgingDialogFragment.OnFragmentInteractionListenerTime {

    /**
     * The chosen type becomes mTransportType. The save button requires it to be non-empty when
     * isNotLiPeiQuote, and buildWriteQuoteParam sends it.
     */
    override fun onFragmentInteraction(logisticsType: String) {
        mTransportType = logisticsType
        et_logistics.setText(logisticsType)
    }

    //显示选择物流弹窗
    private var selectLogisticsDialogFragment: SelectLogisticsDialogFragment? = null

    private val vinCode: String by extraString(DATA_VIN_CODE, "")
    /**
     * launch stores the page index as a string, and initData parses it back with toInt to choose
     * the first page shown. The default "0" opens the first page.
     */
    private val curPosition: String? by extraString(DATA_CUR_POSITION, "0")
    private val carInfo: String by extraString(DATA_CAR_INFO, "")
    /**
     * Nullable by type but defaulting to "", and buildWriteQuoteParam reads it with !!.
     */
    private val mInquiryId: String? by extraString(DATA_INQUIRY_ID, "")
    private val mQuoteId: String? by extraString(DATA_QUOTE_ID, "")

    private val quoteOrgId: String by extraString(DATA_QUOTE_QUOTE_ORG_ID, "")
    private val maker: String by extraString(DATA_QUOTE_MAKER, "")

    /**
     * The same QuotePart objects are edited by the pager pages, marked (checked, limitPrice and
     * similar fields) by this activity, and finally serialized by buildWriteQuoteParam.
     */
    private val partsData: ArrayList<QuotePart>? by extraParcelArrayList(DATA_PARTS)
    /**
     * A copy of partsData's details, taken when the pages are built (or at a Home press before
     * that). On Home, each detail is compared by position against this list, so both lists must
     * keep the same order and sizes.
     */
    private val partsBackupData: ArrayList<QuotePart>? by lazy { partsData?.mapTo(ArrayList()) { it.copy(quoteDetailList = it.quoteDetailList.mapTo(ArrayList()) { d -> d.copy() }) } }

    //物流信息
    private val transportType: String? by extraString(DATA_QUOTE_TRANSFORM_TYPE, "")
    /**
     * Copied into et_logistics_price only when the transportType extra is non-empty, inside
     * updateTips.
     */
    private val transportFee by extraString(DATA_QUOTE_TRANSFORM_FEE, "0")
    /**
     * Holds the current logistics type. It comes from the transportType extra, from the logistics
     * dialog, or from a fixed value when isNeedSetTransportInfo is false.
     */
    private var mTransportType = ""

    // 是否需要填写物流信息
    private val isNeedSetTransportInfo: Boolean by extraBoolean(DATA_QUOTE_NEED_TRANSPORT, true)

    /**
     * Passed to the InquiryTypeEnum checks, the pager adapter and the brand list request, and used
     * as the key for BrandDataManager.saveData.
     */
    private val source: String by extraString(DATA_INQUIRY_SOURCE, "")

    //报价状态
    private val isQuoteStatus: Int by extraInt(DATA_QUOTE_QUOTE_STATUS, 0)


    /**
     * When false, the logistics block is hidden, save skips the logistics checks, the dialog is
     * never shown and no brand list is fetched. The flag is also passed to the save request and to
     * copyData2WriteQuoteParam.
     */
    private val isNotLiPeiQuote: Boolean by extraBoolean(IS_NOT_LI_PEI, true)

    /**
     * Assigned only in the config success callback, right after config, and only when partsData is
     * non-null. postWriteData reaches refreshCheck only under those same conditions.
     */
    private lateinit var mAdapter: WriteQuotePagerAdapter

    private var mTimeType = ""

    //报价配置
    private lateinit var config: InsQuoteConfig

    /**
     * Holds the config and save requests. It is cleared in onDestroy so their callbacks stop
     * touching the views once the activity is gone.
     */
    private val disposables = CompositeDisposable()

    override fun getContentLayoutId(): Int = R.layout.activity_write_quote

    override fun initView() {
        super.initView()
        // Seeds each detail's quality-specific ready-part and effect-time fields from its generic
        // readyPart and effectTime. OPEN and SUITABLE share the suit fields, and details of any
        // other quality are left untouched.
        partsData?.forEach { part ->
            part.quoteDetailList.forEach { item ->
                when (item.quality) {
                    PartQualityEnum.ORIGINAL.value -> {
                        item.originalReadyPart = item.readyPart
                        item.originalEffectTime = item.effectTime
                    }
                    PartQualityEnum.BRAND.value -> {
                        item.brandReadyPart = item.readyPart
                        item.brandEffectTime = item.effectTime
                    }
                    PartQualityEnum.OPEN.value,
                    PartQualityEnum.SUITABLE.value -> {
                        item.suitReadyPart = item.readyPart
                        item.suitEffectTime = item.effectTime
                    }
                }
            }
        }
        // The logistics block is shown only for isNotLiPeiQuote quotes.
        cl_logistics.setVisible(isNotLiPeiQuote)

        tl_logistics.singleClick {
            showSelectLogisticsDialog()
        }
        et_logistics.singleClick {
            showSelectLogisticsDialog()
        }

        // For isNotLiPeiQuote, a logistics type must be chosen first. For sources where
        // isNeedShowBrandFilter is true, the user must confirm a notice built from the source's
        // description before submitting. If that description is empty, the click does nothing.
        // Every other case submits directly.
        tv_rfq_save.singleClick {
            if (isNotLiPeiQuote) {
                when {
                    mTransportType.isEmpty() -> ToastMan.show("请选择物流方式！")
                    InquiryTypeEnum.isNeedShowBrandFilter(source) -> {
                        val type = InquiryTypeEnum.getDescByValue(source)
                        if (type.isNotEmpty()) {
                            confirmDialog(
                                "提示",
                                "${type}的报价需含税包邮，是否继续？"
                            ) {
                                postWriteData()
                            }
                        }
                    }
                    else -> {
                        postWriteData()
                    }
                }
            } else {
                postWriteData()
            }

        }

        vp_rfq.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Hides the soft keyboard on each page change, so a field on the page just left
                // does not keep input focus.
                override fun onPageSelected(position: Int) {
                    KeyboardUtils.hideSoftInput(this@WriteQuoteActivity)
                }

            }
        )
    }

    /**
     * Reads config, which initData sets only after a successful config response. Calling this
     * earlier returns without submitting.
     */
    fun postWriteData() {
        if (!::config.isInitialized) return
        // autoParts collects parts that break the autoQuality rule, and exceedParts collects parts
        // over the price ceiling. The two positions keep the first failing page of each list so
        // the pager can jump to it.
        val autoParts: ArrayList<QuotePart> = arrayListOf()
        val exceedParts: ArrayList<QuotePart> = arrayListOf()

        var allPartPos = -1 //配件全部报全勾选的页码
        var exceedPartPos = -1 //配件超出上限的页码

        partsData?.let { parts ->


            if (parts.isNotEmpty()) {
                // checked is cleared at the start of each pass, so only the parts failing this
                // pass stay marked.
                parts.forEachIndexed { pos, part ->
                    part.checked = false
                    // Only enabled details count. The c list below takes SUITABLE details only,
                    // while the ceiling and the autoQuality checks each read the first detail of a
                    // list.
                    val oPartDatas = part.quoteDetailList.filter { it.quality == PartQualityEnum.ORIGINAL.value && !it.disable }
                    // 是否有缺货或者无货
                    val isLackOrNoGoods = part.quoteDetailList.filter { CommonUtil.isEmpty(it.price) }

                    //值不合理的报价
                    val isError = part.quoteDetailList.filter { it.isBeyond }
                    val bPartDatas = part.quoteDetailList.filter { it.quality == PartQualityEnum.BRAND.value && !it.disable }
                    val cPartDatas = part.quoteDetailList.filter { it.quality == PartQualityEnum.SUITABLE.value && !it.disable }
                    // 只记录第一个超出上限的品质，之后继续校验
                    if (config.priceCeilingControl && CommonUtil.isNotEmpty(part.referencePrice)) run {
                        if (CommonUtil.isNotEmpty(oPartDatas)) {
                            // A ratio of 0 or a reference price whose double value is 0.0 skips
                            // this quality's check.
                            if (config.originalFactoryLimitRatio != 0 && CommonUtil.doubleValue(part.referencePrice) != 0.0) {
                                val readyPrice = CommonUtil.doubleValue(oPartDatas[0].price)
                                if (readyPrice > config.originalFactoryLimitRatio / 100.0 * CommonUtil.doubleValue(part.referencePrice)) {
                                    if (exceedPartPos == -1) {
                                        exceedPartPos = pos
                                    }
                                    part.checked = true
                                    exceedParts.add(part)
                                    return@run
                                }
                            }
                        }
                        if (CommonUtil.isNotEmpty(bPartDatas)) {
                            if (config.brandLimitRatio != 0 && CommonUtil.doubleValue(part.referencePrice) != 0.0) {
                                val readyPrice = CommonUtil.doubleValue(bPartDatas[0].price)
                                if (readyPrice > config.brandLimitRatio / 100.0 * CommonUtil.doubleValue(part.referencePrice)) {
                                    if (exceedPartPos == -1) {
                                        exceedPartPos = pos
                                    }
                                    part.checked = true
                                    exceedParts.add(part)
                                    return@run
                                }
                            }
                        }
                        if (CommonUtil.isNotEmpty(cPartDatas)) {
                            if (config.carPartsLimitRatio != 0 && CommonUtil.doubleValue(part.referencePrice) != 0.0) {
                                val readyPrice = CommonUtil.doubleValue(cPartDatas[0].price)
                                if (readyPrice > config.carPartsLimitRatio / 100.0 * CommonUtil.doubleValue(part.referencePrice)) {
                                    if (exceedPartPos == -1) {
                                        exceedPartPos = pos
                                    }
                                    part.checked = true
                                    exceedParts.add(part)
                                    return@run
                                }
                            }
                        }
                    }

                    // autoQuality 1: the part fails when none of the three qualities is priced. A
                    // quality counts as priced when it has an enabled detail and
                    // CommonUtil.isNotEmpty accepts the double value of the first one's price.
                    if (config.autoQuality == 1) {
                        if (
                            (!CommonUtil.isNotEmpty(oPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(oPartDatas[0].price)))
                            &&
                            (!CommonUtil.isNotEmpty(bPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(bPartDatas[0].price)))
                            &&
                            (!CommonUtil.isNotEmpty(cPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(cPartDatas[0].price)))
                        ) {
                            if (allPartPos == -1) {
                                allPartPos = pos
                            }
                            part.checked = true
                            autoParts.add(part)
                        }
                    } else if (config.autoQuality == 2) {
                        // autoQuality 2: the part fails whenever the original quality is not
                        // priced, whatever the other qualities hold.
                        if (
                            !CommonUtil.isNotEmpty(oPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(oPartDatas[0].price))
                        ) {
                            if (allPartPos == -1) {
                                allPartPos = pos
                            }
                            part.checked = true
                            autoParts.add(part)
                        }
                    } else if (config.autoQuality == 3) {
                        // autoQuality 3: the part fails when the original quality is not priced,
                        // or when neither brand nor suitable is priced. Example: original priced,
                        // brand and suitable both empty, so the part fails.
                        if (
                            !CommonUtil.isNotEmpty(oPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(oPartDatas[0].price))
                            ||
                            (
                                    (!CommonUtil.isNotEmpty(bPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(bPartDatas[0].price))
                                            ) && (
                                    !CommonUtil.isNotEmpty(cPartDatas) || !CommonUtil.isNotEmpty(CommonUtil.doubleValue(cPartDatas[0].price))
                                    )
                                    )
                        ) {
                            if (allPartPos == -1) {
                                allPartPos = pos
                            }
                            part.checked = true
                            autoParts.add(part)
                        }
                    }

                    // For autoQuality 1, a part whose details all have empty prices is also
                    // marked. The flag checks then end postWriteData with a toast at the first
                    // failing detail, in the order written here. These errors therefore win over
                    // the autoQuality and ceiling messages, and later parts are not checked.
                    part.quoteDetailList.forEach { detail ->

                        if (config.autoQuality == 1 && CommonUtil.length(isLackOrNoGoods) == CommonUtil.length(part.quoteDetailList)) {
                            if (allPartPos == -1) {
                                allPartPos = pos
                            }
                            part.checked = true
                            autoParts.add(part)
                        }

                        if (!detail.isNotValid) {
                            ToastMan.show("输入品牌名")
                            return
                        }
                        if (!detail.isNotBrandLog) {
                            ToastMan.show("输入品牌件物流")
                            return
                        }
                        if (!detail.isNotOriLog) {
                            ToastMan.show("输入原厂件物流")
                            return
                        }
                        if (!detail.isNotSuitLog) {
                            ToastMan.show("输入适用件物流")
                            return
                        }
                        if (!detail.isNotSuitTimeLog) {
                            ToastMan.show("输入适用件备货时间")
                            return
                        }
                        if (!detail.isNotBrandTimeLog) {
                            ToastMan.show("输入品牌件备货时间")
                            return
                        }
                        if (!detail.isNotOriTimeLog) {
                            ToastMan.show("输入原厂件备货时间")
                            return
                        }
                        // A detail flagged as error or isZero blocks the save outright, unlike the
                        // part-level ceiling check, which only asks for confirmation.
                        if (detail.error) {
                            ToastMan.show("存在报价大于4s价！")
                            return
                        }
                        if (detail.isZero) {
                            ToastMan.show("存在报价为0 ！")
                            return
                        }
                        if (!detail.isNotOpenRemark) {
                            ToastMan.show("请输入适用件备注")
                            return
                        }
                    }
                }
            }

            // autoQuality failures stop the save. The pager jumps to the first failing page, and a
            // toast names the distinct standardName values in first-seen order, joined with ", ".
            // Example: parts named A, B, A give "A, B". Any other autoQuality value falls through
            // to the ceiling step.
            if (CommonUtil.isNotEmpty(autoParts)) {
                if (allPartPos != -1) {
                    mAdapter.refreshCheck()
                    vp_rfq.setCurrentItem(allPartPos, true)
                }
                when (config.autoQuality) {
                    1 -> {
                        ToastMan.show(
                            "应保险公司要求，${
                                autoParts.groupBy {
                                    it.standardName
                                }.toList().joinToString(transform = {
                                    CommonUtil.value(it.first)
                                })
                            }价格至少有一种品质需报全"
                        )
                        return
                    }
                    2 -> {
                        ToastMan.show(
                            "应保险公司要求，${
                                autoParts.groupBy {
                                    it.standardName
                                }.toList().joinToString(transform = {
                                    CommonUtil.value(it.first)
                                })
                            }原厂件价格需报全"
                        )
                        return
                    }
                    3 -> {
                        ToastMan.show(
                            "应保险公司要求，${autoParts.groupBy { it.standardName }.toList().joinToString(transform = { CommonUtil.value(
                                it.first
                            ) })}原厂件价格需报全，非原厂件至少有一种品质报全"
                        )
                        return
                    }
                    else -> {
                    }
                }
            }

            // Ceiling overruns do not block the save. The dialog's ok calls postNet, and
            // cancelling leaves the user on the marked page. The return stops postNet from running
            // directly as well.
            if (CommonUtil.isNotEmpty(exceedParts)) {
                if (exceedPartPos != -1) {
                    mAdapter.refreshCheck()
                    mAdapter.refreshCheck()
                    vp_rfq.setCurrentItem(exceedPartPos, true)
                }

                DialogPrompt().showNotice(
                    this,
                    "温馨提示",
                    "当前有配件已超出价格管控上限，是否继续提交？",
                    "取消",
                    "确定",
                    object : DialogPrompt.NoticeListener {
                        override fun ok() {

                            postNet()
                        }
                    }
                )
                return
            }
            // Reached only when no rule stopped the save. When partsData is null, the whole
            // submission does nothing.
            postNet()
        }
    }

    /**
     * Sends the JSON from buildWriteQuoteParam on the io scheduler and handles the result on the
     * main thread. The loading dialog is dismissed in doOnNext and again in each handler. On
     * success it posts MSG_QUOTE_TO_REF_DETAIL with an empty payload and finishes. A failed
     * response only shows the server message and stays open.
     */
    private fun postNet() {
        partsData?.let { parts ->
            showLoadingDialog()

            disposables.add(DataManager.fetchWriteQuotePartsInfo(buildWriteQuoteParam(parts), isNotLiPeiQuote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    dismissLoadingDialog()
                }
                .subscribe({
                    // The server message is shown whether the response succeeded or not.
                    dismissLoadingDialog()
                    ToastMan.show(it.message)
                    if (it.isSuccess) {
                        ToastMan.show("保存报价成功！")
                        EventBus.getDefault().post(EventMsg("", EventMsgTypeEnum.MSG_QUOTE_TO_REF_DETAIL.value))
                        finish()
                    }
                }, {
                    dismissLoadingDialog()
                    Logger.e("quote WriteQuoteActivity error msg:${it.message}")
                    ToastMan.show("保存报价失败！")
                }))
        }
    }

    //选择物流显示
    private fun showSelectLogisticsDialog() {
        // Does nothing for quotes that are not isNotLiPeiQuote, which matches the hidden logistics
        // block.
        if (isNotLiPeiQuote) {
            if (null == selectLogisticsDialogFragment) {
                selectLogisticsDialogFragment = SelectLogisticsDialogFragment.newInstance(
                    "", ""
                )
            }
            // The same instance is removed in its own transaction before show is called on it
            // again.
            selectLogisticsDialogFragment!!.let {
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
                it.show(supportFragmentManager, "select supplier fragment")
            }
        }
    }

    /**
     * Builds the SaveQuoteRequestBean as JSON. An empty fee field is sent as "0".
     */
    private fun buildWriteQuoteParam(list: ArrayList<QuotePart>): String {
        //保存填写的报价数据
        val param = SaveQuoteRequestBean().apply {
            inquiryId = mInquiryId!!
            quoteMainId = mQuoteId!!
            transportType = mTransportType
            transportFee = et_logistics_price.text.toString().run {
                this.ifEmpty {
                    "0"
                }
            }

            // Cleared before filling, so the list holds one entry per part in list order,
            // converted with the isNotLiPeiQuote flag.
            quoteDetailParamList.clear()
            quoteDetailParamList.addAll(
                list.map {
                    it.copyData2WriteQuoteParam(isNotLiPeiQuote)
                })
        }
        return param.toJson()
    }

    /**
     * Home compares each current detail with the backup detail at the same part and detail index
     * using equals. At the first difference it shows the exit confirmation and consumes the event
     * with true. With no difference, the event goes to super. If the pages were never built, the
     * lazy backup is taken here from the current data.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                partsData?.let { parts ->
                    parts.forEachIndexed { pos, part ->
                        part.quoteDetailList.forEachIndexed { posD, detail ->
                            if (detail != partsBackupData!![pos].quoteDetailList[posD]) {
                                confirmDialog(
                                    "确认退出",
                                    "您有未保存的报价数据，是否确认退出？",
                                    "退出"
                                ) {
                                    finish()
                                }
                                return true
                            }
                        }
                    }
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The config request decides whether the pages appear at all. The car info and VIN below are
     * set right away, whatever the response.
     */
    override fun initData() {
        super.initData()

        disposables.add(DataManager.getInsQuoteConfig(
            CommonUtil.value(quoteOrgId),
            CommonUtil.value(maker),
            CommonUtil.value(mInquiryId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoadingDialog()
                ToastMan.show(it.message)
                if (it.isSuccess) {
                    // The rest of the screen is built only from here, so a failed response leaves
                    // config unset and postWriteData inert.
                    config = it.data!!
                    // Writes the ceiling tips for each quality when priceCeilingControl is on, and
                    // otherwise a single general tip. It then pre-fills the logistics fields from
                    // the extras when a transport type was passed in.
                    fun updateTips() {
                        if (config.priceCeilingControl) {
                            val builder = SpannableStringBuilder()
                            builder.append("注：报价金额均为含税含运费，且报价")
                            // A ratio of 0 or 100 is shown as plain "not above the 4s price".
                            // Other values are shown as 折 with one decimal when needed. Example: ratio
                            // 85 becomes "8.5折".
                            if (config.originalFactoryLimitRatio == 0 || config.originalFactoryLimitRatio == 100) {
                                builder.append("原厂件不能超过4s价，")
                            } else {
                                builder.append("原厂件不能超过4s价${discountText(config.originalFactoryLimitRatio)}折，")
                            }
                            if (config.brandLimitRatio == 0 || config.brandLimitRatio == 100) {
                                builder.append("品牌件不能超过4s价，")
                            } else {
                                builder.append("品牌件不能超过4s价${discountText(config.brandLimitRatio)}折，")
                            }
                            if (config.carPartsLimitRatio == 0 || config.carPartsLimitRatio == 100) {
                                builder.append("适用件不能超过4s价，")
                            } else {
                                builder.append("适用件不能超过4s价${discountText(config.carPartsLimitRatio)}折，")
                            }
                            tv_freight_tips.text = builder
                        } else {
                            tv_freight_tips.text = "注：报价金额均为含税含运费，且报价不能超过4s价"
                        }
                        //填写物流信息
                        if (!transportType.isNullOrEmpty()) {
                            mTransportType = transportType!!
                            et_logistics.setText(mTransportType)
                            et_logistics_price.setText(transportFee)
                        }
                    }
                    // For isNotLiPeiQuote, a general tip is set first. When transport info is
                    // needed, updateTips overwrites it. Otherwise the tip stays and the logistics
                    // fields are fixed. The brand list is fetched in both cases.
                    if (isNotLiPeiQuote) {
                        tl_logistics.isEnabled = isNeedSetTransportInfo
                        // The fee field's enabled state always follows the logistics field.
                        tl_logistics_price.isEnabled = tl_logistics.isEnabled
                        tv_freight_tips.text = "注：请确认您的报价为含税含运费的价格"
                        if (isNeedSetTransportInfo) {
                            updateTips()
                        } else {
                            mTransportType = "包运费"
                            et_logistics.setText(mTransportType)
                            et_logistics_price.setText("0")
                        }
                        getBrandList()
                    } else {
                        updateTips()
                    }

                    // Writes each detail's ceiling inputs. limitPrice is reset to 0.0, then, when
                    // control is on, set to the quality's ratio × reference / 100. Example: brand
                    // ratio 90 with reference 200 gives 180.0. A ratio of 0 gives 0.0, and details
                    // of other qualities keep 0.0.
                    partsData?.let { parts ->
                        parts.forEach { part ->
                            part.quoteDetailList.forEach { detail ->
                                detail.limitPrice = 0.0
                                detail.priceControl = config.priceCeilingControl
                                detail.defReferencePrice = CommonUtil.doubleValue(part.referencePrice)
                                if (config.priceCeilingControl) {
                                    when (detail.quality) {
                                        PartQualityEnum.ORIGINAL.value -> {
                                            detail.limitPrice = it.data.originalFactoryLimitRatio * CommonUtil.doubleValue(part.referencePrice) / 100
                                        }
                                        PartQualityEnum.BRAND.value -> {
                                            detail.defReferencePrice = CommonUtil.doubleValue(part.referencePrice)
                                            detail.limitPrice = it.data.brandLimitRatio * CommonUtil.doubleValue(part.referencePrice) / 100
                                        }
                                        PartQualityEnum.OPEN.value,
                                        PartQualityEnum.SUITABLE.value -> {
                                            detail.defReferencePrice = CommonUtil.doubleValue(part.referencePrice)
                                            detail.limitPrice = it.data.carPartsLimitRatio * CommonUtil.doubleValue(part.referencePrice) / 100
                                        }
                                    }
                                }
                            }
                        }
                    }



                    // The adapter is built only after the limit prices are written, so the pages
                    // bind details that already hold them.
                    partsData?.let { parts ->
                        partsBackupData // copied before the pages bind and edit the details
                        mAdapter = WriteQuotePagerAdapter(parts, this@WriteQuoteActivity, source, isQuoteStatus).also {
                            vp_rfq.adapter = it
                        }

                        // Parses the page index that launch stored as a string.
                        vp_rfq.currentItem = curPosition!!.toInt()
                    }

                }
            }, {
                // The error is logged and the loading dialog dismissed. No pages are built, and
                // saving stays disabled.
                dismissLoadingDialog()
                Logger.e("quote WriteQuoteActivity error msg:${it.message}")
            }))
        //车信息
        tv_brand.text = carInfo
        //车架号
        tv_car_no.text = vinCode

    }

    /**
     * Stores the source's brand list in BrandDataManager under the source key. A failure is only
     * logged, and the request is not added to disposables.
     */
    private fun getBrandList() {
        if (isNotLiPeiQuote) {
            NetWork.quoteApi.getQuotePartBrandList(source)
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        it.data?.let { list ->
                            BrandDataManager.saveData(source, list)
                        }
                    }
                }, {
                    Log.e("tx", "getQuotePartBrandList error : ${it.message}")
                })
        }
    }

    /**
     * Stores the chosen time type in mTimeType.
     */
    override fun onFragmentInteractionTime(logisticsType: String) {
        mTimeType = logisticsType
    }

    /**
     * Turns a percentage into the one-decimal form shown before the discount character. Example:
     * 80 % 10 == 0 gives "8", and 85 gives 85 / 10.0 = "8.5".
     */
    private fun discountText(ratio: Int): String =
        if (ratio % 10 == 0) "${ratio / 10}" else "${ratio / 10.0}"

    /**
     * Clearing before super stops the pending config and save callbacks before the views are torn
     * down.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * These keys must match the ones read by the extra delegates above. Each delegate's default
     * applies when its key is absent.
     */
    companion object {
        private const val IS_NOT_LI_PEI = "isNotLiPeiQuote"
        private const val DATA_CAR_INFO = "car_info"
        private const val DATA_CUR_POSITION = "cur_position"
        private const val DATA_INQUIRY_ID = "inquiry_id"
        private const val DATA_QUOTE_ID = "quote_id"
        private const val DATA_INQUIRY_SOURCE = "inquiry_source"
        private const val DATA_PARTS = "data_parts"
        private const val DATA_VIN_CODE = "vin_code"
        private const val DATA_QUOTE_TRANSFORM_TYPE = "transportType"
        private const val DATA_QUOTE_TRANSFORM_FEE = "transportFee"
        private const val DATA_QUOTE_QUOTE_STATUS = "is_quote_status"
        private const val DATA_QUOTE_NEED_TRANSPORT = "is_need_transport"
        private const val DATA_QUOTE_QUOTE_ORG_ID = "quoteOrgId"
        private const val DATA_QUOTE_MAKER = "maker"

        /**
         * Starts the screen with every value the delegates read. curPosition is sent as a string
         * because the field reads it with extraString, and the defaults mirror the delegates'
         * defaults.
         */
        fun launch(
            context: Context,
            partsQuote: ArrayList<QuotePart>,
            carInfo: String,
            vinCode: String,
            curPosition: Int = 0,
            inquiryId: String,
            quotedId: String,
            isNotLiPeiQuote: Boolean = true,//是否不是理赔(默认值true)
            transportType: String = "",
            transportFee: String = "0",
            isNeedSetTransportInfo: Boolean = true,
            source: String = "",
            isQuoteStatus: Int = 0,
            quoteOrgId: String = "",
            maker: String = ""
        ) {
            Intent(context, WriteQuoteActivity::class.java).also {
                it.putParcelableArrayListExtra(DATA_PARTS, partsQuote)
                it.putExtra(DATA_CAR_INFO, carInfo)
                it.putExtra(DATA_VIN_CODE, vinCode)
                it.putExtra(DATA_CUR_POSITION, curPosition.toString())
                it.putExtra(DATA_INQUIRY_ID, inquiryId)
                it.putExtra(DATA_QUOTE_ID, quotedId)
                it.putExtra(IS_NOT_LI_PEI, isNotLiPeiQuote)
                it.putExtra(DATA_QUOTE_TRANSFORM_TYPE, transportType)
                it.putExtra(DATA_QUOTE_TRANSFORM_FEE, transportFee)
                it.putExtra(DATA_INQUIRY_SOURCE, source)
                it.putExtra(DATA_QUOTE_QUOTE_STATUS, isQuoteStatus)
                it.putExtra(DATA_QUOTE_NEED_TRANSPORT, isNeedSetTransportInfo)
                it.putExtra(DATA_QUOTE_QUOTE_ORG_ID, quoteOrgId)
                it.putExtra(DATA_QUOTE_MAKER, maker)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
