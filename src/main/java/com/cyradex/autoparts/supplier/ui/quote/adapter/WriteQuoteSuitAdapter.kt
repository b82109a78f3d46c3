/*
 * Builds the editable rows of a quote list, where each row binds one QuoteDetail to price, brand,
 * origin and brand-code fields, an arrival-time picker and an add/delete icon. Text watchers write
 * each edit straight back into the bound QuoteDetail through the field's tag, so the list's own
 * objects always hold the current input. Typing in the brand field opens a shared suggestion
 * popup, and picking a suggestion also sets the item's originBrandCode. One popup, one filter
 * adapter and one arrival-time dialog are created lazily and then reused for every row.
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
 * showBrandCode equal to 1 shows the brand-code row, and any other value hides it; source is
 * passed to BrandDataManager when filtering brands.
 */
class WriteQuoteSuitAdapter(list: MutableList<QuoteDetail>, val context: Context, val source: String, val showBrandCode: Int) :
        BaseQuickAdapter<QuoteDetail, BaseViewHolder>(R.layout.item_write_quote_new_suit, list) {

    /**
     * Created on first use and shared by every row; dismissBrandFilterPop tolerates it still being
     * null.
     */
    private var listPopupWindow: ListPopupWindow? = null
    private var filterAdapter: BrandFilterAdapter? = null
    private var selectArriveTimeFragment: SelectArriveTimeDialogFragment? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders are never recycled, so the watchers added in convert stay on views that belong
        // to a single position.
        holder!!.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: QuoteDetail) {
        if(showBrandCode == 1){
            holder.getView<LinearLayout>(R.id.lin_brand_code).visibility = View.VISIBLE
            holder.getView<View>(R.id.view_brand_code).visibility = View.VISIBLE
        }else{
            holder.getView<LinearLayout>(R.id.lin_brand_code).visibility = View.GONE
            holder.getView<View>(R.id.view_brand_code).visibility = View.GONE
        }

        holder.getView<EditText>(R.id.et_part_price).let {
            it.setText(item.price.format(""))
            // Each watcher reads the item back from the tag, so edits change the QuoteDetail in
            // the adapter's list with no separate save step.
            it.tag = item
            val textWatcher = KTextWatcher()
            textWatcher.onTextChanged { p0, _, _, _ ->
                if (it.tag != null) {
                    (it.tag as QuoteDetail).price = it.text.toString()
                }
            }
            it.addTextChangedListener(textWatcher)
        }
        holder.getView<EditText>(R.id.et_part_brand).let {
            (it.getTag(R.id.et_part_brand) as? KTextWatcher)?.let { old -> it.removeTextChangedListener(old) }
            it.setText(item.partBrandName.format(""))
            it.tag = item
            val textWatcher = KTextWatcher()
            textWatcher.onTextChanged { _, _, _, _ ->
                if (it.tag != null) {
                    (it.tag as QuoteDetail).partBrandName = it.text.toString()
                }
            }
            // Runs a brand search on every edit, and the callback sets originBrandCode, which is
            // cleared to an empty string unless a suggestion is picked.
            textWatcher.afterTextChanged { _ ->
                showBrandFilterPop(it, it.text.toString()) { code ->
                    if (it.tag != null) {
                        (it.tag as QuoteDetail).originBrandCode = code
                    }
                }
            }
            it.addTextChangedListener(textWatcher)
            // Stored under the field's id rather than the plain tag, because the plain tag already
            // holds the item.
            it.setTag(R.id.et_part_brand, textWatcher)
            // Returning false keeps the default IME action, such as moving focus, after the popup
            // is closed.
            it.setOnEditorActionListener { view, action, _ ->
                if (view != null && view.imeOptions == EditorInfo.IME_ACTION_NEXT)
                    dismissBrandFilterPop()
                false
            }
        }
        holder.getView<EditText>(R.id.et_part_origin).let {
            it.setText(item.originPlace.format(""))
            it.tag = item
            val textWatcher = KTextWatcher()
            textWatcher.onTextChanged { _, _, _, _ ->
                if (it.tag != null) {
                    (it.tag as QuoteDetail).originPlace = it.text.toString()
                }
            }
            it.addTextChangedListener(textWatcher)
        }

        holder.getView<EditText>(R.id.et_brand_code).let {
            it.setText(item.brandCode.format(""))
            it.tag = item
            val textWatcher = KTextWatcher()
            textWatcher.onTextChanged { _, _, _, _ ->
                if (it.tag != null) {
                    (it.tag as QuoteDetail).brandCode = it.text.toString()
                }
            }
            it.addTextChangedListener(textWatcher)
        }

        holder.getView<RelativeLayout>(R.id.arrive_time).setOnClickListener {
            showSelectArriveTimeDialog(item, holder.getView<TextView>(R.id.dialog_arrive_time))
        }
        // A missing or unknown aging code shows the same label as code "3".
        holder.getView<TextView>(R.id.dialog_arrive_time).setText(formatTime(item.aging))


        // Taps on the icon go to the adapter's child-click listener; isAdd selects the add icon,
        // and otherwise the delete icon is shown.
        holder.addOnClickListener(R.id.iv_add_delete)
                .setImageResource(R.id.iv_add_delete, if (item.isAdd) R.drawable.ic_add_to_list else R.drawable.ic_delete)
    }

    // Maps the aging code to its display label
    private fun formatTime(time: String): String {
        // Codes "1" to "5" each map to their own label, and any other value falls back to the
        // label for "3".
        return when (time) {
            "1" -> "一小时达"
            "2" -> "两小时达"
            "3" -> "今日达"
            "4" -> "次日达"
            "5" -> "两日以上"
            else -> "今日达"
        }
    }

    /**
     * An empty search or a search with no matches clears the code and hides the popup. A search
     * with matches also clears the code before it shows the list, so a code is only kept when an
     * entry is chosen.
     */
    private fun showBrandFilterPop(v: EditText, searchText: String, callBack: (code: String) -> Unit = {}) {
        if (listPopupWindow == null) {
            listPopupWindow = ListPopupWindow(context)
            val drawable = context.resources.getDrawable(R.drawable.ic_pop_bg_brand_filter)
            listPopupWindow!!.setBackgroundDrawable(drawable)
        }

        if (searchText.isEmpty()) {
            callBack("")
            dismissBrandFilterPop()
            return
        }

        if (filterAdapter == null) {
            // The adapter is built once, and later searches replace its contents with clear and
            // addAll.
            filterAdapter = BrandFilterAdapter(BrandDataManager.filterBrand(searchText, source).toArrayList())
        } else {
            filterAdapter!!.clear()
            filterAdapter!!.addAll(BrandDataManager.filterBrand(searchText, source))
        }

        if (filterAdapter!!.count > 0) {
            callBack("")
            listPopupWindow!!.setAdapter(filterAdapter)
            listPopupWindow!!.setOnItemClickListener { _, _, position, _ ->
                val item = filterAdapter!!.getItem(position)
                // setText fires this field's watcher again, which clears the code, so the chosen
                // code on the next line is applied after that and is the value that remains.
                v.setText(item.brand.orEmpty())
                v.setSelection(item.brand.orEmpty().length)
                callBack(item.code.format(""))
                KeyboardUtils.hideSoftInput(v)
                listPopupWindow!!.dismiss()
            }

            // The popup is a fixed 248 by 142 dp and is anchored to the field being edited.
            listPopupWindow!!.promptPosition = ListPopupWindow.POSITION_PROMPT_ABOVE
            listPopupWindow!!.width = SizeUtils.dp2px(248f)
            listPopupWindow!!.height = SizeUtils.dp2px(142f)
            listPopupWindow!!.anchorView = v
            listPopupWindow!!.show()

        } else {
            callBack("")
            dismissBrandFilterPop()
        }

    }

    private fun dismissBrandFilterPop() {
        // Dismisses only when the popup exists and is showing.
        if (null != listPopupWindow && listPopupWindow!!.isShowing) {
            listPopupWindow!!.dismiss()
        }
    }

    /**
     * The single dialog is retargeted to the tapped item with setNewData and is given that row's
     * TextView. mContext must be an AppCompatActivity, or the cast fails.
     */
    private fun showSelectArriveTimeDialog(item: QuoteDetail, tvDate: TextView) {
        if (selectArriveTimeFragment == null) {
            selectArriveTimeFragment = SelectArriveTimeDialogFragment.newInstance(item, "")
        } else {
            selectArriveTimeFragment!!.setNewData(item)
        }
        selectArriveTimeFragment!!.comteTimeView = tvDate
        selectArriveTimeFragment!!.show((mContext as AppCompatActivity).supportFragmentManager, "select supplier fragment")
    }

}
