/*
 * Lists option keys. Each row has a title from getLYCarOptionChineseName and, under it, the
 * choices for that key from priorityData, drawn as tappable text views laid out by a
 * ConstraintLayout Flow. setUnionData supplies both maps, and only a non-null priorityUnion
 * triggers a redraw. Tapping a choice toggles it in priorityNameMap and posts that map to a view
 * model's priorityNamesData; the view model class is picked from the host context. A key with
 * exactly one choice shows it as plain text with no click handling.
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
import com.cyradex.cmr.bean.getLYCarOptionChineseName
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel

class CarLYOptionsAdapter(
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.fragment_select_car_diff_options_item,
    data
) {
    /**
     * The chosen value for each option key, where a null value means nothing is chosen. The same
     * map instance is edited in place and posted on every tap.
     */
    var priorityNameMap: MutableMap<String, String?>? = null
    /**
     * The available choices for each option key. A key missing here gets no choice views.
     */
    var priorityData: Map<String, Set<String>>? = null

    fun setUnionData(
        map: MutableMap<String, String?>,
        priorityUnion: Map<String, Set<String>>?,
    ) {
        priorityNameMap = map
        priorityData = priorityUnion
        // With a null priorityUnion the maps are still stored, but the rows are not rebound.
        priorityUnion?.apply {
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item.getLYCarOptionChineseName())
        // Items with no entry in priorityData show only their title, and their option container is
        // cleared.
        priorityData?.let { priorityData ->
            priorityData[item]?.apply {
                val viewGroup:ViewGroup = helper.getView(R.id.viewgroup)
                val flow = helper.getView<Flow>(R.id.flow)
                // Passes the key's current selection so that the matching choice is drawn with the
                // selected background.
                addItemViewByData(viewGroup,flow, priorityData[item]?: setOf(),priorityNameMap?.get(item),item)
            } ?: removeAllItemView(helper.getView(R.id.viewgroup))
        }
    }
    private fun addItemViewByData(viewGroup: ViewGroup,flow: Flow, data: Set<String>,selecPriority:String?,keyStr:String){
        // Rows are recycled, so views from an earlier bind are removed first; the Flow helper
        // itself is kept.
        removeAllItemView(viewGroup)
        val idList = mutableListOf<Int>()
        // Two or more choices become styled, clickable views. An empty set also takes this branch,
        // adds no views and leaves the Flow with no referenced ids.
        if (data.size != 1) {
            for (text in data) {
                val mTextView = LayoutInflater.from(mContext)
                    .inflate(R.layout.activity_select_car_models_textview_item, viewGroup, false) as TextView
                mTextView.apply {
                    this.text = text
                    // Flow references its children by id, so each inflated view needs its own
                    // generated id.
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
            // Replacing referencedIds limits the Flow to exactly the views added in this bind.
            flow.referencedIds = idList.toIntArray()
        } else {
            // A single choice is plain text: it has no click listener and is not registered with
            // the Flow.
            val mTextView = TextView(mContext).apply {
                this.text = data.first()
            }
            viewGroup.addView(mTextView)
        }

    }

    /**
     * Example: with a map of {color: red}, tapping red sets color to null and tapping blue sets it
     * to blue. If priorityNameMap is null, the toggle is skipped and null is posted.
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
        // Either branch casts mContext to ViewModelStoreOwner, which throws if the context is not
        // one.
        if(mContext is PickCarViewModelFactory)
            (ViewModelProvider(mContext as ViewModelStoreOwner)[(mContext as PickCarViewModelFactory).pickCarViewModel])
                .priorityNamesData.postValue(priorityNameMap)
        else
            ViewModelProvider(mContext as ViewModelStoreOwner)[SelectCarModelViewModel::class.java]
                .priorityNamesData.postValue(priorityNameMap)
    }

    /**
     * Non-Flow children are collected first and removed afterwards, because removing them while
     * indexing would shift the later children.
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
