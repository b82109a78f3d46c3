/*
 * Binds a PartBean to the puppet default row, a reduced variant that shows only the name, the
 * add-to-list button and an image. No number, price, stock or tip fields are set, and only the
 * add-to-list button reports child clicks.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.MingImageLoader;

public class PuppetDefaultItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must differ from 257 and 513, the values used by the sibling providers.
        return 769;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_puppet_default;
    }

    @Override
    public void convert(BaseViewHolder helper, PartBean data, int position) {
        // Shows the standard name when present, otherwise the source name.
        helper.setText(R.id.tv_part_name, TextUtils.isEmpty(data.getStandardPartName1()) ? data.getSrcPartName() : data.getStandardPartName1())
              .addOnClickListener(R.id.btn_add_select);
        TextView select = helper.getView(R.id.btn_add_select);
        // Uses the same selected and unselected button styling as the default provider; all three
        // properties are reset on each bind so recycled rows stay consistent.
        if (data.isSelect()) {
            select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action));
            select.setText("已在列表");
            select.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action_red));
            select.setText("加入列表");
            select.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        }

        // The standard name takes priority over the thumbnail URL here, the reverse of the default
        // provider; a failed URL load shows the error image.
        if (!TextUtils.isEmpty(data.getStandardPartName1())) {
            MingImageLoader.load(mContext, data.getStandardPartName1(), helper.getView(R.id.img_part));
        } else if (!TextUtils.isEmpty(data.getThumbnailImage())) {
            RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(mContext).load(data.getThumbnailImage());
            drawableRequestBuilder.error(R.drawable.error_img).into((ImageView) helper.getView(R.id.img_part));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.img_part));
        }

    }
}
