/*
 * Fills a sectioned list of goods. Header rows show the section's header text. Item rows show the
 * standard name joined with the brand origin place, the OEM number in a formatted string, and an
 * image looked up by standard name, or a default part drawable when that name is empty.
 */
package com.cyradex.autoparts.module.cart;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopupext.R;
import com.cyradex.autoparts.beans.cart.OutTimeGoodsSection;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class OutTimeGoodsAdapter extends BaseSectionQuickAdapter<OutTimeGoodsSection,
        BaseViewHolder> {


public OutTimeGoodsAdapter(int layoutResId, int sectionHeadResId, List<OutTimeGoodsSection> data) {
    super(layoutResId, sectionHeadResId, data);
}

@Override
protected void convertHead(BaseViewHolder helper,
                           OutTimeGoodsSection item) {
    // The header text comes straight from the section item's header field.
    helper.setText(R.id.tv_title, item.header);
}

@Override
protected void convert(BaseViewHolder helper, final OutTimeGoodsSection item) {
    // Each empty or null part becomes an empty string before joining with a space. A standard name
    // "Filter" with no origin place therefore shows "Filter " with a trailing space.
    helper.setText(com.cyradex.autoparts.R.id.tv_good_name, (TextUtils.isEmpty(item.t.getStandardName()) ? "" :item
            .t.getStandardName())+" "+(TextUtils.isEmpty(item.t.getBrandOriginPlace()) ? "": item.t
            .getBrandOriginPlace()));
    // The OEM number is substituted into the ljh_X format string rather than shown raw.
    helper.setText(com.cyradex.autoparts.R.id.tv_number,mContext.getString(com.cyradex.autoparts.R.string.ljh_X,item.t.getAccessoriesOem()));

    // The standard name doubles as the image lookup key, so a good with no standard name always
    // gets the default image.
    if (!TextUtils.isEmpty(item.t.getStandardName())) {
        MingImageLoader.load(mContext, item.t.getStandardName(), (ImageView) helper.getView(com.cyradex.autoparts.R.id.draw_goods));
    } else {
        Glide.with(mContext).load(com.cyradex.autoparts.R.drawable.part_img_def).into(((ImageView) helper.getView(com.cyradex.autoparts.R.id.draw_goods)));
    }
}
}
