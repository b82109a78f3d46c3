/*
 * Shows the quotes gathered for one inquiry so the user can compare them, pick part quotes and
 * then either place an order or start an owner quotation. onCreate builds the lists, popups and
 * badge, then asks the presenter for the detail, which comes back through onDetailSuccess and
 * fills every adapter. It also keeps a JSON snapshot of the unfiltered sections in backJson.
 * Quality and supplier filters rebuild the parts list from that snapshot each time. Every change
 * to the selection in partsAdapter.checkData has to be followed by setBottomText, which keeps the
 * cart badge, total and freight in step; the order button sends the selection to the presenter,
 * whose reply arrives in requestPartSuccess.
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
import android.widget.ImageView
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
import com.cyradex.autoparts.beans.enquiry.InsBrandBean
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.order.CreatOrderBean
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.extentions.toJson
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.module.enquiry.detail.CooperationActivity
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.detail.SupplierRemarkActivity
import com.cyradex.autoparts.module.enquiry.detail.cost.ShowManagementCostActivity
import com.cyradex.autoparts.module.enquiry.presenter.ComarePriceLiPeiPresenter
import com.cyradex.autoparts.module.enquiry.view.ComparePriceView
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import com.cyradex.autoparts.view.CartPopwindow
import com.cyradex.autoparts.view.FilterPopwindow

import kotlinx.android.synthetic.main.activity_compare_li_pei_price.*

import q.rorbin.badgeview.QBadgeView

/**
 * The presenter type named here is the same one given as the second type argument of the base
 * class.
 */
@CreatePresenter(ComarePriceLiPeiPresenter::class)
class ComparePriceLiPeiActivity : BaseMvpActivityWithBack<ComparePriceView, ComarePriceLiPeiPresenter>(), ComparePriceView {

    /**
     * Left-hand list with one entry per inquiry detail section; tapping an entry scrolls the parts
     * list to that section.
     */
    private val categoryAdapter: ComparePriceCategoryAdapter = ComparePriceCategoryAdapter()
    /**
     * Sectioned list of quotes. Its checkData is the one selection read by the totals, the cart
     * popup, the order button and the owner-quotation menu.
     */
    private lateinit var partsAdapter: ComparePricePartsSectionLiPeiAdapter
    /**
     * The quality and supplier filter adapters take turns in the same dropDownFilterPop; whichever
     * one is set in it decides which tab dissMiss restores.
     */
    private lateinit var qualityAdapter: FilterAdapter
    private lateinit var supplierAdapter: FilterSupplierAdapter
    private lateinit var categoryLayoutManager: LinearLayoutManager
    private lateinit var partsLayoutManager: LinearLayoutManager

    /**
     * One popup is shared by both filter tabs, and the tab click swaps its adapter in before
     * showing it.
     */
    private lateinit var dropDownFilterPop: FilterPopwindow
    private lateinit var cartPopwindow: CartPopwindow
    private lateinit var cartPopAdapter: CartPopAdapter
    /**
     * JSON copy of the unfiltered inquiryDetail list, taken in onDetailSuccess. Filtering always
     * starts again from it, so filters never stack on an already filtered list.
     */
    private lateinit var backJson: String

    /**
     * Red badge on the cart icon that shows how many quotes are checked; it stays hidden until the
     * count is above zero.
     */
    private lateinit var cartBadge: QBadgeView

    private val inquiryId by extraString(INQUIRYID)
    /**
     * Defaults to true when the extra is absent. When false, the menu and freight are left out and
     * the management-fee button can show.
     */
    private val notLiPeiInquiry by extraBoolean(NOT_LI_PEI_INQUIRY, true)
    /**
     * Set in onDetailSuccess from the quotes whose checkStatus is "1"; insBrand is appended to
     * there, not replaced.
     */
    var mSupplierNmae: String = ""
    var insBrand: ArrayList<InsBrandBean>? = arrayListOf()
    var isCooperationInsTag = false//是否显示合作供应商
    var isCertificationTag = false//是否显示认证供应商

