/*
 * Binds each item to one row layout, showing the text from getName and colouring it by isFiltered;
 * subclasses supply only the two lambdas.
 */
package com.cyradex.cmr

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class BaseCarStyleAdapter<T>(
    data: MutableList<T>,
    var getName:(T)->String,
    var isFiltered:(T)->Boolean
) :
    BaseQuickAdapter<T, BaseViewHolder>(
        R.layout.fragment_select_car_diff_style_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: T) {
        val name: String = getName(item)
        // Items passing isFiltered get color_car_name; all others get color_car_name_low.
        helper.setText(R.id.tv_car_name,name)
            .setTextColor(R.id.tv_car_name,
            mContext.resources.getColor(
                if(isFiltered(item))
                    R.color.color_car_name
                else
                    R.color.color_car_name_low))

    }

}
