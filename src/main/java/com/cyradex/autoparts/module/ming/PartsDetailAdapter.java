/*
 * Binds PartBean rows to the parts-detail list item. convert fills a whole row, and the payload
 * overload of onBindViewHolder redraws only the cart badge plus either the add-to-list icon or the
 * price line. The comeFrom value given to the constructor decides, inside convert, which
 * part-number text, price and click targets a row gets. isFocusPartNo, set from outside, marks the
 * row whose image reference matches it in red. mShowPrice is copied from the hosting MingActivity
 * while binding and decides whether a price or the no-permission string appears, and getSsbPrice
 * builds the coloured price text for both bind paths.
 */
package com.cyradex.autoparts.module.ming;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.CommonUtil;

import java.util.List;

public class PartsDetailAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {
    /**
     * Fixed at construction and compared against 13107, 4369 and 8738 in convert; for any other
     * value convert leaves the part-number and price lines untouched.
     */
    private int mComeFrom;//来源哪里

    /**
     * Codes expected as the first payload in onBindViewHolder, which tests only for
     * PAYLOAD_BTN_SELECT and treats every other code, these two included, as a price refresh.
     */
    public static final int PAYLOAD_BTN_SELECT = 0x100011;
    public static final int PAYLOAD_BTN_HAVE_PRICE = 0x100012;
    public static final int PAYLOAD_BTN_PRICE = 0x100013;
    /**
     * Copied from MingActivity only when position 0 binds, so rows bound later reuse that copy.
     */
    private boolean mShowPrice;
    /**
     * Image reference of the row to highlight; a null or empty value highlights no row.
     */
    private String isFocusPartNo;

    public String getIsFocusPartNo() {
        return isFocusPartNo;
    }

    public void setIsFocusPartNo(String isFocusPartNo) {
        this.isFocusPartNo = isFocusPartNo;
    }

