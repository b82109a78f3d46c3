/*
 * Binds each part enquiry to a search result row: name, part number and price text, plus a
 * picture. The part number and price are formatted through string resources that take the value as
 * their argument.
 */
package com.cyradex.autoparts.supplier.ui.search;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.EnquiryBean;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<EnquiryBean, BaseViewHolder> {
    public SearchResultAdapter(int layoutResId, List<EnquiryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnquiryBean item) {
        helper.setText(R.id.tv_name, item.getPart_name())
                .setText(R.id.tv_number, mContext.getString(R.string.ljh_X,item.getPartNo()))
                .setText(R.id.tv_price, mContext.getString(R.string.rmb_X,item.getPartprice()));
        // Rows are recycled, so the fallback branch loads the default drawable to replace any
        // picture left from an earlier item; a non-empty part name is what MingImageLoader
        // receives.
        if(!TextUtils.isEmpty(item.getPart_name())) {
            MingImageLoader.load(mContext,item.getPart_name(),(ImageView)helper.getView(R.id.draw_goods));
        }else {
            Glide.with(mContext)
                    .load(R.drawable.part_img_def)
                    .into((ImageView) helper.getView(R.id.draw_goods));
        }
    }
}
