/*
 * Builds the rows of an indexed car-brand list, with heading rows for index titles and content
 * rows for brand names. Both row kinds share one TextView holder from one factory and differ only
 * in padding.
 */
package com.cyradex.cmr.pick_car

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.bean.CarBrandAndMakerNameVO
import me.yokeyword.indexablerv.IndexableAdapter

/** The car brands under their initials. */
class BrandsAdapter(private val context: Context) : IndexableAdapter<CarBrandAndMakerNameVO>() {

    private class TextVH(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Vertical padding is half the horizontal, in pixels: 40 gives 40 left and right and 20 top
     * and bottom.
     */
    private fun row(padding: Int) = TextVH(TextView(context).apply {
        setPadding(padding, padding / 2, padding, padding / 2)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = row(24)

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = row(40)

    /**
     * Both casts rely on both create methods returning TextVH.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        (holder as TextVH).text.text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: CarBrandAndMakerNameVO) {
        (holder as TextVH).text.text = entity.carBrandName
    }
}