    public PartsDetailAdapter(List<PartBean> partsDesc, int comeFrom) {
        super(R.layout.fragment_parts_detail_item_new, partsDesc);
        this.mComeFrom = comeFrom;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartBean item) {
        // The image reference feeds both the number badge text and the focus comparison below.
        String imageNo = item.getPartRefOnImage();
        // The name falls back to the source part name when the standard name is empty. Remarks
        // show only when there is a comment, the cart icon only when the item is in the cart, and
        // the tips icon only when a substitute exists.
        helper.setText(R.id.tv_part_name, TextUtils.isEmpty(item.getStandardPartName1()) ? item.getSrcPartName() : item.getStandardPartName1())
                .setText(R.id.tv_part_no, CommonUtil.value(imageNo))
                .setVisible(R.id.icon_part_tips, !TextUtils.isEmpty(item.getSubstitute()))
                .setText(R.id.tv_part_remarks, "备注：" + item.getComment())
                .setGone(R.id.tv_part_remarks, CommonUtil.isNotEmpty(item.getComment()))
                .setGone(R.id.icon_cart, item.getInCart())
                .addOnClickListener(R.id.tv_have_price)
                .addOnClickListener(R.id.csl_parent);
        //设置选号标记
        TextView sTvPartNo = helper.getView(R.id.tv_part_no);
        TextView sTvPartJb = helper.getView(R.id.tv_jubu);
        TextView sTvPartZc = helper.getView(R.id.tv_zongcheng);
        ConstraintLayout csl_parent = helper.getView(R.id.csl_parent);
        // A String switch needs getZoneEnterValue to be non-null. "1" shows only tv_zongcheng, "2"
        // only tv_jubu, "3" both, and anything else neither.
        switch (item.getZoneEnterValue()) {
            case "1":
                sTvPartJb.setVisibility(View.GONE);
                sTvPartZc.setVisibility(View.VISIBLE);
                break;
            case "2":
                sTvPartJb.setVisibility(View.VISIBLE);
                sTvPartZc.setVisibility(View.GONE);
                break;
            case "3":
                sTvPartJb.setVisibility(View.VISIBLE);
                sTvPartZc.setVisibility(View.VISIBLE);
                break;
            default:
                sTvPartJb.setVisibility(View.GONE);
                sTvPartZc.setVisibility(View.GONE);
                break;
        }

        // Both branches set the text colour, the badge and the row background, so a recycled view
        // never keeps a previous row's highlight. The highlight needs both values to be non-empty
        // and equal.
        if (!TextUtils.isEmpty(isFocusPartNo) && !TextUtils.isEmpty(imageNo) && isFocusPartNo.equals(imageNo)){
            sTvPartNo.setTextColor(mContext.getResources().getColor(android.R.color.white));
            sTvPartNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ming_number_red));
            csl_parent.setBackgroundColor(mContext.getResources().getColor(R.color.color_FCF0F1));
        }else{
            sTvPartNo.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            sTvPartNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ming_number));
            csl_parent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        boolean isSelect = item.isSelect();

        switch (mComeFrom) {
            // Shows the OE number and price but hides the add-to-list icon, so rows from this
            // source cannot be selected; the tips icon is made clickable only when a substitute
            // exists.
            case 13107:
                helper.setText(R.id.tv_parts_oe, mContext.getString(R.string.ljh_X, item.getPartNumber()))
                        .setText(R.id.tv_4s, getSsbPrice("4S店价格:", !mShowPrice ? mContext.getString(R.string.price_show_no) : mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(item.getPartPrice()) ? item.getPartPrice() : "")));
                helper.getView(R.id.icon_add_cart).setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.getSubstitute())){
                    helper.addOnClickListener(R.id.icon_part_tips);
                }
                break;
            // Same texts as 13107, but the add-to-list icon reflects isSelect and takes clicks.
            case 4369:
                helper.setText(R.id.tv_parts_oe, mContext.getString(R.string.ljh_X, item.getPartNumber()))
                        .setText(R.id.tv_4s, getSsbPrice("4S店价格:", !mShowPrice ? mContext.getString(R.string.price_show_no) : mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(item.getPartPrice()) ? item.getPartPrice() : "")))
                        .setImageDrawable(R.id.icon_add_cart, ContextCompat.getDrawable(mContext, isSelect ? R.drawable.ic_had_in_list : R.drawable.ic_add_to_list))
                        .addOnClickListener(R.id.icon_add_cart);
                if(!TextUtils.isEmpty(item.getSubstitute())){
                    helper.addOnClickListener(R.id.icon_part_tips);
                }
                break;
            // No OE number is shown here. The price text is passed empty, so getSsbPrice adds
            // nothing after the prefix, and the have-price button is hidden.
            case 8738:
                helper.setText(R.id.tv_parts_oe, mContext.getString(R.string.ljh_X, "暂未收录"))
                        .setText(R.id.tv_4s, getSsbPrice("4S店价格:",""))
                        .setImageDrawable(R.id.icon_add_cart, ContextCompat.getDrawable(mContext, isSelect ? R.drawable.ic_had_in_list : R.drawable.ic_add_to_list))
                        .addOnClickListener(R.id.icon_add_cart);
                helper.setVisible(R.id.tv_have_price,false);
                break;

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // The cast requires the context to be a MingActivity.
        if (position == 0) {
            mShowPrice = ((MingActivity) mContext).mShowPrice;
        }
        // An empty payload list means a full bind through convert. Otherwise only the first
        // payload is read, and it must be an Integer.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.getView(R.id.icon_cart).setVisibility(mData.get(position).getInCart() ? View.VISIBLE : View.GONE);
            // Layouts without the add-to-list icon get only the cart badge update.
            if (holder.getView(R.id.icon_add_cart) != null) {
                if (PAYLOAD_BTN_SELECT == (Integer) payloads.get(0)) {
                    boolean isSelect = mData.get(position).isSelect();
                    holder.setImageDrawable(R.id.icon_add_cart, ContextCompat.getDrawable(mContext, isSelect ? R.drawable.ic_had_in_list : R.drawable.ic_add_to_list));
                } else {
                    // Formats the price the same way convert does, so a partial refresh matches a
                    // full bind.
                    String partPrice = mData.get(position).getPartPrice();
                    holder.setText(R.id.tv_4s, getSsbPrice("4S店价格:", !mShowPrice ? mContext.getString(R.string.price_show_no) : mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(partPrice) ? "" : partPrice)));
                }
            }
        }
    }

    /**
     * 根据标识获取 4s 店的价格
     *
     * @param str1  前缀文字
     * @param price 价格文字
     * @return 变色的字符串
     */
    public static SpannableStringBuilder getSsbPrice(String str1, String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str1);
        // trim() strips only characters up to U+0020, so the no-break space survives and this
        // matches text that is exactly the yen sign plus that space; it is replaced by a red "暂无".
        if (price.trim().equals("¥\u00a0")) {
            builder.append("暂无");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E83738")), builder.toString().indexOf("暂"),
                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (price.trim().equals("无权限查看")) {
            builder.append("无权限查看");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), builder.toString().indexOf("无"),
                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Any other text is appended as it is and coloured red from its first yen sign to the
            // end; text without one, such as the empty string, stays uncoloured.
            builder.append(price);
            int start = builder.toString().indexOf("¥");
            if (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E83738")), start,
                        builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
