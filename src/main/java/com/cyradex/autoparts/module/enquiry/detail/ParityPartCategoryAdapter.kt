/*
 * Renders a vertical list of part-category names with one highlighted row and keeps that highlight
 * in step with scrolling elsewhere. convert colours each row by comparing its adapter position to
 * curSelectedPosition. setSelectType takes a category name, moves the selection to its row,
 * refreshes, and scrolls this list so the row becomes visible. While fromClick is true,
 * setSelectType ignores every call, so a scroll that follows a click cannot replace the clicked
 * selection.
 */
package com.cyradex.autoparts.module.enquiry.detail

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

/**
 * 配件询价详情配件分类
 */
class ParityPartCategoryAdapter(@LayoutRes layoutId: Int = R.layout.item_parity_part_category, categoryData: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, categoryData) {

    /**
     * 当前选中的Pos(选中或者点击某个分组的Position)
     */
    var curSelectedPosition = 0

    /**
     * 是否是点击操作(true:点击操作  false:滚动操作)
     */
    var fromClick = false

    /**
     * 当前第一个可见Item
     */
    var firstPosition = 0


    override fun convert(helper: BaseViewHolder, item: String) {
        // Selection is decided by position, not by name, so two rows with the same name are never
        // both highlighted.
        val isSelected = helper.adapterPosition == curSelectedPosition
        val textColor = if (isSelected) R.color.colorRed else R.color.rgb_333333
        val bgColor = if (isSelected) R.color.line_divider else R.color.white
        helper.setText(R.id.tv_parity_part_category_name, item).setVisible(R.id.view_select, isSelected)
            .setTextColor(R.id.tv_parity_part_category_name, mContext.resources.getColor(textColor))
        helper.itemView.setBackgroundColor(mContext.resources.getColor(bgColor))
    }


    fun setSelectType(partsName: String) {
        //点击操作时不随滚动切换选中项
        if (fromClick) return
        //分组名和上次一样也直接返回
        if (partsName == data[curSelectedPosition]) return
        // Searches from index 0, so when names repeat the first match wins; if no row matches, the
        // selection and scroll stay unchanged.
        for (i in 0 until data.size) {
            //匹配数据，并做修改后，刷新界面
            if (data[i] == partsName && i != curSelectedPosition) {
                curSelectedPosition = i
                // A full refresh is needed so that both the previously selected row and the new
                // one re-bind their colours and indicator.
                notifyDataSetChanged()
                //移动列表至被选项（利用RecyclerView方法将其到达被选项位置）
                moveToPosition(i)
                break
            }
        }
    }

    /**
     * 移动列表至被选项
     */
    private fun moveToPosition(position: Int) {
        // Does nothing when the adapter is not attached to a RecyclerView.
        val recyclerView = recyclerView ?: return
        //获取当前RecyclerView的布局管理器，以及位置下标
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val firstItem = manager.findFirstVisibleItemPosition()
        // A target between the first and last visible rows is already on screen, so neither branch
        // scrolls.
        val lastItem = manager.findLastVisibleItemPosition()
        //判断要跳转的位置与当前可见Item的关系
        if (position <= firstItem) {
            //如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(position)
        } else if (position > lastItem) {
            //如果要跳转的位置在最后可见项之后，smoothScrollToPosition只会滚动到最后的item
            recyclerView.scrollToPosition(position)
            //找到要跳转的位置和第一个可见位置的距离
            val n = position - manager.findFirstVisibleItemPosition()
            // Example: target 12, and after scrollToPosition the first visible row is 8, so n = 4;
            // child 4 is the target, and scrolling by its top moves it to the top edge.
            if (n >= 0 && n < recyclerView.childCount) {
                val childTop = recyclerView.getChildAt(n).top
                recyclerView.smoothScrollBy(0, childTop)
            }
        }
    }
}
