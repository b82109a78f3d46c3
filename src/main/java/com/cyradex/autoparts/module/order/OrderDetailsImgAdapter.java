/*
 * Shows one image per string in the list, loading each with Glide into the row's image view.
 */
package com.cyradex.autoparts.module.order;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class OrderDetailsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailsImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgHead = (ImageView) helper.getView(R.id.iv);
        // The string is the load source; a failed load shows error_img.
        Glide.with(mContext).load(item).error(R.drawable.error_img).into(imgHead);
    }

}
