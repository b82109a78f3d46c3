/*
 * Binds provinces into an indexed list, with letter title rows and content rows that show a name
 * and an optional checkbox. Multi-selection is stored in two places. Each ProvinceBean keeps its
 * own isSelected flag. mSparseBooleanArray holds one entry per checked row, keyed by adapter
 * position, and is used only to cap the count at mSelectNumber. getSelectedData reads the bean
 * flags, not the array. setDatas, clearSparseBooleanArray and cancelSelect empty the array, so a
 * new list or a reset starts from zero checked rows.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.MyCityParseHelper

import java.util.ConcurrentModificationException

import me.yokeyword.indexablerv.IndexableAdapter

class SelectAddressAdapter(private val context: Context, var showCheckBox: Boolean) : IndexableAdapter<MyCityParseHelper.ProvinceBean>() {
    /**
     * Cap on checked provinces, shown in the toast when exceeded.
     */
    val mSelectNumber = 4
    /**
     * Holds only true values, so size() is the number of checked rows; setSparseBooleanArray can
     * swap in another instance.
     */
    var mSparseBooleanArray = SparseBooleanArray()

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_brands_index, parent, false)
        return IndexVH(view)
    }

    override fun onBindTitleViewHolder(viewHolder: RecyclerView.ViewHolder?, index: String?) {
        val indexVH = viewHolder as IndexVH
        indexVH.tvIndex.text = index
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_address_content, parent, false)
        return ContentVH(view)
    }

    override fun setDatas(datas: List<MyCityParseHelper.ProvinceBean>?) {
        super.setDatas(datas)
        // A new list starts with no counted selections; beans that arrive already selected are
        // counted again as their rows bind.
        mSparseBooleanArray.clear()
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder?, entity: MyCityParseHelper.ProvinceBean?) {
        val contentVH = viewHolder as ContentVH
        if (showCheckBox) {
            contentVH.cbSelected.visibility = View.VISIBLE
        } else {
            contentVH.cbSelected.visibility = View.INVISIBLE
        }
        // The recycled holder's old listener belongs to a different entity, so it is detached
        // first; otherwise setting isChecked below would run it against that entity.
        contentVH.cbSelected.setOnCheckedChangeListener(null)
        // Rebinding a selected bean records its row position, so selections set on the beans
        // elsewhere still count toward the cap.
        if (entity!!.isSelected) {
            mSparseBooleanArray.put(contentVH.adapterPosition, true)
            contentVH.cbSelected.isChecked = true
        } else {
            contentVH.cbSelected.isChecked = false
        }
        contentVH.cbSelected.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Example: with 4 rows already counted, 4 < 4 is false, so the toast shows and the
                // box is unchecked. That uncheck re-enters this listener with false, and since the
                // position was never added, the delete there changes nothing.
                if (mSparseBooleanArray.size() < mSelectNumber) {
                    mSparseBooleanArray.put(contentVH.adapterPosition, true)
                    entity.isSelected = isChecked
                } else {
                    ToastMan.show("最多选择 $mSelectNumber 个省份")
                    buttonView.isChecked = false
                }
            } else {
                mSparseBooleanArray.delete(contentVH.adapterPosition)
                entity.isSelected = isChecked
            }
        }
        contentVH.tvName.text = entity.name
    }

    /**
     * Builds a fresh list from the beans' isSelected flags in list order; with no items it returns
     * an empty list.
     */
    fun getSelectedData(): ArrayList<MyCityParseHelper.ProvinceBean> {
        val beans = ArrayList<MyCityParseHelper.ProvinceBean>()
        if (items == null || items.size == 0) {
            return beans
        }
        for (bean in items) {
            if (bean.isSelected) {
                beans.add(bean)
            }
        }
        return beans
    }

    fun clearSparseBooleanArray() {
        mSparseBooleanArray.clear()
    }

    fun setSparseBooleanArray(sparseBooleanArray: SparseBooleanArray) {
        // Keeps the caller's instance, so later changes through either reference affect both.
        this.mSparseBooleanArray = sparseBooleanArray
    }

    /**
     * Clears every bean's selection if at least one true entry exists, then empties the counter.
     * Example: with 3 entries, items are reset on the first pass, and at i = 2 the array is
     * cleared and the method returns.
     */
    fun cancelSelect() {
        val sparseBooleanArray = mSparseBooleanArray
        val size = sparseBooleanArray.size()
        if (size > 0) {
            for (i in 0 until size) {
                // The size captured before the loop must still match, because the loop indexes
                // entries by position.
                if (size != sparseBooleanArray.size()) {
                    throw ConcurrentModificationException()
                }
                val keyAt = sparseBooleanArray.keyAt(i)
                if (sparseBooleanArray.valueAt(i)) {
                    // keyAt is a display position, not an item index, so every item is reset.
                    getItems()?.forEach { it.isSelected = false }
                }
                if (i == size - 1) {
                    mSparseBooleanArray.clear()
                    return
                }
            }
        } else {
            mSparseBooleanArray.clear()
        }

    }

    /**
     * Holder for letter title rows.
     */
    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndex: TextView = itemView.findViewById(R.id.tv_brands_index)

    }

    /**
     * Holder for province rows; the checkbox and name ids are shared with the brand item layout.
     */
    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbSelected: CheckBox = itemView.findViewById(R.id.cb_brands)
        val tvName: TextView = itemView.findViewById(R.id.tv_brands_name)

    }


}
