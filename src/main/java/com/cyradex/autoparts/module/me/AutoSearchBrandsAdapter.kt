/*
 * Feeds a list of car brands to an adapter view and narrows that list by typed text, showing each
 * brand as a logo image and a name. The filter always searches the full list passed to the
 * constructor, while only the displayed list is replaced with each result. Because of this, a
 * search that is narrowed and then widened again still finds brands that an earlier filter
 * dropped. A brand matches when its name, its full pinyin or its per-character pinyin initials
 * contain the text.
 */
package com.cyradex.autoparts.module.me

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.OrgaBrandBean
import me.yokeyword.indexablerv.PinyinUtil

class AutoSearchBrandsAdapter(var datas: List<OrgaBrandBean>) : BaseAdapter(), Filterable {

    /**
     * Keeps the constructor list. Filtering reassigns only datas, so this list stays the complete
     * search source.
     */
    private val brandsData: List<OrgaBrandBean> = datas

    /**
     * Reuses the ViewHolder stored in the tag of a recycled row. Otherwise it inflates a new row
     * and tags it with a new holder.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_auto_search_brands, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // The brand's logoUrl is appended to a fixed prefix before the image is loaded.
        Glide.with(parent.context).load("http://image.parts-cdn.example/" + datas[position].logoUrl).into(holder.ivBrandsIcon)
        holder.tvBrandsName.setText(datas[position].carBrandName)
        return convertView
    }

    private inner class ViewHolder(itemView: View) {
        val ivBrandsIcon: ImageView
        val tvBrandsName: TextView

        init {
            ivBrandsIcon = itemView.findViewById<View>(R.id.iv_brands_icon) as ImageView
            tvBrandsName = itemView.findViewById<View>(R.id.tv_brands_name) as TextView
        }
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val results = Filter.FilterResults()
                // Null or empty text restores the full list.
                if (TextUtils.isEmpty(constraint)) {
                    results.values = brandsData
                    results.count = brandsData.size
                } else {
                    // Match by name, full pinyin or pinyin initials
                    val mResultList = brandsData.filter { data ->
                        var isFind = false
                        // The name test uses the text as typed. Both pinyin tests compare against
                        // the lowercased text.
                        if (data.carBrandName.contains(constraint.toString())) {
                            isFind = true
                        } else if (PinyinUtil.getPingYin(data.carBrandName).contains(constraint.toString().lowercase())) {
                            isFind = true
                        } else if (getPingYinFirstLetters(data.carBrandName).contains(constraint.toString().lowercase())) {
                            isFind = true
                        }
                        isFind
                    }

                    results.values = mResultList
                    results.count = mResultList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                if (results != null && results.values != null) {
                    // The result replaces the shown list, which getCount, getItem and getView all
                    // read.
                    datas = results.values as List<OrgaBrandBean>

                    // A non-empty result refreshes the rows. An empty result invalidates the data
                    // instead.
                    if (results.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }
        }
    }

    /**
     * 获取字符串中每个字符的拼音首字母
     */
    private fun getPingYinFirstLetters(sourceString: String?): String {
        // Null or empty names give an empty string, which never contains a non-empty search text.
        if (TextUtils.isEmpty(sourceString)) return ""
        val len = sourceString!!.length

        val sb = StringBuffer()
        for (i in 0 until len) {
            val ch = sourceString[i]
            // Takes the first letter of each character's pinyin, in order, so a three-character
            // name yields a three-letter string.
            sb.append(PinyinUtil.getPingYin(ch.toString()).substring(0, 1))
        }
        return sb.toString()
    }
}
