/*
 * Shows one editable row per QuoteDetail, with fields for price, brand, place of origin and brand
 * code. Text watchers write every edit straight back into the bound item, so the list itself holds
 * the quote being written. Typing in the brand field filters brands through BrandDataManager and
 * shows the matches in one popup that all rows share. Picking a match stores its code in
 * originBrandCode, and any other edit clears that code. Tapping the arrive-time area opens one
 * dialog fragment that all rows reuse.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.supplier.ui.quote.SelectArriveTimeDialogFragment

/**
 * source is passed to BrandDataManager.filterBrand on every brand lookup, and showBrandCode
 * decides whether the brand-code row is visible.
 */
class WriteQuoteBrandAdapter(
    list: MutableList<QuoteDetail>,
    val context: Context,
    val source: String,
    val showBrandCode: Int
) : BaseQuickAdapter<QuoteDetail, BaseViewHolder>(
    R.layout.item_write_quote_new_brand, list
) {

    /**
     * These three fields are created lazily on first use and then shared by every row, so each
     * show call must point them at the current row again.
     */
    private var listPopupWindow: ListPopupWindow? = null
    private var filterAdapter: BrandFilterAdapter? = null
    private var selectArriveTimeFragment: SelectArriveTimeDialogFragment? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Rows hold their own text watchers, so they are never recycled
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: QuoteDetail) {
        // Only the value 1 shows the brand-code row and its divider; any other value hides both.
        if (showBrandCode == 1) {
            helper.getView<LinearLayout>(R.id.lin_brand_code).visibility = View.VISIBLE
            helper.getView<View>(R.id.view_brand_code).visibility = View.VISIBLE
        } else {
            helper.getView<LinearLayout>(R.id.lin_brand_code).visibility = View.GONE
            helper.getView<View>(R.id.view_brand_code).visibility = View.GONE
        }
        helper.getView<EditText>(R.id.et_quote_price).apply {
            setText(item.price.format())
            // The watcher reads the tag when the text changes rather than capturing item, and the
            // null check skips writes when no item is tagged.
            tag = item
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { s, start, before, count ->
                    if (tag != null) {
                        (tag as QuoteDetail).price = text.toString()
                    }
                }
            })
        }
        // The label lets the inner lambda pass the EditText itself as the popup anchor, because
        // inside KTextWatcher().apply the plain receiver is the watcher.
        helper.getView<EditText>(R.id.et_quote_brand).apply edit@{
            (getTag(R.id.et_quote_brand) as? KTextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.partBrandName.format())
            tag = item
            // The previous bind's watcher is removed above and this one is added only after
            // setText, so filling the field during binding does not run the brand filter or clear
            // originBrandCode.
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { s, start, before, count ->
                    if (tag != null) {
                        (tag as QuoteDetail).partBrandName = text.toString()
                    }
                }
                // Each edit filters again. The callback receives "" unless a suggestion is picked,
                // so free typing leaves originBrandCode empty.
                afterTextChanged { s ->
                    showBrandFilterPop(this@edit, text.toString()) {
                        if (tag != null) {
                            (tag as QuoteDetail).originBrandCode = it
                        }
                    }
                }
            }.also { setTag(R.id.et_quote_brand, it) })
            // Returning false keeps the default IME handling, such as moving focus, after the
            // popup is closed.
            setOnEditorActionListener { v, actionId, event ->
                if (v != null && v.imeOptions == EditorInfo.IME_ACTION_NEXT) {
                    dismissBrandFilterPop()
                }
                false
            }
        }
        helper.getView<EditText>(R.id.et_quote_origin).apply {
            setText(item.originPlace.format())
            tag = item
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { s, start, before, count ->
                    if (tag != null) {
                        (tag as QuoteDetail).originPlace = text.toString()
                    }
                }
            })
        }
        helper.getView<EditText>(R.id.et_brand_code).apply {
            setText(item.brandCode.format())
            tag = item
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { s, start, before, count ->
                    if (tag != null) {
                        (tag as QuoteDetail).brandCode = text.toString()
                    }
                }
            })
        }
        helper.getView<RelativeLayout>(R.id.arrive_time).apply {
            setOnClickListener {
                val tvArriveTime = helper.getView<TextView>(R.id.dialog_arrive_time)
                showSelectArriveTimeDialog(item, tvArriveTime)
            }
        }
        // The arrive-time label is rebuilt from item.aging on every bind.
        helper.getView<TextView>(R.id.dialog_arrive_time).text = formatTime(item.aging)
        // Clicks on iv_add_delete go to the adapter's child-click listener. The icon shows add
        // when item.isAdd is true and delete otherwise.
        helper.addOnClickListener(R.id.iv_add_delete).setImageResource(R.id.iv_add_delete, if (item.isAdd) R.drawable.ic_add_to_list else R.drawable.ic_delete)
    }

    /**
     * Maps the aging codes "1", "2", "4" and "5" to labels; any other value, including "3" or "",
     * falls through to "今日达".
     */
    private fun formatTime(time: String): String {
        return when (time) {
            "1" -> {
                "一小时达"
            }
            "2" -> {
                "两小时达"
            }
            "4" -> {
                "次日达"
            }
            "5" -> {
                "两日以上"
            }
            else -> {
                "今日达"
            }
        }
    }

    private fun showBrandFilterPop(view: EditText, text: String, callBack: (String) -> Unit = {}) {
        if (listPopupWindow == null) {
            listPopupWindow = ListPopupWindow(context).apply {
                setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_pop_bg_brand_filter))
            }
        }
        // Clearing the field also clears the origin brand code and hides the popup, before any
        // lookup is done.
        if (text.isEmpty()) {
            callBack.invoke("")
            dismissBrandFilterPop()
            return
        }
        // The adapter is built once, and later calls refill it with clear and addAll so the shared
        // popup keeps the same adapter.
        if (filterAdapter == null) {
            filterAdapter = BrandFilterAdapter(BrandDataManager.filterBrand(text, source).toArrayList())
        } else {
            filterAdapter?.clear()
            filterAdapter?.addAll(BrandDataManager.filterBrand(text, source))
        }
        // The code is cleared on every non-empty edit, because matching text alone does not count
        // as choosing a brand.
        if (filterAdapter?.count!! > 0) {
            callBack.invoke("")
            listPopupWindow?.apply {
                setAdapter(filterAdapter)
                setOnItemClickListener { parent, view1, position, id ->
                    val data = filterAdapter!!.getItem(position)
                    view.setText(data.brand ?: "")
                    view.setSelection((data.brand ?: "").length)
                    // setText above fires this field's watcher, which clears the code through
                    // callBack(""). This line runs after that, so the picked code is the value
                    // that stays.
                    callBack.invoke(data.code.format())
                    KeyboardUtils.hideSoftInput(view)
                    dismiss()
                }
                promptPosition = ListPopupWindow.POSITION_PROMPT_ABOVE
                width = SizeUtils.dp2px(248f)
                height = SizeUtils.dp2px(142f)
                // The anchor is reset on every show because one popup serves the brand field of
                // every row.
                anchorView = view
                show()
            }
        } else {
            // When nothing matches, the code is cleared and the popup is hidden.
            callBack.invoke("")
            dismissBrandFilterPop()
        }
    }

    private fun dismissBrandFilterPop() {
        listPopupWindow?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * One fragment serves every row. The first call creates it with the item, later calls swap the
     * item in with setNewData, and comteTimeView is set to the tapped row's TextView before each
     * show.
     */
    private fun showSelectArriveTimeDialog(item: QuoteDetail, view: TextView) {
        if (selectArriveTimeFragment == null) {
            selectArriveTimeFragment = SelectArriveTimeDialogFragment.newInstance(item, "")
        } else {
            selectArriveTimeFragment!!.setNewData(item)
        }
        selectArriveTimeFragment!!.comteTimeView = view
        // mContext must be an AppCompatActivity, or this cast throws.
        selectArriveTimeFragment!!.show((mContext as AppCompatActivity).supportFragmentManager, "select supplier fragment")
    }

}
