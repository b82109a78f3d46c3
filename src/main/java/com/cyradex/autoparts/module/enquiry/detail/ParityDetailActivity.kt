/*
 * Shows one inquiry's quotes side by side so the user can pick a quote per part, then turn the
 * picks into an order request, a car-owner quote preview or a cart dialog. getParityDetailSuccess
 * replaces all shared state (partsList, categoryList, companySet, curQuality, supplier remarks,
 * logistics list) in one pass, then posts a delayed REFRESH_UI message; the handler uses it to
 * decide which bottom buttons and which menu item show. The category list and the parts list drive
 * each other: tapping a category scrolls the parts list, and scrolling the parts list moves the
 * category highlight, with move and index carrying state between the two. Each change to the
 * checked quotes ends in updateBottomTotalData, which keeps the price, freight and badge totals in
 * step.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.cyradex.autoparts.beans.enquiry.QuoteSupplierRemark
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.order.CreatOrderBean
import com.cyradex.autoparts.event.PayCloseEvent
import com.cyradex.autoparts.event.TransferOrderEvent
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraStringNotNull
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.format2D
import com.cyradex.autoparts.extentions.getVisible
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.extentions.toInt2
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.module.enquiry.detail.cost.ShowManagementCostActivity
import com.cyradex.autoparts.module.enquiry.presenter.ParityDetailPresenter
import com.cyradex.autoparts.module.enquiry.quality_filter.QualityFilterBottomPopupWindow
import com.cyradex.autoparts.module.enquiry.view.ParityDetailView
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.LifecycleHandler
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import com.cyradex.componentbase.ServiceFactory

import kotlinx.android.synthetic.main.activity_parity_detail_new.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import q.rorbin.badgeview.QBadgeView

/**
 * The base activity is typed with ParityDetailView and ParityDetailPresenter, and mvpPresenter is
 * the presenter used below; the activity also implements the view callbacks and the supplier
 * dialog's listener.
 */
