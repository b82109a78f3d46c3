/*
 * Binds each outer row of item_select_lm_part. It gives the row's inner RecyclerView a vertical
 * list of three SelectLMItemPartCarAdapter rows and sets a fixed company name that ends in a badge
 * image. The name is first set as plain text, then replaced through tv.post by a spannable copy
 * whose last character becomes the image.
 */
package com.cyradex.autoparts.supplier.ui.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class SelectLMPartCarAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_lm_part, data) {

    override fun convert(helper: BaseViewHolder, item: String) {

        // A new layout manager and inner adapter are made on every bind, so a recycled row drops
        // its previous inner adapter.
        val layoutManager = LinearLayoutManager(mContext)
        val recyclerView = helper.getView<RecyclerView>(R.id.part_lm_item_recy)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = SelectLMItemPartCarAdapter(
            R.layout.item_select_lm_part_item,
            mutableListOf("", "", "")
        )

        val tv = helper.getView<TextView>(R.id.part_company_name)
        // The trailing space is the character the image span replaces.
        val content = "这是公司的名称这12345是这是56666公司的名称这88999gghyhuhh是这是公司的名称这是这是公司的名称这是这是公司的名称这是 "
        tv.text = content
        tv.post {
            val spannableString = SpannableString(content)
            val drawable = mContext.resources.getDrawable(R.drawable.ic_jian)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tv.text = spannableString
        }

    }

}
