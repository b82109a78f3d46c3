/*
 * Shows each option key as a row with a translated title and a wrapped set of value chips, laid
 * out by a ConstraintLayout Flow helper. setUnionData supplies the candidate values for each key
 * and the current selection map, and convert rebuilds the chips whenever a row is bound. Tapping a
 * chip toggles that key's entry in the selection map and posts the whole map to a ViewModel. The
 * ViewModel comes from the adapter's context: PickCarViewModel when the context is a
 * PickCarViewModelFactory, and SelectCarModelViewModel otherwise.
 */
package com.cyradex.cmr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cmr.bean.getCarOptionChineseName
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel

class CarXMOptionsAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_select_car_diff_options_item, data) {

    /**
     * Holds the selected value for each option key, where a null value means nothing is selected.
     * The chip click handler changes it in place, and the same map instance is what gets posted to
     * the ViewModel.
     */
    var priorityNameMap : MutableMap<String, String?>? = null
    /**
     * Holds the candidate values for each option key; a key with no entry gets no chips.
     */
    var priorityData: Map<String, Set<String>>? = null

    /**
     * The map parameter is non-null, so only priorityUnion decides whether every row is redrawn.
     */
    fun setUnionData(map : MutableMap<String, String?>, priorityUnion: Map<String, Set<String>>?) {
        this.priorityNameMap = map
        this.priorityData = priorityUnion
        if (map != null && priorityUnion != null) {
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.setText(R.id.tv_title, getCarOptionChineseName(item))
        // Row holders are recycled, so a row without candidates must clear chips left over from an
        // earlier item.
        val needAddView = priorityData != null && priorityData?.get(item) != null
        val viewGroup = helper.getView<ViewGroup>(R.id.viewgroup)
        val flow = helper.getView<Flow>(R.id.flow)
        if (needAddView) {
            addItemViewByData(viewGroup, flow, priorityData!![item]?: mutableSetOf(),priorityNameMap?.get(item), item)
        } else {
            removeAllItemView(viewGroup)
            // Without this, the Flow would keep referring to the ids of chips that were just
            // removed.
            flow.referencedIds = IntArray(0)
        }
    }

    private fun addItemViewByData(
        viewGroup: ViewGroup, flow: Flow,
        data: Set<String>, selectPriority : String?,
        keyStr: String
    ) {
        // Removes old chips but keeps the Flow helper, which sits in the same ViewGroup.
        removeAllItemView(viewGroup)

        val textViewIds = mutableListOf<Int>()

        if (data.size > 0) {
            for (content in data) {
                val textView = LayoutInflater.from(mContext).inflate(
                    R.layout.activity_select_car_models_textview_item, viewGroup,
                    false) as TextView
                textView.text = content
                // Flow positions views by id, so each inflated chip needs its own generated id.
                textView.id = View.generateViewId()
                // Only the chip whose text equals the stored selection for this key is shown as
                // selected.
                val selectedBg = if (content == selectPriority) {
                    R.drawable.shape_select_car_models_textview_item_selected
                } else {
                    R.drawable.shape_select_car_models_textview_item
                }
                textView.setBackgroundResource(selectedBg)
                textViewIds.add(textView.id)
                viewGroup.addView(textView)
                textView.setOnClickListener {
                    // Sends the chip's own text, so the value is read when tapped, not captured at
                    // bind time.
                    onItemViewSelect(keyStr, (it as TextView).text.toString())
                }
            }
            flow.referencedIds = textViewIds.toIntArray()
        } else {
            val textView = TextView(mContext)
            textView.text = data.firstOrNull() ?: ""
            viewGroup.addView(textView)
        }
    }

    private fun onItemViewSelect(keyStr: String,selectStr: String?) {
        // Selecting the value that is already selected clears the selection
        priorityNameMap?.let {
             val selected =  it[keyStr]
             // Example: if "A" is stored, tapping "A" sets the entry to null and tapping "B"
             // stores "B".
             priorityNameMap!![keyStr] = if (selectStr == selected) {
                 null
            } else {
                 selectStr
            }
        }
        if (mContext is PickCarViewModelFactory) {
            val viewModel = ViewModelProvider(mContext as ViewModelStoreOwner)
                .get((mContext as PickCarViewModelFactory).pickCarViewModel) as PickCarViewModel
            // postValue hands the map to the main thread, where observers receive it.
            viewModel.priorityNamesData.postValue(priorityNameMap)
        } else {
            val viewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(SelectCarModelViewModel::class.java)
            viewModel.priorityNamesData.postValue(priorityNameMap)
        }

    }

    /**
     * Children are gathered first and removed afterwards, because removing inside the index loop
     * would shift the later indices.
     */
    private fun removeAllItemView(viewGroup: ViewGroup) {
        val removeLst = mutableListOf<View?>()
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = viewGroup.getChildAt(i)
                if (childAt !is Flow) {
                    removeLst.add(childAt)
                }
            }
        }
        for (view in removeLst) {
            viewGroup.removeView(view)
        }
    }
}
