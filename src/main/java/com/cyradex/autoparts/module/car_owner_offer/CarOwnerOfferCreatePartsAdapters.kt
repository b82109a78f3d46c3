/*
 * Binds part quotation rows to editable row views and writes every edit straight back into the
 * bound item, then asks the hosting CarOwnerOfferCreateActivity to recompute totals. Each row's
 * horizontal scroll view, plus an optional outside scroll view, joins one shared set so that
 * scrolling any of them drags the others to the same offset. Each text watcher is stored as a view
 * tag under the field's own id. On rebind, the previous item's watcher is removed before new text
 * is set, so a recycled row never writes into the wrong item.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.view.ObservableScrollView

/**
 ** 车主报价备件adapters
 */

class CarOwnerOfferCreatePartsAdapters (data: MutableList<OwnerQuoteQuotation>) :
    BaseCarOwnerOfferCreateAdapter<OwnerQuoteQuotation, BaseViewHolder>(R.layout.activity_car_owner_offer_create_part_item, data) {

    /**
     * Scroll views kept in step. A recycled row brings back the same view instance, so adding it
     * again leaves no duplicate entry.
     */
    private val observerList = HashSet<ObservableScrollView>()

    /**
     * Puts the given scroll view into the synced set before any row is bound. It must not be null.
     */
    constructor(data: MutableList<OwnerQuoteQuotation>, view: ObservableScrollView?) : this(data) {
        observerList.add(view!!)
        bindScroolView(view)
    }

    /**
     * Replaces any earlier listener on scrollView. When it moves, every other registered view
     * smooth-scrolls to its current scrollX and scrollY.
     */
    fun bindScroolView(scrollView: ObservableScrollView) {
        scrollView.setOnScrollViewListener { v, l, t, oldl, oldt ->
            observerList.forEach {
                if (scrollView != it)
                    it.smoothScrollTo(scrollView.scrollX, scrollView.scrollY)
            }
        }
    }

    /**
     * Sends every registered scroll view back to offset 0,0.
     */
    fun resetScrollToStart () {
        observerList.forEach {
            it.smoothScrollTo(0,0)
        }
    }



    override fun convert(helper: BaseViewHolder, item: OwnerQuoteQuotation) {
        super.convert(helper, item)
        // An empty or null remark hides both the label and the text. Otherwise both are shown with
        // the remark.
        if(TextUtils.isEmpty(item.remarks)) {
            helper.getView<View>(R.id.tv_left_remark).visibility = View.GONE
            helper.getView<View>(R.id.tv_remark).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.tv_left_remark).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_remark).visibility = View.VISIBLE
            helper.setText(R.id.tv_remark, item.remarks)
        }

        helper.setText(R.id.tv_baojia, "${item.supplierPrice}")
        val tv_baojiaRate = helper.getView<TextView>(R.id.tv_baojiaRate)
        // A null rate shows as "0%". A value such as 12.5 shows as "12.5%".
        val addPriceRateExt = if (item.addPriceRate == null) TransferData("0") else Otherwise
        tv_baojiaRate.text = "${when (addPriceRateExt) {
            is Otherwise -> "${item.addPriceRate}"
            is TransferData -> addPriceRateExt.data
        }}%"
        // Detach the watcher left by the previously bound item first, or the setText below would
        // overwrite that item's hourly wage.
        val et = helper.getView<EditText>(R.id.et_gsf)
        (et.getTag(R.id.et_gsf) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so binding itself does not trigger
        // statisticsPrice.
        helper.setText(R.id.et_gsf, "${item.hourlyWage}")
        val textWatcher = KTextWatcher()
        textWatcher.onTextChanged { s, _, _, _ ->
            if (!TextUtils.isEmpty(s)) {
                // Text that does not parse, such as ".", is stored as 0.0.
                item.hourlyWage = (s.toString().toDoubleOrNull() ?: 0.0).roundTo2DecimalPlaces()
            } else {
                item.hourlyWage = 0.0
            }
            (mContext as CarOwnerOfferCreateActivity).statisticsPrice()
        }
        et.setOnClickListener {
            it.requestFocus()
            it.findFocus()
        }
        et.addTextChangedListener(textWatcher)
        et.setTag(R.id.et_gsf, textWatcher)
        // 数量
        val et_part_num = helper.getView<EditText>(R.id.et_part_num)
        (et_part_num.getTag(R.id.et_part_num) as? TextWatcher)?.let { et_part_num.removeTextChangedListener(it) }
        helper.setText(R.id.et_part_num, "${item.count}")
        val et_part_num_textWatcher = KTextWatcher()
        et_part_num_textWatcher.onTextChanged { s, _, _, _ ->
            if (TextUtils.isEmpty(s))
                // Clearing the quantity field counts as 1, not 0.
                item.count = 1
            else
                item.count = s.toString().toInt()
            (mContext as CarOwnerOfferCreateActivity).statisticsPrice()
        }
        et_part_num.addTextChangedListener(et_part_num_textWatcher)
        et_part_num.setTag(R.id.et_part_num, et_part_num_textWatcher)
        et_part_num.setOnClickListener {
            it.requestFocus()
            it.findFocus()
        }

        // 报价
        val et_part_price = helper.getView<EditText>(R.id.et_part_price)
        (et_part_price.getTag(R.id.et_part_price) as? TextWatcher)?.let { et_part_price.removeTextChangedListener(it) }
        // A null quote price puts "0" in the field.
        val quotePriceExt = if (item.quotePrice == null) TransferData("0") else Otherwise
        et_part_price.setText("${when (quotePriceExt) {
            is Otherwise -> "${item.quotePrice}"
            is TransferData -> quotePriceExt.data
        }}")
        val et_part_price_textWatcher = KTextWatcher()
        et_part_price_textWatcher.onTextChanged { s, _, _, _ ->
            if (TextUtils.isEmpty(s)) {
                item.quotePrice = 0.0
            } else {
                item.quotePrice = (s.toString().toDoubleOrNull() ?: 0.0).roundTo2DecimalPlaces()
            }
            (mContext as CarOwnerOfferCreateActivity).statisticsPrice()
        }
        et_part_price.addTextChangedListener(et_part_price_textWatcher)
        et_part_price.setTag(R.id.et_part_price, et_part_price_textWatcher)
        et_part_price.setOnClickListener {
            it.requestFocus()
            it.findFocus()
        }
        // 失去焦点时刷新加价率
        et_part_price.setOnFocusChangeListener { v, hasFocus ->
            if (v is EditText) {
                // Gaining focus does nothing. On losing focus, the rate is fetched from the
                // activity for this row's position and both displayed and stored.
                if (hasFocus) {
                    Otherwise
                } else {
                    // The position is -1 when the holder is no longer bound to a row, and the
                    // refresh is skipped.
                    if (helper.adapterPosition >= 0) {
                        val rate = (mContext as CarOwnerOfferCreateActivity).getRate(helper.adapterPosition)
                        val rateExt = if (rate == null) TransferData("0") else Otherwise
                        tv_baojiaRate.text = "${when (rateExt) {
                            is Otherwise -> "${rate}"
                            is TransferData -> rateExt.data
                        }}%"
                        item.addPriceRate = rate
                    }
                    TransferData(Unit)
                }
            }
        }

        val tv_part_info = helper.getView<EditText>(R.id.tv_part_info)
        (tv_part_info.getTag(R.id.tv_part_info) as? TextWatcher)?.let { tv_part_info.removeTextChangedListener(it) }
        // The tag is cleared so that a source-data row carries no name watcher.
        tv_part_info.setTag(R.id.tv_part_info, null)
        val sc_content = helper.getView<ObservableScrollView>(R.id.sc_rl_content)
        // A row that is not source data gets an editable name written back on each change. A
        // source-data row shows its name and OE number on two lines and cannot be edited.
        if (!item.sourceData) {
            tv_part_info.setText(item.partName)
            tv_part_info.isEnabled = true
            tv_part_info.isFocusable = true
            val part_info_textWatcher = KTextWatcher()
            part_info_textWatcher.onTextChanged { s, _, _, _ ->
                item.partName = s?.toString() ?: ""
            }
            tv_part_info.addTextChangedListener(part_info_textWatcher)
            tv_part_info.setTag(R.id.tv_part_info, part_info_textWatcher)
        } else {
            tv_part_info.setText("${item.partName}\nOE:${item.oem}")
            tv_part_info.isEnabled = false
            tv_part_info.isFocusable = false
        }
        // Each bind registers the row's scroll view and installs the shared sync listener on it.
        observerList.add(sc_content)
        bindScroolView(sc_content)

    }

    /**
     * Tells the shared base adapter that this instance lists parts.
     */
    override fun isPartsAdapter(): Boolean {
        return true
    }
    /**
     * The remark dialog and item deletion are handled by the hosting activity.
     */
    override fun onClickEditRemark(item: OwnerQuoteQuotation) {
        (mContext as CarOwnerOfferCreateActivity).showCarOwnerOfferCreateEditRemarkDialog(item)
    }

    override fun onClickDeleteItem(item: OwnerQuoteQuotation) {
        (mContext as CarOwnerOfferCreateActivity).onPartListViewDeleteItem(item)
    }
}
