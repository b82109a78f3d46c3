/*
 * Fills each cell of an order's image strip. A non-empty string is loaded through MingImageLoader,
 * while null or empty shows the bundled default part image through Glide.
 */
package com.cyradex.autoparts.module.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class OrderListInnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderListInnerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches cast itemView to ImageView, so the item layout's root must be an
        // ImageView.
        if (!TextUtils.isEmpty(item)){
            MingImageLoader.load(mContext,item,(ImageView)helper.itemView);
        }else {
            //加载默认图
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.itemView);
        }
    }
}
