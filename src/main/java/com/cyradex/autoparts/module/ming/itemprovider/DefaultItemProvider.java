/*
 * Binds one PartBean to the default part result row: name, part number, an optional red price,
 * cart badge, stock tag, add-to-list button and image. showTag casts the context to MingActivity
 * to read a flag on it, so this provider's context must be that activity.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.utils.MingImageLoader;

public class DefaultItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must differ from the sibling providers' values (513, 769) so each item gets its own
        // layout.
        return 257;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_default;
    }

    @Override
    public void convert(BaseViewHolder helper, PartBean data, int position) {
        StringBuilder stringBuilder = new StringBuilder("4S店价格：");
        // The label "4S店价格：" is 6 characters, so strStart is 6 and only the appended amount turns
        // red; a 5-character amount would span indices 6 to 11.
        int strStart = stringBuilder.length();
        // A null or empty price is passed to the format as an empty string rather than as null.
        stringBuilder.append(mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(data.getPartPrice()) ? "" : data.getPartPrice()));
        SpannableString spannableString = new SpannableString(stringBuilder);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)),
              strStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The standard name wins when present, else the source name is shown; with isShowPrice
        // false only the bare label appears, with no amount.
        helper.setText(R.id.tv_part_name, TextUtils.isEmpty(data.getStandardPartName1()) ? data.getSrcPartName() : data.getStandardPartName1())
              .setText(R.id.tv_part_number, mContext.getString(R.string.ljh_X, data.getPartNumber()))
              .setText(R.id.tv_part_price, data.isShowPrice() ? spannableString : "4S店价格：")
              .addOnClickListener(R.id.btn_add_select)
              .addOnClickListener(R.id.btn_look_detail)
              .addOnClickListener(R.id.btn_had_price)
              .setVisible(R.id.icon_part_tips, !(TextUtils.isEmpty(data.getSubstitute())));
        // Visibility is set in both branches because a recycled holder keeps the previous item's
        // visibility.
        View label = helper.getView(R.id.icon_cart);
        if (data.getInCart())
            label.setVisibility(View.VISIBLE);
        else
            label.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getSubstitute()))
            helper.addOnClickListener(R.id.icon_part_tips);

        TextView btnHadPrice = helper.getView(R.id.btn_had_price);
        showTag(data, btnHadPrice);

        TextView select = helper.getView(R.id.btn_add_select);
        // Selected rows read "already in list" in red and others read "add to list" in white;
        // background, text and colour all change together so a recycled row never mixes the two
        // states.
        if (data.isSelect()) {
            select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action));
            select.setText("已在列表");
            select.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action_red));
            select.setText("加入列表");
            select.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        }

        // The image source is chosen in this order: the thumbnail URL (with an error image if
        // loading fails), then MingImageLoader by standard name, then the bundled default picture.
        // The puppet and supplier providers check the name first.
        if (!TextUtils.isEmpty(data.getThumbnailImage())) {
            RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(mContext).load(data.getThumbnailImage());
            drawableRequestBuilder.error(R.drawable.error_img).into((ImageView) helper.getView(R.id.img_part));
        } else if (!TextUtils.isEmpty(data.getStandardPartName1())) {
            MingImageLoader.load(mContext, data.getStandardPartName1(), helper.getView(R.id.img_part));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.img_part));
        }

    }

    /**
     * A positive enquiry count shows an in-stock tag; otherwise an out-of-stock tag shows only
     * when the activity flag is on, and in all other cases the tag is hidden. The visible branches
     * return early, so the final GONE runs only for the hidden case.
     */
    private void showTag(PartBean data, TextView v) {
        Log.e("showTag", String.valueOf(((MingActivity) mContext).mShowNoInvertory));
        if (data.getEnquiryNum() > 0) {
            v.setVisibility(View.VISIBLE);
            v.setText("有货");
            v.setTextColor(ContextCompat.getColor(mContext, R.color.color_new_select_text_color));
            v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_has_good));
            return;
        } else {
            if (((MingActivity) mContext).mShowNoInvertory) {
                v.setVisibility(View.VISIBLE);
                v.setText("无货");
                v.setTextColor(ContextCompat.getColor(mContext, R.color.rgb_999999));
                v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_no_good));
                return;
            }
        }
        v.setVisibility(View.GONE);
    }
}
