/*
 * Holder for QuoteDetailPartsQupteAdapter that can hide a whole row by collapsing its layout size,
 * not only its visibility.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

class ViewHolder(itemView: View?) : BaseViewHolder(itemView) {
    // 隐藏时同时把条目尺寸置0，避免在列表中留下空白
    fun setVisibility(visible: Boolean) {
        // The cast requires the row to be laid out by a RecyclerView.
        val param = itemView.layoutParams as RecyclerView.LayoutParams
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        // Reassigning the params makes the view request a new layout, so the changed size takes
        // effect.
        itemView.layoutParams = param
    }
}
