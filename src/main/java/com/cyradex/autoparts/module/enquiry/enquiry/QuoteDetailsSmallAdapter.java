/*
 * Renders one stock item of a supplier quote: its formatted sale price, part brand, quality
 * description, and an add-to-cart button that is hidden when the enclosing quote has no id.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;

import java.util.List;

public class QuoteDetailsSmallAdapter extends BaseQuickAdapter<QuoteDetailsBean.StockInfoBean, BaseViewHolder> {

    /**
     * Set once from QuoteDetailsAdapter and applied the same way to every row.
     */
    private boolean mHideAddCart = false;

    public QuoteDetailsSmallAdapter(int layoutResId, List<QuoteDetailsBean.StockInfoBean> data, boolean hideAddCart) {
        super(layoutResId, data);
        this.mHideAddCart = hideAddCart;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailsBean.StockInfoBean item) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getPartBrandName())) {
            builder.append("(");
            builder.append(item.getPartBrandName());
            builder.append(")");
        }
        builder.append(PartQualityEnum.getQualityDesc(item.getQuality()));
        // The price goes through the rmb_X format string, and getQualityDesc turns the quality
        // code into its text. btn_action is registered for child clicks so that the listener set
        // in QuoteDetailsAdapter receives it.
        helper.setText(R.id.tv_4s_text, mContext.getString(R.string.rmb_X, item.getSalePrice()))
                .setText(R.id.tv_remark_text, item.getPartBrandName())
                .setText(R.id.tv_quality_text, PartQualityEnum.getQualityDesc(item.getQuality()))
                .setVisible(R.id.btn_action, !mHideAddCart)
                .addOnClickListener(R.id.btn_action);

    }
}