    companion object {
        private const val INQUIRYID = "inquiryId"
        private const val NOT_LI_PEI_INQUIRY = "notLiPeiInquiry"
        /**
         * JvmOverloads also gives Java callers an overload without the flag, and that overload
         * uses true.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, notLiPeiInquiry: Boolean = true) {
            val intent = Intent(context, ComparePriceLiPeiActivity::class.java).apply {
                putExtra(INQUIRYID, inquiryId)
                putExtra(NOT_LI_PEI_INQUIRY, notLiPeiInquiry)
            }
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as one handling a push, start
         * this screen. A fromPush extra is set as well.
         */
        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, notLiPeiInquiry: Boolean = true) {
            val intent: Intent = Intent(context, ComparePriceLiPeiActivity::class.java).apply {
                putExtra(INQUIRYID, inquiryId)
                putExtra(NOT_LI_PEI_INQUIRY, notLiPeiInquiry)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("fromPush", true)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Adapters, popups and the badge are all created before reqDetail, because onDetailSuccess
     * writes straight into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compare_li_pei_price)
        initView()
        initContentView()
        initRecyclerView()
        initPopFilter()
        initPopCart()
        initBadge()
        showDialogLoading(null)
        mvpPresenter.reqDetail(inquiryId, notLiPeiInquiry)
        // These two labels are set in code after the layout is inflated, so they override whatever
        // text the layout holds.
        findViewById<TextView>(R.id.tv_refer_inquire).text = "查看询价单"
        findViewById<TextView>(R.id.tv_total_transfee).text = "另需运费："
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The owner-quotation menu only exists when notLiPeiInquiry is true; otherwise the menu is
        // cleared.
        if (notLiPeiInquiry) menuInflater.inflate(R.menu.menu_compare_price, menu)
        else menu.clear()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Builds a PreviewBean from the vehicle fields and the checked quotes, keeping one entry per
     * OEM number and standard name. When a second checked quote matches an entry already added,
     * that entry's quotePrice is set to 0.0 and its count is left as it was. For example, two
     * checked quotes for the same OEM and name give one entry priced 0.0.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_owner_quotation) {
            val owner = PreviewBean()
            val listLinkedHashMap = ArrayList<OwnerQuoteQuotation>()
            val list = partsAdapter.checkData.toArrayList()
            // detailBean is only assigned in onDetailSuccess, so this handler depends on the
            // detail having loaded.
            owner.carNo = detailBean.inquiryMain.plateNum.toString()
            owner.vin = detailBean.inquiryMain.vin.toString()
            owner.carInfo = detailBean.inquiryMain.carInfo.toString()
            if (list.isNotEmpty()) {
                for (it in list) {
                    var isContained = false
                    for (listss in listLinkedHashMap) {
                        if (listss.oem == it.oem && listss.partName == it.standardName) {
                            listss.quotePrice = 0.0
                            isContained = true
                            break
                        }
                    }
                    if (!isContained) {
                        listLinkedHashMap.add(OwnerQuoteQuotation(oem = it.oem.toString(), partName = it.standardName.toString(), quotePrice = it.price.format("0").toDouble(), count = it.count.toInt(), quality = CommonUtil.intValueWithDef(it.quality, -1), sourceData = true))
                    }
                }
            }
            owner.ownerQuoteQuotationList.addAll(listLinkedHashMap)
            CarOwnerOfferCreateActivity.launch(this, owner, inquiryId)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initBadge() {
        val red = resources.getColor(R.color.red_23300)
        val white = resources.getColor(R.color.white)

        val imgCartParts = findViewById<ImageView>(R.id.img_cart_parts)
        // The badge is drawn on top of the cart icon at its top-end corner and starts hidden;
        // setBageText shows it later.
        cartBadge = QBadgeView(this).apply {
            bindTarget(imgCartParts)
            setBadgePadding(5f, true)
            setBadgeBackgroundColor(red)
            setBadgeTextColor(white)
            badgeGravity = Gravity.END or Gravity.TOP
            setGravityOffset(0f, 0f, true)
        }
        cartBadge.hide(false)

    }

    /**
     * Accepts either a plain TextView or the QBadgeView. A TextView shows the whole-number count
     * and is GONE at 0. The badge gets the count's toString (an Int 3 gives "3") when it is above
     * zero and is hidden at zero if currently shown. A badge that is not shown stays as it is when
     * the count is 0.
     */
    private fun setBageText(badgeView: View, cout: Number) {
        if (badgeView is TextView) {
            badgeView.text = cout.toInt().toString()
            if (cout.toInt() > 0) badgeView.visibility = View.VISIBLE
            else badgeView.visibility = View.GONE
        } else if (badgeView is QBadgeView) {
            if (badgeView.isShown) {
                if (cout.toDouble() > 0) {
                    badgeView.badgeText = cout.toString()
                } else {
                    badgeView.hide(false)
                }
            } else {
                if (cout.toDouble() > 0)
                    badgeView.badgeText = cout.toString()
            }
        }
    }

    private fun initContentView() {
        // The header, the remark entry and the cart all open other screens or popups; the remark
        // screen also needs detailBean and listInquiryQuotes from the loaded detail.
        header.singleClick {
            EnquiryDetailEmptyActivity.launch(this, inquiryId, notLiPeiInquiry)
        }
        tv_all_quality.singleClick {
            // Opening a tab turns its arrow up and its text red; dissMiss and setTabTitle set them
            // back when the popup closes.
            tv_all_quality.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_up_gray), null)
            tv_all_quality.setTextColor(resources.getColor(R.color.colorTabbarRed))
            dropDownFilterPop.setAdater(qualityAdapter)
            dropDownFilterPop.showAsDropDown(dropdown)
        }
        tv_all_supplier.singleClick {
            tv_all_supplier.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_up_gray), null)
            tv_all_supplier.setTextColor(resources.getColor(R.color.colorTabbarRed))
            dropDownFilterPop.setAdater(supplierAdapter)
            dropDownFilterPop.showAsDropDown(dropdown)
        }
        ll_supplier_remark.singleClick {
            Logger.e("是否是理赔" + notLiPeiInquiry)
            SupplierRemarkActivity.launch(this, listInquiryQuotes, inquiryId, detailBean, notLiPeiInquiry)
        }
        // The icon is only visible when some checked supplier carries the cooperation tag; it
        // opens the brands collected in insBrand, and only if there are any.
        ic_supplier.singleClick {
            insBrand?.let {
                if (it.size > 0) {
                    CooperationActivity.launch(this, it)
                }
            }
        }
        img_cart_parts.singleClick {
            // The cart popup is only opened when something is checked; its rows are rebuilt from
            // checkData on every opening.
            if (partsAdapter.checkData.isEmpty()) {
                ToastMan.show("未选择任何配件报价~")
           } else {
                val data = updateCartInfo()
                cartPopAdapter.setNewData(data)
                cartPopwindow.showFromBottom(this)
            }
        }
        // The permission code is chosen by the inquiry type; the block only runs once that check
        // passes.
        btn_confirm_order1.clickWithPermissionCheck(if (notLiPeiInquiry) "WXC006" else "WXC008") {
            // Each checked quote becomes a PartListParam carrying its id, formatted count, name,
            // price and remark. The list is sent with type 1, and requestPartSuccess receives the
            // ids and type back.
            val idsLinkedHashMap = partsAdapter.checkData.map { quote ->
                PartListParam(id = quote.id, count = quote.calculateCount.format("1"), standardName = quote.standardName, price = quote.price, remark = quote.remark)
            }.toArrayList()
            if (idsLinkedHashMap.isEmpty()) {
                ToastMan.show("请选择配件")
            } else {
                getMvpPresenter().reqOrder(idsLinkedHashMap, 1, notLiPeiInquiry)
            }
        }
        btn_managementfee.singleClick {
            ShowManagementCostActivity.launch(this, inquiryId)
        }
        tv_all_part.singleClick {
            // Selects every quote through the adapter, then refreshes the badge and totals so they
            // match the new selection.
            partsAdapter.checkAll()
            setBottomText()
        }
    }

    /**
     * Interleaves one header DTO per supplier, holding only orgId and orgName, with that
     * supplier's checked quotes, keeping suppliers in the order they are first met. For example,
     * A1 and A2 from org 7 and B1 from org 9 give header 7, A1, A2, header 9, B1.
     */
    private fun updateCartInfo(): MutableList<InquiryQuoteDetailDTO> {
        val checkedDataLinkedHashMap = partsAdapter.checkData
        val checkedData = checkedDataLinkedHashMap.groupBy { "${it.orgId},${it.orgName}" }
        val mCartData = arrayListOf<InquiryQuoteDetailDTO>()
        checkedData.forEach { (key, listss) ->
            val group = InquiryQuoteDetailDTO()
            group.orgId = key.split(",")[0]
            group.orgName = key.split(",")[1]
            mCartData.add(group)
            mCartData.addAll(listss)
        }
        return mCartData
    }


    fun initRecyclerView() {
        rv_category.layoutManager = LinearLayoutManager(this).apply {
            categoryLayoutManager = this
        }
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.checkCategory(position)
            // 每个分组自身占一行，从 position 起再加上前面各分组的报价行数
            var count = position
            partsAdapter.data.forEachIndexed { index, inquiryItemBean ->
                inquiryItemBean.inquiryQuoteDetailDTOList.forEach { _ ->
                    if (index < position)
                        count++
                }
            }
            // Worked example: tapping position 2 when sections 0 and 1 hold 3 and 1 quotes gives 2
            // + 4 = 6, the adapter row of section 2's header. Because the count reads the current,
            // possibly filtered, lists, it still lines up after filtering.
            partsLayoutManager.scrollToPositionWithOffset(count, 0)
        }
        rv_category.adapter = categoryAdapter

        partsAdapter = ComparePricePartsSectionLiPeiAdapter(this, true, notLiPeiInquiry)
        rv_parts.layoutManager = LinearLayoutManager(this).apply {
            partsLayoutManager = this
        }
        partsAdapter.setListener1(object : ComparePricePartsSectionLiPeiAdapter.ItemClicks {
            override fun checkItem(section: Int, position: Int) {
                // Every toggle goes through the adapter and is followed by setBottomText, so the
                // badge and totals never lag behind.
                partsAdapter.checkItem(section, position)
                setBottomText()
            }

            /*************理赔供应商需要显示逻辑********/
            override fun orgIconClick(section: Int, position: Int) {
                val item = partsAdapter.data[section].inquiryQuoteDetailDTOList[position]
                val orgId = item.orgId

                val inquiryQuoteMain = detailBean.inquiryQuoteMain
                val inquiryMainLinkedHashMaps = arrayListOf<AutoSupplierBean>()
                for (item in inquiryQuoteMain) {
                    if (orgId == item.orgId)
                        inquiryMainLinkedHashMaps.add(item)
                }

                if (inquiryMainLinkedHashMaps.isNotEmpty()) {
                    CooperationActivity.launch(this@ComparePriceLiPeiActivity, inquiryMainLinkedHashMaps[0].insBrand)
                }
            }

            override fun partImageClick(section: Int, img_part: View) {
                // Opens the section's images starting at the first one, with img_part passed as
                // the view to start from.
                val images = partsAdapter.data[section].images
                ViewPagerShowPhotoActivity.start(this@ComparePriceLiPeiActivity, images, 0, img_part)
            }
        })
        rv_parts.adapter = partsAdapter
    }

    /**
     * Recomputes the badge count, the total price and the freight from checkData. With nothing
     * checked, all three come out as zero.
     */
    private fun setBottomText() {
        val checkedParts = partsAdapter.checkData
        val checkDataSize = if (checkedParts.isEmpty()) 0 else checkedParts.size
        var totalPrice = 0.0
        var transFee = 0.0
        if (!checkedParts.isEmpty()) {
            checkedParts.forEach {
                // The total is price times count over all checked quotes, e.g. 12.5 × 2 + 30 × 1 =
                // 55.0, shown as "￥55.00".
                totalPrice += it.price.toDouble2() * CommonUtil.intValue(it.calculateCount)
            }
            //理赔单不计运费
            if (notLiPeiInquiry) {
                // Freight is counted once per supplier, using the transportFee of that supplier's
                // first checked quote. For example, two quotes from org A with fee 10 and one from
                // org B with fee 5 give 15.0.
                checkedParts.groupBy {
                    it.orgId
                }.forEach { (_, list) ->
                    transFee += list[0].transportFee.toDouble2()
                }
            }
        }
        setBageText(cartBadge, checkDataSize)
        tv_total_price.text = "￥${String.format("%.2f", totalPrice)}"
        // Unlike the total, the freight is printed as a raw Double, so 15.0 shows as "￥15.0".
        tv_total_transfee.text = "另需运费：￥${transFee}"


    }

    private fun initPopFilter() {
        dropDownFilterPop = FilterPopwindow(this).apply {
            // Closing the popup by any means runs dissMiss, which puts the tab arrows and titles
            // back.
            setOnDismissListener {
                dissMiss()
            }
        }

        qualityAdapter = FilterAdapter()
        // Each tap toggles one option, then refilters and relabels the tabs right away while the
        // popup stays open.
        qualityAdapter.setOnItemClickListener { _, _, position ->
            qualityAdapter.checkCategory(position)
            filterByQualityAndSupplier()
            setTabTitle()
        }

        supplierAdapter = FilterSupplierAdapter(notLiPeiInquiry)
        supplierAdapter.setOnItemClickListener { _, _, position ->
            supplierAdapter.checkCategory(position)
            filterByQualityAndSupplier()
            setTabTitle()
        }
    }

    private fun initPopCart() {
        cartPopwindow = CartPopwindow(this)
        cartPopwindow.setOnDismissListener {
            dissMiss()
        }
        cartPopwindow.setListener(object : CartPopwindow.CartPopLisener {
            override fun clear() {
                // Asks for confirmation first; once confirmed, the whole selection is cleared, the
                // totals are reset and the cart closes.
                this@ComparePriceLiPeiActivity.confirmDialog("", "确认清空已选商品？", "清空") {
                    partsAdapter.clearChecked()
                    setBottomText()
                    cartPopwindow.dismiss()
                }
            }
        })

        cartPopAdapter = CartPopAdapter(this)
        cartPopAdapter.setOnItemChildClickListener(object : CartPopAdapter.OnItemChildClickListener {
            override fun onItemChildClick(v: View, position: Int) {
                // Only child views that carry a tag are handled; taps on views without a tag are
                // ignored.
                if (v.tag != null) {
                    val item = cartPopAdapter.data[position]
                    when (v.id) {
                        R.id.iv_add -> {
                            cartPopAdapter.plus(position)
                            cartPopAdapter.notifyItemChanged(position)
                            setBottomText()
                        }
                        R.id.iv_minus -> {
                            // When the count drops to zero or below, the quote is unchecked in the
                            // parts list through its section and position and its cart row is
                            // removed. The popup closes once nothing is left checked.
                            if (cartPopAdapter.dec(position) <= 0) {
                                val section = partsAdapter.getSection(item)
                                val position1 = partsAdapter.getPosition(item)
                                partsAdapter.checkItem(section, position1)
                                cartPopAdapter.remove(position)
                                setBottomText()
                                if (partsAdapter.checkData.isEmpty()) cartPopwindow.dismiss()
                            } else {
                                cartPopAdapter.notifyItemChanged(position)
                                setBottomText()
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
        cartPopwindow.setAdater(cartPopAdapter)
    }

    /**
     * Each dimension with nothing selected places no limit; otherwise a quote must match both. For
     * example, quality codes [2] with no supplier chosen keep every quality-2 quote from any
     * supplier. Sections whose quotes all drop out stay in the list with no quotes, so category
     * positions still line up.
     */
    private fun filterByQualityAndSupplier() {
        val qualityFlag = qualityAdapter.checkedData.map { item -> item.code }
        val supplierFlag = supplierAdapter.checkedData.map { it.orgId }

        //直接从备份中拿数据重新过滤
        val fromJson: List<InquiryDetail> = Gson().fromJson(backJson, object : TypeToken<List<InquiryDetail>>() {}.type)
        //处理选项筛选
        fromJson.forEach { detail ->
            detail.inquiryQuoteDetailDTOList = detail.inquiryQuoteDetailDTOList.filter { johnReason ->
                (qualityFlag.isEmpty() || qualityFlag.contains(johnReason.quality)) && (supplierFlag.isEmpty() || supplierFlag.contains(johnReason.orgId))
            } as MutableList<InquiryQuoteDetailDTO>
        }
        // The fresh copy parsed from backJson replaces the adapter's data, and the status the
        // adapter already holds is passed on.
        partsAdapter.setNewData(fromJson, partsAdapter.inquiryMainStatus)
    }

    private fun dissMiss() {
        dropDownFilterPop.dismiss()
        setTabTitle()
        val drawable = resources.getDrawable(R.mipmap.ic_down_gray)
        // The adapter currently in the popup tells which tab was opened, so only that tab's arrow
        // is turned back down.
        if (qualityAdapter == dropDownFilterPop.adapter) {
            tv_all_quality.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            tv_all_supplier.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * A tab reads "all" in grey when none or all of its options are checked. Otherwise it lists
     * the checked names in red; for example, the names [A, B] turn into "[A, B]" with the brackets
     * removed, giving "A, B".
     */
    private fun setTabTitle() {
        val qualityList = qualityAdapter.checkedData
        val suppliers = supplierAdapter.checkedData
        if (qualityList.size == 0 || qualityAdapter.data.size == qualityList.size) {
            tv_all_quality.text = "全部品质"
            tv_all_quality.setTextColor(ResourcesCompat.getColor(resources, R.color.rgb_333333, null))
        } else {
            tv_all_quality.text = qualityList.map { it.name }.toString().removePrefix("[").removeSuffix("]")
            tv_all_quality.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTabbarRed, null))
        }
        if (suppliers.isEmpty() || supplierAdapter.data.size == suppliers.size) {
            tv_all_supplier.text = "全部供应商"
            tv_all_supplier.setTextColor(ResourcesCompat.getColor(resources, R.color.rgb_333333, null))
        } else {
            tv_all_supplier.text = suppliers.map { it.orgName }.toString().removePrefix("[").removeSuffix("]")
            tv_all_supplier.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTabbarRed, null))
        }
    }

    /**
     * These are assigned only in onDetailSuccess, and the click handlers that read them rely on
     * the detail having loaded first.
     */
    private lateinit var detailBean: InquiryDetailBean
    private lateinit var listInquiryQuotes: ArrayList<AutoSupplierBean>
    private lateinit var backupData: List<InquiryDetail>
    /**
     * A null response throws at the first line. inquiryQuoteMain is cast straight to ArrayList for
     * the remark screen.
     */
    override fun onDetailSuccess(data: InquiryDetailBean?) {
        detailBean = data!!
        listInquiryQuotes = data.inquiryQuoteMain as ArrayList<AutoSupplierBean>
        val inquiryMain = data.inquiryMain
        tv_car_name.text = inquiryMain.carInfo
        tv_car_quality.text = inquiryMain.qualityStr

        // Colours only the number red. For example, a totalAmount of 12 gives "共计12件"; the span
        // runs from index 2, just after 计, to index 4, where 件 starts, so it covers "12".
        val config = SpannableStringBuilder()
        config.append("共计" + inquiryMain!!.totalAmount + "件")
        val stringA = config.toString()
        val validA = stringA.lastIndexOf("计") + 1
        val stringB = config.toString()
        val validB = stringB.lastIndexOf("件")
        config.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorRed)), validA, validB, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The management-fee button is only shown for a completed inquiry whose notLiPeiInquiry is
        // false.
        if (data.inquiryMain.status == InquiryStatusEnum.TYPE_COMPLETED.value && !notLiPeiInquiry)
            btn_managementfee.visibility = View.VISIBLE
        else btn_managementfee.visibility = View.GONE


        // 查询理赔供应商的名字  显示：是否合作/认证
        for ((index, quote) in data.inquiryQuoteMain.withIndex()) {
            if (quote.checkStatus == "1") {
                mSupplierNmae = quote.orgName
                quote.insBrand?.let {
                    if (it.size > 0) {
                        insBrand?.addAll(it.filterNotNull())

                    }
                }
                if (quote.cooperationInsTag == "1") isCooperationInsTag = true
                if (quote.certificationTag == "1") isCertificationTag = true
            }

        }
        tv_lipei_conpare_supplier_name.text = mSupplierNmae
        ic_quality.setVisible(isCertificationTag)
        ic_supplier.setVisible(isCooperationInsTag)


        // These views take the TextView branch of setBageText, so a count of 0 hides them.
        setBageText(tv_remark_badage, inquiryMain.remarkCount)
        setBageText(tv_trans_fee_badage, inquiryMain.transFeeCount)


        tv_car_count.text = config
        categoryAdapter.setNewData(data.inquiryDetail)
        // The snapshot is taken from the unfiltered data before the parts adapter receives it, so
        // later filters always start from the full list.
        backJson = data.inquiryDetail.toJson()
        backupData = Gson().fromJson(backJson, object : TypeToken<List<InquiryDetail>>() {}.type)

        partsAdapter.setNewData(data!!.inquiryDetail, data.inquiryMain.status)

        qualityAdapter.setNewData(data!!.inquiryMain.qualityList)
        // The filter options come from the response too: quality options from
        // inquiryMain.qualityList and supplier options from the quote headers.
        supplierAdapter.setNewData(data!!.inquiryQuoteMain)
    }

    /**
     * Opens the order screen with the order type, the inquiry-type flag and the selected parts as
     * a parcelable list.
     */
    override fun requestPartSuccess(ids: ArrayList<PartListParam>, type: Int, data: CreatOrderBean?) {
        val intent = Intent(this, CreatOrderActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("isNotLiPei", notLiPeiInquiry)
        intent.putParcelableArrayListExtra("ids", ids)
        startActivity(intent)
    }

}
