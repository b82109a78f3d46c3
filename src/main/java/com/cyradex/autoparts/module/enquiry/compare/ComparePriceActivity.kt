/*
 * Shows the price quotes received for one inquiry, lets the user filter and pick part quotes, and
 * turns the picks into an order, a car-owner quotation or a new inquiry. onCreate sets up the
 * lists, filter popup, cart popup and badge, then asks the presenter for the inquiry detail. The
 * presenter answers through onDetailSuccess, which stores detailBean, fills every adapter and
 * keeps a JSON snapshot of all quotes. Later filtering rebuilds the list from that snapshot.
 * Checked quotes live in partsAdapter.checkData, which the cart, the totals bar, the order button
 * and the quotation menu all read.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.order.CreatOrderBean
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.extentions.toJson
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.module.enquiry.detail.CooperationActivity
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.detail.SupplierRemarkActivity
import com.cyradex.autoparts.module.enquiry.detail.cost.ShowManagementCostActivity
import com.cyradex.autoparts.module.enquiry.presenter.ComarePricePresenter
import com.cyradex.autoparts.module.enquiry.view.ComparePriceView
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import com.cyradex.autoparts.view.CartPopwindow
import com.cyradex.autoparts.view.FilterPopwindow

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_compare_price.*

import q.rorbin.badgeview.QBadgeView

/**
 * The annotation names the presenter class that BaseMvpActivityWithBack exposes as mvpPresenter;
 * the activity itself is the ComparePriceView the presenter reports back to.
 */