@CreatePresenter(ParityDetailPresenter::class)
class ParityDetailActivity : BaseMvpActivityWithBack<ParityDetailView, ParityDetailPresenter>(), ParityDetailView,
    SelectSupplierBottomDialogFragment.OnFragmentInteractionListener {

    companion object {

        /**
         * Extra keys shared by launch and the property delegates for inquiryId and
         * isNotLiPeiInquiry.
         */
        private const val INQUIRY_ID = "inquiryId"
        private const val IS_NOT_LI_PEI = "isNotLiPeiInquiry"
        /**
         * The flag defaults to true, and JvmOverloads adds a two-argument form for Java callers;
         * launch puts no "onlylook" extra, so onlyLook stays false for intents built here.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, isNotLiPeiInquiry: Boolean = true) {
            val intent = Intent(context, ParityDetailActivity::class.java)
            intent.putExtra(INQUIRY_ID, inquiryId)
            intent.putExtra(IS_NOT_LI_PEI, isNotLiPeiInquiry)
            context.startActivity(intent)
        }
        /**
         * Message code handled by mHandler; it is sent 600 ms after a successful load.
         */
        private const val REFRESH_UI = 10000
    }

    /**
     * Passed to SelectedQuotePartDialog as its clear-all action. refreshCategoryAdapter may set
     * move to true through moveContentListByPosition, so move is reset afterwards to stop
     * onScrolled from realigning during the smooth scroll to the top.
     */
    private val clearAllSelected: () -> Unit = {
        refreshCategoryAdapter(position = 0)
        partsAdapter.data.forEach { part ->
            part.inquiryQuoteDetailDTOList.forEach { it.isChecked = false }
        }
        partsAdapter.notifyDataSetChanged()
        move = false
        rv_part_detail.smoothScrollToPosition(0)
        partsAdapter.refreshTotalUI()
    }
    /**
     * Passed to SelectedQuotePartDialog and called with the quote whose count was edited there. A
     * count of "0" unchecks every quote with that id; otherwise the new count is copied onto each
     * entry getCheckedParts returns with the same id, before the totals are recomputed.
     */
    private val refreshSelectedCallback: (InquiryQuoteDetailDTO) -> Unit = { operatedPart ->
        val adapter = partsAdapter
        val allParts = adapter.data
        allParts.forEach { part ->
            part.inquiryQuoteDetailDTOList.forEach {
                // Only the exact string "0" unchecks; any other count text leaves isChecked as it
                // was.
                if (it.id == operatedPart.id && operatedPart.calculateCount == "0") it.isChecked = false
            }
        }
        adapter.notifyDataSetChanged()
        adapter.getCheckedParts().forEach {
            if (it.id == operatedPart.id) it.calculateCount = operatedPart.calculateCount
        }
        adapter.refreshTotalUI()
    }
    /**
     * Created once in initRecycler and refilled with new data on each tv_part_desc tap.
     */
    private lateinit var partRemarkDialog: InquiryDetailPartRemarkDialog
    /**
     * Set only in getParityDetailSuccess; btn_bao reads it, so that click needs a finished load
     * first.
     */
    lateinit var detailBean: InquiryDetailBean

    //零件类别
    private val categoryList = mutableListOf<String>()

    /**
     * The same list instance is handed to partsAdapter at construction and cleared and refilled on
     * each load; the REFRESH_UI handler also scans it.
     */
    private val partsList = mutableListOf<InquiryDetail>()
    private lateinit var categoryLayoutManager: LinearLayoutManager
    private lateinit var partsLayoutManager: LinearLayoutManager

    //滚动到目标项后是否需要再次校正位置
    private var move = false
    /**
     * Adapter position that onScrolled lines up with the top of the parts list after a jump; taken
     * from categoryAdapter.firstPosition.
     */
    private var index = 0
    private lateinit var categoryAdapter: ParityPartCategoryAdapter
    private lateinit var partsAdapter: ParityPartAdapter
    /**
     * Set by updateBottomTotalData; a value of 0 stops the cart dialog from opening.
     */
    private var totalQuantity = 0
    private var totalPrice = "0"
    private lateinit var mHandler: LifecycleHandler

    /**
     * Only a formatted value of "1" enables it, and it is always false when isNotLiPeiInquiry is
     * false; its inverse becomes partsAdapter.isSingleCheck.
     */
    private var mAllowInquiryRepeat: Boolean = false // 是否允许重复报价
    /**
     * Passed to the presenter and to every screen and dialog opened from here.
     */
    private val inquiryId: String by extraStringNotNull(INQUIRY_ID)
    /**
     * Read from the "onlylook" extra, false when absent; when true, fab_im stays hidden.
     */
    private val onlyLook: Boolean by extraBoolean("onlylook", false)
    private val isNotLiPeiInquiry: Boolean by extraBoolean(IS_NOT_LI_PEI, true)

    // 报价记录中供应商数据
    private var companySet = HashSet<String>()
    /**
     * Collects quality descriptions while tv_quality is built, and is handed to the quality filter
     * popup.
     */
    private val curQuality = mutableListOf<String>()
    /**
     * Holds the status description rather than the raw value, so the handler compares it with
     * CANCELLED.desc.
     */
    var mInquiryStatus: String? = null
    /**
     * These fields are filled on load and forwarded to imService in onFragmentInteraction.
     */
    var mInquirySheetID: String? = null
    var mInquiryCode: String? = null
    var mCarInfo: String? = null
    var mInquiryDate: String? = null
    var mInquiryPeople: String? = null
    /**
     * A null isPublish is treated as false; fab_im shows only when this is true.
     */
    private var mIsPublish: Boolean = false

    private var picList = ArrayList<String>()
    /**
     * One entry per quote main, rebuilt on each load; tv_supplier_num counts the entries that have
     * a remark.
     */
    private val supplierRemarkList = ArrayList<QuoteSupplierRemark>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parity_detail_new)
        initView()

        // First visibility pass; getParityDetailSuccess sets fab_im again once isPublish is known.
        if (isNotLiPeiInquiry) fab_im.show() else fab_im.hide()
        // An empty list zeroes the totals and hides the badge before any data arrives.
        updateBottomTotalData(mutableListOf())
        btn_bao.visibility = if (isNotLiPeiInquiry) View.VISIBLE else View.GONE
        // Only REFRESH_UI is consumed (returns true). Selection is enabled when the inquiry is not
        // cancelled and at least one part qualifies. With isNotLiPeiInquiry true, in single-check
        // mode a part qualifies if it has no quoteDetailId and has quotes, and in multi-check mode
        // any part qualifies. With the flag false, a part qualifies only when the status equals
        // TYPE_COMPLETED, it has no quoteDetailId and it has a quote with checkStatus 1.
        mHandler = LifecycleHandler({
            if (it.what == REFRESH_UI) {
                val isSelectedEnable = if (!mInquiryStatus.equals(InquiryStatusEnum.CANCELLED.desc)) {
                    partsList.any{ detail ->
                        if (isNotLiPeiInquiry) {
                            if (partsAdapter.isSingleCheck) detail.quoteDetailId.isNullOrEmpty() && detail.inquiryQuoteDetailDTOList.isNotEmpty() else true
                        } else {
                            if (partsAdapter.currentInquiryStatue == InquiryStatusEnum.TYPE_COMPLETED.value) detail.quoteDetailId.isNullOrEmpty() && detail.inquiryQuoteDetailDTOList.any { it.checkStatus == 1 } else false
                        }
                    }
                }else {
                    false
                }
                val managementCostButtonVisible = managementCostButtonVisible()
                // The bottom bar stays visible for the management cost button even when selection
                // is disabled; ll_bottom_all follows the confirm button.
                cl_bottom_btn.setVisible(if (managementCostButtonVisible) true else isSelectedEnable)
                btn_management_cost.setVisible(managementCostButtonVisible)
                cl_bottom.setVisible(true)
                btn_confirm_order.setVisible(isSelectedEnable)
                ll_bottom_all.setVisible(btn_confirm_order.getVisible())
                setMenuVisible(isSelectedEnable)
                true
            } else
                false
        }, this)
        // Adapters must exist before the request below, because getParityDetailSuccess writes into
        // partsAdapter.
        initRecycler()

        // The loading dialog is hidden in both the success and the failure callbacks.
        showDialogLoading(null)
        mvpPresenter.getParityDetail(inquiryId, isNotLiPeiInquiry)
        // The guard skips a second register call, which EventBus rejects for an already registered
        // subscriber; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Overrides the earlier visibility pass for read-only views.
        if (onlyLook)
            fab_im.hide()
        cl_info_top.singleClick { EnquiryDetailEmptyActivity.launch(this, inquiryId, isNotLiPeiInquiry) }
        fab_im.singleClick { showSelectSupplierBottomDialogFragment() }
        ll_supplier.singleClick { }
    }

    private var selectSupplierBottomDialogFragment: SelectSupplierBottomDialogFragment? = null
    /**
     * Created lazily once with inquiryId and an empty second argument, then reused for every later
     * show.
     */
    private fun showSelectSupplierBottomDialogFragment() {
        if (selectSupplierBottomDialogFragment == null) {
            selectSupplierBottomDialogFragment =
                    SelectSupplierBottomDialogFragment.newInstance(inquiryId, "")
        }
        selectSupplierBottomDialogFragment!!.show(
            supportFragmentManager, "select supplier fragment"
        )
    }

    /**
     * An empty imId shows a toast and stops. Otherwise the ids are forwarded with the inquiry
     * fields from the last load; before any load mInquirySheetID is null, and toString() then
     * passes the text "null".
     */
    override fun onFragmentInteraction(imId: String?, orgName: String?, aimId: String?) {
        if (CommonUtil.isEmpty(imId)) {
            Toast.makeText(this, "服务维护中，请联系客服热线 400-000-0000", Toast.LENGTH_SHORT).show()
            return
        }
        ServiceFactory.getInstance().imService.skipChatActivity(
            imId,
            orgName,
            mInquiryCode,
            mInquiryStatus,
            mCarInfo,
            mInquiryPeople,
            mInquiryDate,
            aimId,
            mInquirySheetID.toString()
        )
    }

    override fun getParityDetailSuccess(result: InquiryDetailBean) {
        hideDialogLoading()
        picList.clear()
        detailBean = result
        // isPublish, the quantity flag and the single-check mode must be set before the adapter
        // gets new data at the end of this method.
        mIsPublish = result.isPublish ?: false
        if (isNotLiPeiInquiry && mIsPublish && !onlyLook) fab_im.show()
        else fab_im.hide()
        val main = result.inquiryMain
        mAllowInquiryRepeat = if (isNotLiPeiInquiry) main.allowInquiryRepeat.format("0") == "1" else false
        partsAdapter.isSingleCheck = !mAllowInquiryRepeat
        mInquirySheetID = main.id
        mInquiryCode = main.code ?: ""
        mCarInfo = main.carInfo ?: ""
        // Keeps the text before the first space; text without a space is kept whole, and null
        // becomes empty.
        mInquiryDate = (main.startDate ?: "").run {
            if (isNotEmpty()) substringBefore(" ") else this
        }
        // The description goes to the field used for chat and the cancel check, and the raw status
        // goes to the adapter.
        mInquiryStatus = InquiryStatusEnum.getDescByValue(main.status)
        mInquiryPeople = main.creator ?: ""
        partsAdapter.currentInquiryStatue = main.status
        tv_car_info.text = main.carInfo ?: ""
        tv_part_count.text = main.totalAmount
        // The codes are split on commas and sorted, the list's toString brackets are stripped and
        // whitespace removed, and each code is mapped to its description and joined with "、". For
        // example "3,1" becomes ["1","3"], then "[1, 3]", then "1,3", then desc(1)、desc(3). A null
        // quality gives "".
        tv_quality.text = main.quality?.split(',')?.sorted()?.toString()
            ?.run { this.substring(1, this.length - 1).replace("\\s".toRegex(), "") }?.run {
                if (this.contains(",")) {
                    val arrays = this.split(",").filter { it.isNotEmpty() }
                    arrays.joinToString("、"){
                        curQuality.add(PartQualityEnum.getQualityDesc(it))
                        PartQualityEnum.getQualityDesc(it)
                    }
                } else {
                    curQuality.add(PartQualityEnum.getQualityDesc(this))
                    PartQualityEnum.getQualityDesc(this)
                }
            } ?: ""
        categoryList.clear()
        // Each part's quote list is sorted in place: by orgName, then by quality when the names
        // are equal or either is null, then by id when the qualities are equal or either is empty.
        // Values compare as strings, so quality "10" sorts before "2".
        result.inquiryDetail.forEach {
            if (it.inquiryQuoteDetailDTOList != null && it.inquiryQuoteDetailDTOList.size > 0) {
                val quoteList = it.inquiryQuoteDetailDTOList as MutableList<InquiryQuoteDetailDTO>
                if (quoteList.size > 1) quoteList.sortWith(Comparator { m1, m2 ->
                    if (m1.orgName == m2.orgName || m1.orgName == null || m2.orgName == null) if (m1.quality == m2.quality || m1.quality.isNullOrEmpty() || m2.quality.isNullOrEmpty()) compareValues(
                        m1.id, m2.id
                    ) else compareValues(m1.quality, m2.quality) else compareValues(m1.orgName, m2.orgName)
                })
            }
        }
        // One category per part that has a standardName, in part order; parts without one are left
        // out, and duplicate names are kept.
        if (result.inquiryDetail.isNotEmpty()) {
            val partStandardName =
                result.inquiryDetail.filter { !it.standardName.isNullOrEmpty() }.map { it.standardName!! }
            if (partStandardName.isNotEmpty())
                categoryList.addAll(partStandardName)
        }

        // An empty result leaves the previous parts in place.
        if (result.inquiryDetail.isNotEmpty()) {
            partsList.clear()
            partsList.addAll(result.inquiryDetail)
        }
        val quoteMainList = result.inquiryQuoteMain
        companySet.clear()
        // The set removes duplicate org names for the quality filter, while the remark list keeps
        // one row per quote main.
        supplierRemarkList.apply {
            val tempList = mutableListOf<QuoteSupplierRemark>()
            quoteMainList.map {
                companySet.add(it.orgName)
                tempList.add(QuoteSupplierRemark(it.phone ?: "", it.orgName, it.remark ?: "", ""))
            }
            clear()
            addAll(tempList)
        }
        // Only quote mains with a transportType are listed; with the flag false the logistics
        // block is hidden.
        if (isNotLiPeiInquiry) {
            mLogisticsList.apply {
                clear()
                addAll(result.inquiryQuoteMain.filter { it.transportType.isNullOrEmpty().not() })
            }
            showSingleOrAllLogistics()
        } else cl_logistics.setVisible(false)

        // For example, 3 suppliers of which 2 left a remark shows "(2/3)".
        tv_supplier_num.text = "(${supplierRemarkList.count { it.remark.isNotEmpty() }}/${supplierRemarkList.size})"

        ll_supplier.setVisible(true)
        cl_info_top.setVisible(true)
        cl_list.setVisible(true)
        categoryAdapter.setNewData(categoryList)
        partsAdapter.setNewData(partsList)
        // The button and menu pass runs 600 ms after the lists have been handed to the adapters.
        mHandler.sendMessageDelayed(Message().apply {
            what = REFRESH_UI
        }, 600)
    }

    override fun getParityDetailFail() {
        hideDialogLoading()
    }

    private fun initRecycler() {
        partRemarkDialog = InquiryDetailPartRemarkDialog.newInstance(ArrayList())
        categoryAdapter =
                ParityPartCategoryAdapter(R.layout.item_parity_part_category, categoryList)
        partsAdapter =
                ParityPartAdapter(R.layout.item_parity_part, partsList, isNotLiPeiInquiry) { updateBottomTotalData(it) }
        partsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_select_lowest_price -> {
                    partsAdapter.selectedLowestPrice(position)
                }
                R.id.tv_part_desc -> {
                    // The tapped view's tag is cast to the part's remark list before it is shown
                    // in the reused dialog.
                    partRemarkDialog.setNewData(view.tag as ArrayList<QuoteSupplierRemark>)
                    partRemarkDialog.show(supportFragmentManager, "ParityDetailQuotedRemarkDialog")
                }
            }
        }
        rv_part_category.apply {
            layoutManager = LinearLayoutManager(this@ParityDetailActivity).also { categoryLayoutManager = it }
            adapter = categoryAdapter
        }
        rv_part_detail.apply {
            layoutManager = LinearLayoutManager(this@ParityDetailActivity).also { partsLayoutManager = it }
            adapter = partsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Clears the flag refreshCategoryAdapter sets when a category tap starts the
                // scroll.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        categoryAdapter.fromClick = false
                    }
                }

                // After a jump (move true), the target row may not sit at the top, so the list is
                // scrolled by that row's top offset. For example, index 5 with first visible 3
                // uses child 2; if its top is 240 px, the list scrolls 240 px. While realigning,
                // the highlight follows the last visible part; otherwise it follows the first.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (move) {
                        move = false
                        val top =
                            index - partsLayoutManager.findFirstVisibleItemPosition()
                        if (top in 0 until recyclerView.childCount) {
                            val childAt =
                                recyclerView.getChildAt(top)
                            val height = childAt.top
                            recyclerView.smoothScrollBy(0, height)
                        }
                        categoryAdapter.setSelectType(partsAdapter.data[partsLayoutManager.findLastVisibleItemPosition()].standardName ?: "")
                    } else {
                        categoryAdapter.setSelectType(partsAdapter.data[partsLayoutManager.findFirstVisibleItemPosition()].standardName ?: "")
                    }
                }
            })
        }

        // Taps are ignored while the category list itself is scrolling.
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            if (rv_part_category.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshCategoryAdapter(adapter as ParityPartCategoryAdapter, position, true)
            }
        }

        mSupplierLogisticsCostAdapter = SupplierLogisticsCostAdapter(itemData = mLogisticsList)
        rv_logistics.apply {
            layoutManager = LinearLayoutManager(this@ParityDetailActivity)
            adapter = mSupplierLogisticsCostAdapter
        }
        // Expanding hides fab_im; collapsing shows it again only under the same conditions as a
        // load.
        tv_logistics_detail.singleClick {
            rv_logistics.setVisible(!rv_logistics.getVisible())
            iv_logistics_fold.setImageResource(if (rv_logistics.getVisible()) {
                if (isNotLiPeiInquiry) fab_im.hide()
                R.drawable.ic_expand_less
            } else {
                if (isNotLiPeiInquiry && !onlyLook && mIsPublish) fab_im.show()
                R.drawable.ic_expand_more
            })
        }

        // Needs at least one selected unit. totalEnquiryAmount is summed once from the part
        // counts, for example "2" and "3" give 5, and is reused while it is nonzero. The dialog is
        // created once and is given fresh data and callbacks before each show.
        iv_cart_parts.singleClick {
            if (totalQuantity == 0) {
                ToastMan.show("未选择任何配件报价~")
                return@singleClick
            }
            if (totalEnquiryAmount == 0) totalEnquiryAmount =
                partsAdapter.data.map { it.count.toInt2() }.sum()
            if (selectedQuotePartDialog == null)
                selectedQuotePartDialog =
                        SelectedQuotePartDialog.newInstance(ArrayList(), totalEnquiryAmount.toString())
            selectedQuotePartDialog!!.apply {
                setNewData(partsAdapter.getSelectedFormatData(), totalEnquiryAmount.toString())
                setClearAllCallback(clearAllSelected)
                setRefreshSelectedCallback(refreshSelectedCallback)
                show(supportFragmentManager, "SelectedQuotePartDialog")
            }
        }

        // The permission code depends on the flag. Each checked quote becomes a PartListParam
        // whose count defaults to "1"; an empty selection only shows a toast, and a successful
        // request type 1 arrives in requestPartSuccess.
        btn_confirm_order.clickWithPermissionCheck(if (isNotLiPeiInquiry) "WXC006" else "WXC008") {
            val ids = partsAdapter.getCheckedParts().map {
                PartListParam(
                    it.id,
                    it.calculateCount.format("1"),
                    it.standardName,
                    it.price,
                    it.remark
                )
            }.toArrayList()
            if (ids.isEmpty()) {
                ToastMan.show("请选择配件")
            } else {
                mvpPresenter.request(ids, 1, isNotLiPeiInquiry)
            }
        }

        // Builds the owner quote preview from the checked quotes; the string templates turn null
        // car fields into "null".
        btn_bao.singleClick {
            val cb = PreviewBean()
            val list = mutableListOf<OwnerQuoteQuotation>()
            val selectedPartList = partsAdapter.getCheckedParts().toArrayList()

            cb.carNo = "${detailBean.inquiryMain.plateNum}"
            cb.vin = "${detailBean.inquiryMain.vin}"
            cb.carInfo = "${detailBean.inquiryMain.carInfo}"

            if (selectedPartList.isNotEmpty()) {
                selectedPartList.forEachIndexed out@{ i, inquiryQuoteDetailDTO ->
                    var isRepeat = false
                    // A checked quote with the same oem and standardName as an entry already
                    // listed is not added, and that earlier entry's quotePrice is set to 0.0. For
                    // example, two matches priced 100 and 120 become one entry priced 0.0.
                    run in_@{
                        list.forEach {
                            if (it.oem == inquiryQuoteDetailDTO.oem && it.partName == inquiryQuoteDetailDTO.standardName) {
                                it.quotePrice = 0.0
                                isRepeat = true
                                return@in_
                            }
                        }
                    }
                    if (!isRepeat) {
                        val pc =
                            "${inquiryQuoteDetailDTO.oem}"
                        val pn =
                            "${inquiryQuoteDetailDTO.standardName}"
                        // price defaults to "0" and quality to -1; count must be integer text, or
                        // toInt throws NumberFormatException.
                        val price = inquiryQuoteDetailDTO.price.format("0").toDouble()
                        val oc =
                            CommonUtil.intValueWithDef(inquiryQuoteDetailDTO.quality, -1)
                        val count = inquiryQuoteDetailDTO.count.toInt()
                        val oq = OwnerQuoteQuotation(
                            count = count,
                            oem = pc,
                            partName = pn,
                            quality = oc,
                            quotePrice = price,
                            sourceData = true
                        )
                        list.add(oq)
                    }
                }
            }
            cb.ownerQuoteQuotationList.addAll(list)
            CarOwnerOfferCreateActivity.launch(this, cb, inquiryId)
        }

        btn_management_cost.singleClick {
            ShowManagementCostActivity.launch(this, inquiryId)
        }
    }

    /**
     * With logistics present, the header shows the collapsed icon but rv_logistics keeps its
     * current visibility.
     */
    private fun showSingleOrAllLogistics() {
        if (mLogisticsList.isEmpty()) {
            cl_logistics.setVisible(false)
            rv_logistics.setVisible(false)
        } else {
            cl_logistics.setVisible(true)
            iv_logistics_fold.setImageResource(R.drawable.ic_expand_more)
            mSupplierLogisticsCostAdapter.setNewData(mLogisticsList)
        }
    }

    /**
     * Only an actual change of position updates fromClick and redraws the old and new rows, but
     * the parts list is moved every time.
     */
    private fun refreshCategoryAdapter(
        adapter: ParityPartCategoryAdapter = categoryAdapter,
        position: Int,
        isFromClick: Boolean = false
    ) {
        val cur = adapter.curSelectedPosition
        if (cur != position) {
            adapter.fromClick = isFromClick
            adapter.curSelectedPosition = position
            adapter.notifyItemChanged(cur)
            adapter.notifyItemChanged(adapter.curSelectedPosition)
        }
        index = adapter.firstPosition
        moveContentListByPosition(position)
    }

    /**
     * At or above the first visible row, or below the last, the list jumps and sets move so
     * onScrolled lines the row up with the top. A visible row is scrolled to the top directly; for
     * example first 4, last 9 and position 6 scroll by child 2's top.
     */
    private fun moveContentListByPosition(position: Int) {
        val firstVisibleItemPosition = partsLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = partsLayoutManager.findLastVisibleItemPosition()
        if (position <= firstVisibleItemPosition) {
            rv_part_detail.scrollToPosition(position)
            move = true
        } else if (position <= lastVisibleItemPosition) {
            val top =
                rv_part_detail.getChildAt(position - firstVisibleItemPosition).top
            rv_part_detail.scrollBy(0, top)
        } else {
            rv_part_detail.scrollToPosition(position)
            move = true
        }
    }
    /**
     * A part is handled only if it has no quoteDetailId, or if isNotLiPeiInquiry is true in
     * multi-check mode. For BRAND, or SUITABLE in single-check mode, the org's lowest-price quote
     * id is looked up. Quotes matching the company and quality are checked. In single-check mode
     * BRAND quotes, and for SUITABLE any checked quote, are cleared, and only the lowest-price id
     * is checked again. With the flag false, matching requires TYPE_COMPLETED status and
     * checkStatus 1.
     */
    private fun selectedAllByQuality(companyName: String, quality: String) {
        val allParts = partsAdapter.data
        var suitableLowestPriceInquiryQuoteDetailID = ""
        allParts.forEach { part ->
            if (!(part.quoteDetailId.isNullOrEmpty() || (isNotLiPeiInquiry && !partsAdapter.isSingleCheck))) return@forEach
            if (quality == PartQualityEnum.BRAND.value || (quality == PartQualityEnum.SUITABLE.value && partsAdapter.isSingleCheck && isNotLiPeiInquiry)) suitableLowestPriceInquiryQuoteDetailID = part.getOrgLowestPriceByQuality(companyName, quality)
            part.inquiryQuoteDetailDTOList.forEach {
                if (isNotLiPeiInquiry) {
                    it.isChecked = (it.orgName?:"") == companyName && it.quality == quality
                    if ((partsAdapter.isSingleCheck && it.quality == PartQualityEnum.BRAND.value) || (quality == PartQualityEnum.SUITABLE.value && it.isChecked)) {
                        it.isChecked = false
                        if (suitableLowestPriceInquiryQuoteDetailID.isNotEmpty() && it.id == suitableLowestPriceInquiryQuoteDetailID) {
                            it.isChecked = true
                        }
                    }
                } else {
                    it.isChecked = if (partsAdapter.currentInquiryStatue == InquiryStatusEnum.TYPE_COMPLETED.value) {
                        (it.orgName?:"") ==  companyName && it.quality == quality && it.checkStatus == 1
                    } else false
                }
            }
        }
        partsAdapter.getCheckedParts()

        partsAdapter.notifyDataSetChanged()
        partsAdapter.refreshTotalUI()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_parity_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The select-all item opens the quality filter instead of selecting directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_select_all) {
            showQualityFilterBottomPopupWindow()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Relies on the select-all item being the first item of the inflated menu.
     */
    private fun setMenuVisible(isVisible: Boolean = true) {
        toolbar.menu.getItem(0).isVisible = isVisible
    }

    /**
     * With no quoting company, it shows a toast and closes the screen. The window is dimmed to
     * alpha 0.7 while the popup is open and restored on dismiss; the chosen description is mapped
     * back to a quality value.
     */
    private fun showQualityFilterBottomPopupWindow() {
        val companyNameList = companySet.toList()
        if (companyNameList.isEmpty()) {
            ToastMan.show("该单还没有报价，请稍后尝试！")
            finish()
            return
        }

        val popupWindow =
            QualityFilterBottomPopupWindow(this, companyNameList, curQuality.toList())
        val attributes = window.attributes
        attributes.alpha = 0.7f
        window.attributes = attributes
        popupWindow.setOnDismissListener {
            val attributes1 = window.attributes
            attributes1.alpha = 1f
            window.attributes = attributes1
        }
        popupWindow.setAreaItemSelectListener { companyName, quality ->
            selectedAllByQuality(companyName, PartQualityEnum.getQualityValue(quality))
        }
        popupWindow.showAtLocation(
            (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0),
            Gravity.BOTTOM,
            0, 0
        )
    }

    private lateinit var mSupplierLogisticsCostAdapter: SupplierLogisticsCostAdapter
    private val mLogisticsList = mutableListOf<AutoSupplierBean>()

    private var mQBadgeView: QBadgeView? = null

    /**
     * The badge is bound to the cart icon on first use; 0 hides it, and any other count is shown.
     */
    private fun updateTotalCount(count: Int = 0) {
        if (mQBadgeView == null) {
            mQBadgeView = QBadgeView(this).apply {
                bindTarget(this@ParityDetailActivity.iv_cart_parts)
                setBadgePadding(5f, true)
                setBadgeBackgroundColor(resources.getColor(R.color.colorRed))
                setBadgeTextColor(resources.getColor(R.color.white))
                setBadgeGravity(Gravity.END or Gravity.TOP)
            }
        }
        if (count == 0) mQBadgeView!!.hide(true) else {
            mQBadgeView!!.setBadgeNumber(count)
        }
    }

    private var totalLogistics = "0"
    private var totalEnquiryAmount = 0
    private var selectedQuotePartDialog: SelectedQuotePartDialog? = null
    /**
     * For example, quotes priced "10.5" ×2 and "3" ×1 from one orgId with transportFee "8" give a
     * price of 24.0, freight of 8.0 (the first quote's fee per orgId) and a quantity of 3. With
     * the flag false, totalLogistics keeps its last value.
     */
    private fun updateBottomTotalData(allData: List<InquiryQuoteDetailDTO>) {
        if (allData.isEmpty()) {
            totalLogistics = "0"
            totalPrice = "0"
            totalQuantity = 0
        } else {
            allData.asSequence().apply {
                totalPrice = map { it.price.toDouble2() * it.calculateCount.toInt2() }.sum().toString()
                if (isNotLiPeiInquiry) totalLogistics = groupBy { it.orgId }.map { it.value.first().transportFee.toDouble2() }.sum().toString()
                totalQuantity = map { it.calculateCount.toInt2() }.sum()
            }
        }

        tv_all_price.text = "¥ ${totalPrice.format2D()}"
        tv_all_logistics.text = "另需运费：¥ ${totalLogistics.format2D()}"
        updateTotalCount(totalQuantity)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * True only when isNotLiPeiInquiry is false and the adapter status equals TYPE_COMPLETED.
     */
    private fun managementCostButtonVisible(): Boolean {
        return isNotLiPeiInquiry.not() && partsAdapter.let {
            it.currentInquiryStatue != InquiryStatusEnum.TYPE_COMPLETED.value
        }.not()
    }
    /**
     * Both events close this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishByMsg(msg: TransferOrderEvent) {
        finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayClose(event: PayCloseEvent) {
        finish()
    }

    /**
     * Opens CreatOrderActivity with the request type, the flag and the same PartListParam list
     * that was sent.
     */
    override fun requestPartSuccess(ids: ArrayList<PartListParam>, type: Int, data: CreatOrderBean?) {
        Intent(this, CreatOrderActivity::class.java).also {
            it.putExtra("type", type)
            it.putExtra("isNotLiPei", isNotLiPeiInquiry)
            it.putParcelableArrayListExtra("ids", ids)
            startActivity(it)
        }
    }

    override fun requestPartFail() {
    }
}
