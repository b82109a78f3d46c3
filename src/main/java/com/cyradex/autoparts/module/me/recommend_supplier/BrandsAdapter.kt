/*
 * Supplies index-title rows and brand content rows for an IndexableAdapter list. Selection lives
 * in each BrandBean's isSelected flag rather than in the views. Binding a content row shows the
 * brand's logo and name and ties its checkbox to the bean through the view tag. A user toggle
 * updates the flag and posts BrandsSelectedEvent for the hosting screen's count. getSelectedData
 * and setPreSelected read and set those same flags across items.
 */
package com.cyradex.autoparts.module.me.recommend_supplier

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.BrandBean
import com.cyradex.autoparts.event.BrandsSelectedEvent

import me.yokeyword.indexablerv.IndexableAdapter

import org.greenrobot.eventbus.EventBus

class BrandsAdapter(private val context: Context) : IndexableAdapter<BrandBean>() {

    /**
     * Returns a new list of flagged items in item order. The list is empty when no items are
     * loaded.
     */
    fun getSelectedData():List<BrandBean>{
        val selectedBrands = ArrayList<BrandBean>()
        if ( items == null || items.size == 0) {
            return selectedBrands
        } else {
            for (bean in items) {
                if (bean.isSelected){
                    selectedBrands.add(bean)
                }
            }
        }
        return selectedBrands
    }


    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_brands_index, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_brands_content, parent, false)
        return ContentVH(view)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        val indexVH = holder as IndexVH
        indexVH.tvIndex.text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: BrandBean) {
        val contentVH = holder as ContentVH
        // The logo path is appended to a fixed host prefix, and the load is skipped when logoUrl
        // is empty.
        if (!TextUtils.isEmpty(entity.logoUrl)) {
            Glide.with(context).load("http://image.supplier.example/" + entity.logoUrl)
                .into(contentVH.ivIcon)
        }
        if (!TextUtils.isEmpty(entity.carBrandName)) {
            contentVH.tvName.text = entity.carBrandName
        }
        // The tag and checked state are set before the new listener is attached. Any earlier
        // listener still on the box reads this bean from the tag, sees no change and posts
        // nothing.
        contentVH.cbSelected.tag = entity
        contentVH.cbSelected.isChecked = entity.isSelected
        contentVH.cbSelected.setOnCheckedChangeListener{_, b ->
            val bean:BrandBean = contentVH.cbSelected.tag as BrandBean
            // Posting only on a real change keeps programmatic checks from moving the screen's
            // count.
            if (b != bean.isSelected){
                EventBus.getDefault().post(BrandsSelectedEvent(b))
            }
            bean.isSelected = b
        }
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndex: TextView = itemView.findViewById(R.id.tv_brands_index)
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_brands_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_brands_name)
        val cbSelected: CheckBox = itemView.findViewById(R.id.cb_brands)
    }

    /**
     * Sets the flag on each item whose id matches any passed bean, so the passed beans can be
     * different objects. It never clears a flag. It does nothing unless both lists are non-empty.
     */
    fun setPreSelected(preSelectedData:List<BrandBean>?){
        if (preSelectedData != null && preSelectedData.isNotEmpty() && items != null && items.size != 0){
            for (bean in items) {
                for (selectedBean in preSelectedData){
                    if (bean.id == selectedBean.id){
                        bean.isSelected = true
                        break
                    }
                }
            }
            notifyDataSetChanged()
        }

    }


}
