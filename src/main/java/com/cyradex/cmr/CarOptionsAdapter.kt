/*
 * Lists option keys. Each row is titled with getCarOptionChineseName(item) and shows that key's
 * choices from priorityData as text views arranged by a ConstraintLayout Flow. setUnionData stores
 * the choice and selection maps and rebinds only when the choice map is non-null. A tap toggles
 * the chosen value for its key in priorityNameMap and posts the map to priorityNamesData on a view
 * model resolved from the host context. Unlike the LY variant, every bind clears the row's old
 * choice views first, even when priorityData is null.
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
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel

class CarOptionsAdapter(
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.fragment_select_car_diff_options_item,
    data
) {
    /**
     * Maps each option key to its chosen value, with null meaning nothing is chosen. Taps edit
     * this instance in place and then post it.
     */
    var priorityNameMap: MutableMap<String, String?>? = null
    /**
     * Maps each option key to its set of choices. Rows whose key is absent keep only their title.
     */
    var priorityData: Map<String, Set<String>>? = null


    fun setUnionData(
        map: MutableMap<String, String?>,
        priorityUnion: Map<String, Set<String>>?,
    ) {
        priorityNameMap = map
        priorityData = priorityUnion
        // A null priorityUnion stores the maps without refreshing the list.
        priorityUnion?.apply {
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, getCarOptionChineseName(item))
        // This clearing happens before any check, so rows with no data or a null priorityData
        // never show stale choices.
        removeAllItemView(helper.getView<ViewGroup>(R.id.viewgroup))
        priorityData?.let { priorityData ->
            priorityData[item]?.apply {
                val viewGroup:ViewGroup = helper.getView(R.id.viewgroup)
                val flow = helper.getView<Flow>(R.id.flow)
                // The key's current selection decides which choice gets the selected background.
                addItemViewByData(viewGroup,flow, priorityData[item]?: setOf(),priorityNameMap?.get(item),item)
            }
        }
    }
    private fun addItemViewByData(viewGroup: ViewGroup,flow: Flow, data: Set<String>,selecPriority:String?,keyStr:String){
        // This repeats the clearing done in convert. It keeps the method correct on its own, and
        // the Flow child stays.
        removeAllItemView(viewGroup)
        val idList = mutableListOf<Int>()
        // An empty set also enters this loop branch, producing no views and an empty referencedIds
        // array.
        if (data.size != 1) {
            for (text in data) {
                val mTextView = LayoutInflater.from(mContext)
                    .inflate(R.layout.activity_select_car_models_textview_item, viewGroup, false) as TextView
                mTextView.apply {
                    this.text = text
                    // Each view needs a fresh id because Flow arranges its children only through
                    // referencedIds.
                    this.id = View.generateViewId()
                    this.setBackgroundResource(
                        if (text == selecPriority)
                            R.drawable.shape_select_car_models_textview_item_selected
                        else
                            R.drawable.shape_select_car_models_textview_item)

                }
                idList.add(mTextView.id)
                viewGroup.addView(mTextView)
                mTextView.setOnClickListener {
                    onItemViewSelect(keyStr,(it as TextView).text.toString())
                }
            }
            // Only views added in this bind are laid out by the Flow.
            flow.referencedIds = idList.toIntArray()
        } else {
            // One choice means nothing to pick, so it is plain text with no listener and no Flow
            // id.
            val mTextView = TextView(mContext).apply {
                this.text = data.first()
            }
            viewGroup.addView(mTextView)
        }

    }

    /**
     * Example: if the size key holds large, tapping large sets it to null and tapping small sets
     * it to small. A null map skips the toggle and posts null.
     */
    private fun onItemViewSelect(keyStr:String,selectStr:String){
        // Clicking the already selected option clears the selection
        priorityNameMap?.let {
            val selected = it[keyStr]
            priorityNameMap!![keyStr] =
                if(selectStr==selected)
                    null
            else {
                selectStr
            }
        }
        // The view model class comes from PickCarViewModelFactory when the context implements it,
        // and otherwise SelectCarModelViewModel is used. Both branches need the context to be a
        // ViewModelStoreOwner.
        if(mContext is PickCarViewModelFactory)
            (ViewModelProvider(mContext as ViewModelStoreOwner)[(mContext as PickCarViewModelFactory).pickCarViewModel])
                .priorityNamesData.postValue(priorityNameMap)
        else
            ViewModelProvider(mContext as ViewModelStoreOwner)[SelectCarModelViewModel::class.java]
                .priorityNamesData.postValue(priorityNameMap)
    }

    /**
     * Removal waits until the scan ends, because removing children during it would shift indexes
     * and skip views.
     */
    private fun removeAllItemView(viewGroup: ViewGroup){
        viewGroup.apply {
            val idList = mutableListOf<View>()
            val childNum = this.childCount
            if (childNum > 0) {
                for (i in 0 until childNum) {
                    val tempTextView: View = this.getChildAt(i)
                    if (tempTextView is Flow) continue
                    idList.add(tempTextView)
                }
            }
            for (item in idList) {
                this.removeView(item)
            }
        }
    }

}
