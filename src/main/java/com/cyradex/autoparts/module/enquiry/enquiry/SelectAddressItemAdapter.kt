/*
 * Binds one province's cities as rows with a name and an optional checkbox, capping checked rows
 * at num. Selection lives on each CityBean's isSelect flag. mSparseBooleanArray is keyed by
 * adapter position and only counts checked rows against the cap. selectedCityData filters the
 * beans by their flag. cancelSelect treats the array keys as indexes into mData.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.MyCityParseHelper

import java.util.ConcurrentModificationException

class SelectAddressItemAdapter(layoutResId: Int, data: List<MyCityParseHelper.CityBean>, var showCheckBox: Boolean) : BaseQuickAdapter<MyCityParseHelper.CityBean, BaseViewHolder>(layoutResId, data) {
    var mSparseBooleanArray = SparseBooleanArray()
    private val num = 4

    override fun convert(helper: BaseViewHolder, item: MyCityParseHelper.CityBean?) {

        helper.setText(R.id.tv_brands_name, item?.name)
        helper.getView<CheckBox>(R.id.cb_brands)?.visibility = if (showCheckBox) View.VISIBLE else View.INVISIBLE
        helper.getView<CheckBox>(R.id.cb_brands)?.setOnCheckedChangeListener(null)
        // This value is overwritten just below, so the bean's isSelect flag decides the shown
        // state.
        helper.getView<CheckBox>(R.id.cb_brands)?.isChecked = mSparseBooleanArray.get(helper.adapterPosition, false)

        if (item!!.isSelect) {
            helper.getView<CheckBox>(R.id.cb_brands)?.isChecked = true
        }else {
            helper.getView<CheckBox>(R.id.cb_brands)?.isChecked = false
        }

        // Example: with 4 counted rows, a fifth check shows the toast and is reverted. The revert
        // re-enters this listener with false, which deletes a position that was never added.
        helper.getView<CheckBox>(R.id.cb_brands)?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (mSparseBooleanArray.size() < num) {
                    item.isSelect = isChecked
                    mSparseBooleanArray.put(helper.adapterPosition, true)
                } else {
                    ToastMan.show(
                        "最多选择 $num 个市"
                    )
                    buttonView.isChecked = false

                }
            } else {
                mSparseBooleanArray.delete(helper.adapterPosition)
                item.isSelect = isChecked
            }
        }

    }


    /**
     * Uses each key as an index into mData, so keys must be valid data indexes or an
     * IndexOutOfBoundsException is thrown. Example: keys {0, 2} reset mData[0] and mData[2], then
     * at i = 1 the array is cleared.
     */
    fun cancelSelect() {
        mSparseBooleanArray.apply {
            val size = size()
            if (size > 0) {
                for (i in 0 until size) {
                    if (size != size()) {
                        throw ConcurrentModificationException()
                    }
                    val keyAt = keyAt(i)
                    if (valueAt(i)) {
                        mData[keyAt].isSelect = false
                    }
                    if (i == size - 1) {
                        clear()
                        break
                    }
                }
            } else {
                clear()
            }
        }
    }

    fun clearSparseBooleanArray() {
        mSparseBooleanArray.clear()
    }


    /**
     * Builds a new list on every read, in data order, and is empty when nothing is flagged.
     */
    val selectedCityData: List<MyCityParseHelper.CityBean>
        get() {
            val beans = ArrayList<MyCityParseHelper.CityBean>()
            for (bean in mData) {
                if (bean.isSelect) {
                    beans.add(bean)
                }
            }
            return beans
        }

}
