/*
 * Binds a PartBean to the supplier default row: name, part number, a price label with the amount
 * in red when shown, a substitute tip icon and an image. Unlike the default provider it has no
 * add-to-list button, cart badge or stock tag. Only the detail button and, when a substitute
 * exists, the tip icon report child clicks.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.MingImageLoader;

public class SupplierDefaultItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Distinct from 257 and 769 so the adapter maps items to this layout.
        return 513;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_supplier_default;
    }

    @Override
    public void convert(BaseViewHolder helper, PartBean data, int position) {
        StringBuilder stringBuilder = new StringBuilder("4S店价格：");
        // strStart is the label's length (6), so the red span starts right after the colon and
        // runs to the end of the built string.
        int strStart = stringBuilder.length();
        stringBuilder.append(mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(data.getPartPrice()) ? "" : data.getPartPrice()));
        SpannableString spannableString = new SpannableString(stringBuilder);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)),
              strStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // When isShowPrice is false, only the bare label is shown, with no amount.
        helper.setText(R.id.tv_part_name, TextUtils.isEmpty(data.getStandardPartName1()) ? data.getSrcPartName() : data.getStandardPartName1())
              .setText(R.id.tv_part_number, mContext.getString(R.string.ljh_X, data.getPartNumber()))
              .setText(R.id.tv_part_price, data.isShowPrice() ? spannableString : "4S店价格：")
              .setVisible(R.id.icon_part_tips, !(TextUtils.isEmpty(data.getSubstitute())))
              .addOnClickListener(R.id.btn_look_detail);

        if (!TextUtils.isEmpty(data.getSubstitute())) {
            helper.addOnClickListener(R.id.icon_part_tips);
        }

        // The standard name is tried before the thumbnail URL, as in the puppet provider; failed
        // URL loads fall back to the error image.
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