@CreatePresenter(ComarePricePresenter::class)
class ComparePriceActivity : BaseMvpActivityWithBack<ComparePriceView, ComarePricePresenter>(),
    ComparePriceView {
    /** constants */
    companion object {
        /**
         * Intent extra keys; launch and launchFromPush write them and the extraString and
         * extraBoolean delegates below read them back.
         */
        private const val INQUIRYID = "inquiryId"
        private const val NOT_LI_PEI_INQUIRY = "notLiPeiInquiry"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, notLiPeiInquiry:Boolean = true) {
            val starter = Intent(context, ComparePriceActivity::class.java)
            starter.putExtra(INQUIRYID, inquiryId)
                .putExtra(NOT_LI_PEI_INQUIRY, notLiPeiInquiry)
            context.startActivity(starter)
        }

        // 从消息推送进入
        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, notLiPeiInquiry: Boolean = true) {
            // Same extras as launch plus a "fromPush" marker. FLAG_ACTIVITY_NEW_TASK lets
            // startActivity work from a Context that is not an Activity.
            val starter = Intent(context, ComparePriceActivity::class.java)
            starter.putExtra(INQUIRYID, inquiryId)
                .putExtra(NOT_LI_PEI_INQUIRY, notLiPeiInquiry)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("fromPush", true)
            context.startActivity(starter)
        }
    }

    /**
     * Read from the launch intent; every request and child screen in this activity is keyed by it.
     */
    private val inquiryId:String by extraString(INQUIRYID)
    /**
     * Falls back to true when the extra is missing. It switches menus, permission codes,
     * transport-fee counting and which bottom buttons can show.
     */
    private val notLiPeiInquiry:Boolean by extraBoolean(NOT_LI_PEI_INQUIRY,true)
    /** state vals */
    private val categoryAdapter = ComparePriceCategoryAdapter()
    private lateinit var categoryLayoutManager: LinearLayoutManager
    /**
     * Internal so other classes in the module can reach it; it owns checkData, the set of quotes
     * the user has ticked.
     */
    internal lateinit var partsAdapter: ComparePricePartsSectionAdapter
    private lateinit var partsLayoutManager: LinearLayoutManager
    private lateinit var supplierAdapter: FilterSupplierAdapter
    private lateinit var qualityAdapter: FilterAdapter
    private lateinit var dropDownFilterPop: FilterPopwindow
    /**
     * Internal for the same reason as partsAdapter; it shows the grouped cart list built by
     * updateCartInfo.
     */
    internal lateinit var cartPopwindow: CartPopwindow
    private lateinit var cartPopAdapter: CartPopAdapter
    private lateinit var cartBadge: QBadgeView

    /**
     * Filled in onDetailSuccess from inquiryQuoteMain and passed to the supplier remark screen, so
     * the remark button depends on the detail having loaded.
     */
    private lateinit var listInquiryQuotes: ArrayList<AutoSupplierBean>
    internal lateinit var detailBean: InquiryDetailBean   // 询价单详情
    /**
     * JSON of the full unfiltered quote list, written once per detail load;
     * filterByQualityAndSupplier parses a fresh copy from it on each filter change.
     */
    private lateinit var backJson:String  // 询价单所有报价备份用于过滤使用
    private lateinit var backupData:List<InquiryDetail> // 询价单所有报价备份用于过滤使用

    /** override methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compare_price)
        // The views, adapters and popups must exist before reqDetail is sent, because
        // onDetailSuccess writes straight into the lateinit adapters and popups.
        initView()
        initContentView()
        initRecyclerView()
        initPopFilter()
        initPopCart()
        initBadge()
        showDialogLoading(null)
        // The answer arrives in onDetailSuccess, which assigns detailBean; the click handlers that
        // read detailBean assume it has arrived.
        mvpPresenter.reqDetail(inquiryId, notLiPeiInquiry)
        tv_refer_inquire.text = "查看询价单"
        tv_total_transfee.text = "另需运费："
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
         // The owner-quotation menu is offered only for inquiries where notLiPeiInquiry is true;
         // otherwise the menu is left empty.
         if (notLiPeiInquiry) menuInflater.inflate(R.menu.menu_compare_price, menu)
         else menu.clear()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_owner_quotation -> {
                // Builds a car-owner quotation preview from the vehicle data and the currently
                // checked quotes, then opens the creation screen.
                val bean = PreviewBean()
                val ownerQuoteQuotationList = arrayListOf<OwnerQuoteQuotation>()
                val list1 = partsAdapter.checkData.toArrayList()
                bean.carNo = detailBean.inquiryMain.plateNum.toString()
                bean.vin = detailBean.inquiryMain.vin.toString()
                bean.carInfo = detailBean.inquiryMain.carInfo.toString()
                if (list1.isNotEmpty()) {
                    list1.forEach { add ->
                        var isHave = false
                        // Only one entry per OEM and part name is kept. A repeat resets the kept
                        // entry's quotePrice to 0.0 instead of adding a second row.
                        for (obj in ownerQuoteQuotationList) {
                            if (obj.oem == add.oem && obj.partName == add.standardName) {
                                obj.quotePrice = 0.0
                                isHave = true
                                break
                            }
                        }
                        if (!isHave) {
                            val oem = add.oem.toString()
                            val partName = add.standardName.toString()
                            // The price is run through format("0") and parsed back to a Double.
                            // quality falls back to -1 when it cannot be read as an int.
                            val quotePrice: Double = add.price.format("0").toDouble()
                            val quoteNumber = add.count.toInt()
                            val quality = CommonUtil.intValueWithDef(add.quality, -1)
                            val ownerQuoteQuotation = OwnerQuoteQuotation(
                                oem = oem,
                                partName = partName,
                                quotePrice = quotePrice,
                                count = quoteNumber,
                                quality = quality,
                                sourceData = true
                            )
                            ownerQuoteQuotationList.add(ownerQuoteQuotation)
                        }
                    }
                }
                // With nothing checked the list stays empty, and the screen still opens with only
                // plate, VIN and car info filled.
                bean.ownerQuoteQuotationList.addAll(ownerQuoteQuotationList)
                CarOwnerOfferCreateActivity.launch(this, bean, inquiryId)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /** private methods */
    // 购物车图标上角小红数字
    private fun initBadge() {
        val bgColor = ResourcesCompat.getColor(resources, R.color.red_23300, null)
        val textColor = ResourcesCompat.getColor(resources, R.color.white, null)

        // The badge is attached to the cart icon and hidden at first; setBottomText updates it
        // with the number of checked quotes.
        cartBadge = QBadgeView(this)
        cartBadge.bindTarget(img_cart_parts)

        cartBadge.setBadgePadding(5f, true);
        cartBadge.setBadgeBackgroundColor(bgColor)
        cartBadge.setBadgeTextColor(textColor)
        cartBadge.setBadgeGravity(Gravity.TOP or Gravity.END)
        cartBadge.setGravityOffset(0f, 0f, true)
        cartBadge.hide(false)
    }

    // 更新页面上的用来显示数量
    private fun setBageText(badgeView: View, cout: Number) {
        // Handles both plain TextViews and the QBadgeView. A TextView shows the integer count and
        // is GONE at zero; a count of 3 shows "3" and is VISIBLE.
        when (badgeView) {
            is TextView -> {
                badgeView.text = cout.toInt().toString()
                if (cout.toInt() > 0) {
                    badgeView.visibility = VISIBLE
                } else {
                    badgeView.visibility = GONE
                }
            }
            is QBadgeView -> {
                // A shown badge gets new text for a positive count and hides at zero or below. A
                // hidden badge is only given text when the count is positive, so a hidden zero
                // stays hidden.
                if (badgeView.isShown) {
                    when {
                        cout.toDouble() > 0.0 -> badgeView.setBadgeText(cout.toString())
                        else -> badgeView.hide(false)
                    }
                } else {
                    if (cout.toDouble() > 0.0) {
                        badgeView.setBadgeText(cout.toString())
                    }
                }
            }
        }
    }

    // 内容初始化
    private fun initContentView() {
        // The header opens the read-only inquiry sheet with the same id and claim flag.
        header.singleClick {
            EnquiryDetailEmptyActivity.launch(this,inquiryId,notLiPeiInquiry)
        }
        tv_all_quality.singleClick {
            tv_all_quality.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(resources, R.mipmap.ic_up_gray, null)
                , null
            )
            tv_all_quality.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTabbarRed, null))
            // Both filter tabs share one popup; the adapter swapped in here decides which list it
            // shows, and dissMiss reads it back to reset the right arrow.
            dropDownFilterPop.setAdater(qualityAdapter)
            dropDownFilterPop.showAsDropDown(dropdown)
        }
        tv_all_supplier.singleClick {
            tv_all_supplier.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(resources, R.mipmap.ic_up_gray, null)
                , null
            )
            tv_all_supplier.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTabbarRed, null))
            dropDownFilterPop.setAdater(supplierAdapter)
            dropDownFilterPop.showAsDropDown(dropdown)
        }
        ll_supplier_remark.singleClick {
            Logger.e("是否是理赔"+notLiPeiInquiry)
            // Passes the supplier list and detail loaded in onDetailSuccess, so a tap before the
            // detail arrives would find them uninitialised.
            SupplierRemarkActivity.launch(this, listInquiryQuotes, inquiryId, detailBean,notLiPeiInquiry)
        }

        img_cart_parts.singleClick {
            // An empty selection stops here with a toast; otherwise the cart is rebuilt from
            // checkData on every open.
            if (partsAdapter.checkData.isEmpty()) {
                ToastMan.show("未选择任何配件报价~")
                return@singleClick
            }

            val list = updateCartInfo()
            cartPopAdapter.setNewData(list)
            cartPopwindow.showFromBottom(this)
        }
        // The permission code depends on the claim flag. Each checked quote becomes a
        // PartListParam, and the presenter later answers through requestPartSuccess with the same
        // list and the type 1.
        btn_confirm_order.clickWithPermissionCheck(if(notLiPeiInquiry) "WXC006" else "WXC008") {
            val list = partsAdapter.checkData.map {
                PartListParam(
                    id = it.id,
                    count = it.calculateCount.format("1"),
                    standardName = it.standardName,
                    price = it.price,
                    remark = it.remark
                )
            }.toArrayList()
            if (list.isEmpty()) {
                ToastMan.show("请选择配件")
            } else {
                mvpPresenter.reqOrder(list, 1,notLiPeiInquiry)
            }
        }
        btn_managementfee.singleClick {
            ShowManagementCostActivity.launch(
                this,
                this@ComparePriceActivity.inquiryId
            )
        }
        btn_reorder.singleClick {
            //车型信息不全不支持重新询价
            val inquiryMain = detailBean.inquiryMain

            // Re-inquiry needs non-empty body and optionCode and a vinDesignType of 0 or more. The
            // fake-VIN request in onDetailSuccess may fill body and optionCode after loading.
            if (!(!CommonUtil.isEmpty(inquiryMain.body) && !CommonUtil.isEmpty(inquiryMain.optionCode) && inquiryMain.vinDesignType != null && inquiryMain.vinDesignType.toInt() >= 0)) {
                ToastMan.show("车型信息不完整，不支持重新询价")
                return@singleClick
            }

            // The action runs only after the user confirms the dialog.
            confirmDialog("", "重新询价会导致原进行中的询价单作废") {
                ComparePriceActivityContentAction(this@ComparePriceActivity).invoke()
            }
        }
    }

    /**
     * 将已选数据按机构Id分组
     */
    private fun updateCartInfo(): MutableList<InquiryQuoteDetailDTO> {
        // Groups checked quotes under an "orgId,orgName" key and emits, for each group, a header
        // DTO carrying only orgId and orgName, followed by that group's quotes. Example: two
        // quotes from org 7 and one from org 9 give header 7, q1, q2, header 9, q3.
        return partsAdapter.checkData.groupBy { "${it.orgId},${it.orgName}" }.run {
            val list = arrayListOf<InquiryQuoteDetailDTO>()
            entries.forEach {
                val orgItem = InquiryQuoteDetailDTO()
                // The key is split back on the comma, so part 0 is the orgId and part 1 is the
                // orgName.
                orgItem.orgId = it.key.split(",")[0]
                orgItem.orgName = it.key.split(",")[1]
                list.add(orgItem)
                list.addAll(it.value)
            }
            list
        }
    }

    // 初始化列表
    fun initRecyclerView() {
        rv_category.run {
            // A category tap scrolls the parts list to the matching section.
            categoryLayoutManager = LinearLayoutManager(this@ComparePriceActivity)
            layoutManager = categoryLayoutManager
            categoryAdapter.setOnItemClickListener { adapter, view, position ->
                categoryAdapter.checkCategory(position)
                // 计算所选分类在配件列表中的位置
                var partPosition = position
                // The parts list holds one header row per section plus its quotes. The target row
                // is the category index plus the quote counts of all earlier sections. Example:
                // position 2 with earlier sections of 3 and 1 quotes gives 2 + 4 = 6.
                partsAdapter.data.forEachIndexed { index, detail ->
                    detail.inquiryQuoteDetailDTOList.forEach {
                        if (index < position) {
                            partPosition++
                        }
                    }
                }
                partsLayoutManager.scrollToPositionWithOffset(partPosition, 0)
            }
            adapter = categoryAdapter
        }

        // Created after the category list, whose click listener only reads partsAdapter when a tap
        // happens.
        partsAdapter = ComparePricePartsSectionAdapter(this@ComparePriceActivity,false, notLipeiInquiry = notLiPeiInquiry)
        rv_parts.run {
            partsLayoutManager = LinearLayoutManager(this@ComparePriceActivity)
            layoutManager = partsLayoutManager
            partsAdapter.setListener1(object : ComparePricePartsSectionAdapter.ItemClick {
                // 图片点击事件
                override fun partImageClick(section: Int, shareView: View) {
                    // Opens the image pager on the section's images, starting at the first one,
                    // with the tapped view as the shared element.
                    val imgs = partsAdapter.data[section].images
                    ViewPagerShowPhotoActivity.start(this@ComparePriceActivity, imgs, 0, shareView)
                }
                // checkbox点击事件 统计商品数量和金额数量
                override fun checkItem(section: Int, position: Int) {
                    // Toggles the quote in checkData, then recomputes count, total and freight.
                    partsAdapter.checkItem(section, position)
                    setBottomText()
                }
                // 供应商图标点击事件
                override fun orgIconClick(section: Int, position: Int) {
                    // Finds the supplier whose orgId matches the tapped quote; with no match
                    // nothing opens, and with several the first one's insBrand is used.
                    val orgId = partsAdapter.data[section].inquiryQuoteDetailDTOList[position].orgId
                        val bean = detailBean
                        val suppliers = bean.inquiryQuoteMain.filter {
                            orgId == it.orgId
                        }
                        if (suppliers.isNotEmpty()) {
                            CooperationActivity.launch(
                                this@ComparePriceActivity,
                                suppliers[0].insBrand
                            )
                        }
                }
            })
            adapter = partsAdapter
        }
    }

    // 统计已选配件的数量、金额及运费
    internal fun setBottomText() {
        // The totals start at zero, so an empty selection shows 0 items, "￥0.00" and zero freight.
        var count = 0
        var totalPrice = 0.0
        var transportFee = 0.0
        if (partsAdapter.checkData.isNotEmpty()) {
            // The badge shows how many quotes are checked, not the sum of their quantities.
            count = partsAdapter.checkData.size
            for (item in partsAdapter.checkData) {
                // Each line is price times calculateCount. Example: 12.5 × 2 + 30 × 1 gives
                // "￥55.00".
                totalPrice += item.price.toDouble2() * CommonUtil.intValue(item.calculateCount)
            }
            // Freight is counted only for non-claim inquiries. Each orgId group adds the
            // transportFee of its first quote, e.g. two quotes from org A with fee 10 and one from
            // org B with fee 5 give 15.0.
            if (notLiPeiInquiry) {
                // 每个供应商只计一次运费
                for (entry in partsAdapter.checkData.groupBy { it.orgId }.entries) {
                    transportFee += entry.value[0].transportFee.toDouble2()
                }
            }
        }
        // The total is printed with two decimals, while freight is printed as the raw Double text,
        // such as "15.0".
        setBageText(cartBadge, count)
        tv_total_price.text = "￥${String.format("%.2f", totalPrice)}"
        tv_total_transfee.text = "另需运费：￥$transportFee"
    }

    private fun initPopFilter() {
        // Dismissing the popup in any way goes through dissMiss, which restores the tab arrow and
        // titles.
        dropDownFilterPop = FilterPopwindow(this)
        dropDownFilterPop.setOnDismissListener {// pop消失事件
            dissMiss()
        }

        qualityAdapter = FilterAdapter()
        // Each tap toggles an item and re-filters at once, so several qualities or suppliers can
        // be combined while the popup stays open.
        qualityAdapter.setOnItemClickListener { adapter, view, position ->
            // pop中品质筛选列表的点击事件
            qualityAdapter.checkCategory(position)
            filterByQualityAndSupplier()    // 过滤
            setTabTitle()
        }

        // The supplier filter adapter also receives the claim flag.
        supplierAdapter = FilterSupplierAdapter(notLiPeiInquiry)
        supplierAdapter.setOnItemClickListener { adapter, view, position ->
            supplierAdapter.checkCategory(position)
            filterByQualityAndSupplier()
            setTabTitle()

        }
    }

    // 购物车弹窗初始化
    private fun initPopCart() {
        cartPopwindow = CartPopwindow(this)

        cartPopwindow.setOnDismissListener {
            dissMiss()
        }
        cartPopwindow.setListener(object : CartPopwindow.CartPopLisener {
            override fun clear() {
                // The steps run in order: uncheck everything in the parts list, empty the cart
                // list, recompute totals with the now empty checkData, then close the popup.
                confirmDialog("", "确认清空已选商品？", "清空") {                    // 清空所有操作
                    partsAdapter.clearChecked()
                    cartPopAdapter.data.clear()
                    cartPopAdapter.notifyDataSetChanged()
                    setBottomText()// 刷新金额及数量选择
                    cartPopwindow.dismiss()
                }
            }
        })

        cartPopAdapter = CartPopAdapter(this)
        cartPopAdapter.setOnItemChildClickListener(object : CartPopAdapter.OnItemChildClickListener {
                // 选择配件item里的配件更改数量右边的+－号的点击件
                override fun onItemChildClick(v: View, position: Int) {
                    // Clicks on views without a tag are ignored.
                    v.tag ?: return

                    val checkItem = cartPopAdapter.data[position]
                    when (v.id) {
                        R.id.iv_add -> {                // 加号点击事件
                            cartPopAdapter.plus(position)
                            cartPopAdapter.notifyItemChanged(position)
                            setBottomText()             // 刷新金额及数量显示
                        }
                        R.id.iv_minus -> {              // 减号号点击事件
                            // dec is compared with zero. When it reaches zero or below, the
                            // quote's section and relative position are looked up first, and
                            // checkItem is used to uncheck it in the parts list before the cart
                            // row is removed.
                            if (cartPopAdapter.dec(position) <= 0) {
                                // 如果item的数量等于 0的话
                                val section = partsAdapter.getSection(checkItem)
                                val relativePosi = partsAdapter.getPosition(checkItem)
                                partsAdapter.checkItem(section, relativePosi)// 关闭相应item的checkbox
                                cartPopAdapter.remove(position)             // 删除相应item
                                setBottomText()             // 刷新金额及数量选择
                                if (partsAdapter.checkData.isEmpty()) {      // 如果数据为空
                                    cartPopwindow.dismiss()
                                }
                            } else {
                                setBottomText()
                                cartPopAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            })
        cartPopwindow.setAdater(cartPopAdapter)
    }

    private fun filterByQualityAndSupplier() {
        // The checked codes and orgIds are read fresh from both adapters, so the quality and
        // supplier filters always apply together.
        val qualities = qualityAdapter.checkedData.map { it.code }
        val suppliers = supplierAdapter.checkedData.map { it.orgId }

        // Rebuilt from the backJson snapshot on every change, so filters never stack on an
        // already-filtered list and the snapshot itself is never mutated. A quote stays only when
        // both its quality and its orgId are among the checked items; an unchecked list passes all.
        val list = Gson().fromJson<List<InquiryDetail>>(
            backJson,
            TypeToken.getParameterized(List::class.java, InquiryDetail::class.java).type
        ).onEach {
           it.inquiryQuoteDetailDTOList = it.inquiryQuoteDetailDTOList.filter {
                (qualities.isEmpty() || qualities.contains(it.quality)) && (suppliers.isEmpty() || suppliers.contains(it.orgId))
           } as MutableList<InquiryQuoteDetailDTO>
        }
        // The inquiry status already held by the adapter is passed back, so only the rows change
        // and not the status-dependent display.
        partsAdapter.setNewData(list, partsAdapter.inquiryMainStatus)
    }

    // pop消失时
    private fun dissMiss() {
        dropDownFilterPop.dismiss()
        setTabTitle()                         // 重新设置文字的内容
        val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_down_gray, null)
        // The adapter currently in the popup tells which tab opened it; anything other than the
        // quality adapter resets the supplier tab.
        if (qualityAdapter == dropDownFilterPop.adapter) {
            tv_all_quality.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            tv_all_supplier.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    // 根据筛选结果来设置顶部筛选栏文字内容
    private fun setTabTitle() {
        val listQuality = qualityAdapter.checkedData    // 获取选种的品质
        val listSupplier = supplierAdapter.checkedData  // 获取选种的供应商

        // No selection and a full selection both mean no filtering, so both show the "all" label
        // in the normal color.
        if (listQuality.size == 0 || qualityAdapter.data.size == listQuality.size) {
            tv_all_quality.text = "全部品质"
            tv_all_quality.setTextColor(ResourcesCompat.getColor(resources, R.color.rgb_333333, null))
        } else {
            // List.toString gives "[A, B]", and stripping the brackets leaves "A, B" as the tab
            // text.
            val string =
                listQuality.map { it.name }.toString().removePrefix("[").removeSuffix("]")
            tv_all_quality.text = string
            tv_all_quality.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTabbarRed, null))
        }
        if (listSupplier.isEmpty() || supplierAdapter.data.size == listSupplier.size) {
            tv_all_supplier.text = "全部供应商"
            tv_all_supplier.setTextColor(ResourcesCompat.getColor(resources, R.color.rgb_333333, null))
        } else {
            val string =
                listSupplier.map { it.orgName }.toString().removePrefix("[").removeSuffix("]")
            tv_all_supplier.text = string
            tv_all_supplier.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTabbarRed, null))
        }
    }

    /** override methods */
    // 查看询价单详情数据的成功的回调
    override fun onDetailSuccess(data: InquiryDetailBean?) {
        // data must not be null; the !! throws otherwise. It is stored for the menu, the cart and
        // the re-inquiry check.
        detailBean = data!!

        val inquiryMain = data.inquiryMain

        // Repeats are allowed only for non-claim inquiries whose allowInquiryRepeat, after
        // format("0"), equals "1".
        val allowRepeat = if (notLiPeiInquiry) inquiryMain.allowInquiryRepeat
            .format("0") == "1" else false

        tv_car_name.text = inquiryMain.carInfo
        tv_car_quality.text = inquiryMain.qualityStr
        val builder = SpannableStringBuilder().apply {
            append("共计${inquiryMain.totalAmount}件")
        }
        // The red span covers only the number between "计" and "件". For "共计12件" the start is 1 + 1
        // = 2 and the end is 4, so "12" turns red.
        val index1 = builder.toString().run {
            lastIndexOf("计") + 1
        }
        val index2 = builder.toString().run {
            lastIndexOf("件")
        }
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.colorRed)), // 字体颜色
            index1, index2, // 相对位置
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //配置重新询价按钮
        if (notLiPeiInquiry) {
            btn_managementfee.visibility = GONE
            // For non-claim inquiries, re-inquiry shows only when the status is quoting or
            // completed and both menu permissions are held. For claim inquiries it is always
            // hidden, and the management-fee button shows only when the inquiry is completed.
            if (((data.inquiryMain.status == InquiryStatusEnum.TYPE_QUOTING.value || data.inquiryMain.status == InquiryStatusEnum.TYPE_COMPLETED.value) && MenuPermissionUtil.haveMenuPermissions("WXC035") && MenuPermissionUtil.haveMenuPermissions("WXC002")).not()) {
                btn_reorder.visibility = GONE
            } else {
                btn_reorder.visibility = VISIBLE
            }
        } else {
            btn_reorder.visibility = GONE
            if (data.inquiryMain.status == InquiryStatusEnum.TYPE_COMPLETED.value) {     //已完成
                btn_managementfee.visibility = VISIBLE
            } else {
                btn_managementfee.visibility = GONE
            }
        }

        // 供应商列表
        listInquiryQuotes = data.inquiryQuoteMain as ArrayList<AutoSupplierBean>
        // Both counts go through setBageText, so a zero hides the badge view.
        setBageText(tv_remark_badage, inquiryMain.remarkCount)              // 备注信息更新显示
        setBageText(tv_trans_fee_badage, inquiryMain.transFeeCount) // 另需运费更新显示

        tv_car_count.text = builder
        categoryAdapter.setNewData(data.inquiryDetail)

        // The snapshot is taken before any filter runs, so later filter changes always start from
        // the full quote list.
        backJson = data.inquiryDetail.toJson()
        backupData = Gson().fromJson(
            backJson,
            TypeToken.getParameterized(List::class.java, InquiryDetail::class.java).type
        )
        // allowRepeat is set before setNewData so the new rows are built with it.
        partsAdapter.setAllowRepeat(allowRepeat)
        partsAdapter.setNewData(data.inquiryDetail, data.inquiryMain.status)

        // The quality filter offers the inquiry's quality list, and the supplier filter offers the
        // quoting suppliers.
        qualityAdapter.setNewData(data.inquiryMain.qualityList)
        supplierAdapter.setNewData(data.inquiryQuoteMain)

        // vin 为虚拟vin，需要od获取vin码
        if (data.inquiryMain.vinType?.toInt() == 2 && CommonUtil.isEmpty(data.inquiryMain.vin)) {
            // Runs when vinType is 2 and the VIN is empty. On success it fills vin, body and
            // optionCode on the same inquiryMain object that detailBean holds, which is what the
            // re-inquiry check reads. Failures are only logged.
            NetWork.hotPartApi.fackVin
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseHttpResult ->
                    if (baseHttpResult.isSuccess) {
                        inquiryMain.vin = baseHttpResult.data.vinMock
                        inquiryMain.body = baseHttpResult.data.body
                        inquiryMain.optionCode = baseHttpResult.data.optionCode
                    }
                }, { throwable ->
                    Logger.e("get ly car info request error:" + throwable.message)
                })
        }
        // findVehicWay is set from vinDesignType. 0 gives "A". 1 gives "B", or for vinType 2 it
        // becomes "A" only after the lookup returns a non-empty vinInfoVOList. 2 gives "A" for
        // vinType 2, otherwise "C". Null or other values leave it unchanged.
        when (data.inquiryMain.vinDesignType?.toInt()) {
            0 ->
                inquiryMain.findVehicWay = "A"
            1 ->
                if (data.inquiryMain.vinType?.toInt() == 2) {
                    // The lookup is asynchronous, so findVehicWay stays unset until the response
                    // arrives; an error is only logged.
                    NetWork.selectCarModelApi.getCarModelByVin_LY(data.inquiryMain.vin)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            if (result.isSuccess) {
                                val vinInfoVOList = result.data.vinInfoVOList
                                if (vinInfoVOList != null && vinInfoVOList.size > 0) {
                                    inquiryMain.findVehicWay = "A"
                                }
                            }
                        }, { throwable ->
                            Logger.e("get ly car info request error:" + throwable.message)
                        })
                } else {
                    inquiryMain.findVehicWay = "B"
                }

            2 ->
                if (data.inquiryMain.vinType?.toInt() == 2) {
                    inquiryMain.findVehicWay = "A"
                } else {
                    inquiryMain.findVehicWay = "C"
                }
        }
    }

    /**
     * Opens the order screen with the part list sent by the confirm button, the type passed back
     * by the presenter and the claim flag.
     */
    override fun requestPartSuccess(ids: ArrayList<PartListParam>, type: Int, data: CreatOrderBean?) {
        val intent = Intent(this, CreatOrderActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("isNotLiPei", notLiPeiInquiry)
        intent.putParcelableArrayListExtra("ids", ids)
        startActivity(intent)
    }

}
