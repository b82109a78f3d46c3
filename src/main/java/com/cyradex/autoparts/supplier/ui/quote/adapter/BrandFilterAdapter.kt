/*
 * A plain BaseAdapter for a drop-down over a mutable list of brand beans, each shown as a padded
 * TextView with its brand name. To swap the matches, callers call clear() and then addAll(); each
 * call notifies the list's observers.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuotePartBrandBean

/** The brand names matching what was typed, in the brand field's drop-down. */
class BrandFilterAdapter(private val brands: ArrayList<QuotePartBrandBean>) : BaseAdapter() {

    /**
     * This empties the ArrayList that was passed to the constructor, so the caller's list is
     * emptied as well.
     */
    fun clear() {
        brands.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: List<QuotePartBrandBean>) {
        brands.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = brands.size

    override fun getItem(position: Int): QuotePartBrandBean = brands[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is a TextView. Otherwise a new TextView is built
        // with padding in raw pixels.
        val view = convertView as? TextView ?: TextView(parent.context).apply {
            setPadding(24, 16, 24, 16)
            setTextColor(parent.context.resources.getColor(R.color.rgb_333333))
        }
        view.text = brands[position].brand.orEmpty()
        return view
    }
}
