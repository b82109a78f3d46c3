/*
 * Fills each row of the selected-parts list from a PartBean: name, quantity, image and, depending
 * on the origin code given at construction, price details. Taps on the minus and plus icons are
 * registered as child clicks, so the owning fragment's OnItemChildClickListener handles quantity
 * changes.
 */
package com.cyradex.autoparts.module.ming;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

/**
 * 要货清单列表
 *
 */
public class SelectPartsDialogFragmentAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {

    /**
     * Origin code: 8738 hides the price-related views, 4369 fills them, and any other value leaves
     * them untouched.
     */
    private int mComefrom;
    /**
     * When false, the 4369 branch shows the price_show_no text instead of a price.
     */
    private boolean mShowPrice;

    public SelectPartsDialogFragmentAdapter(List<PartBean> data, int type, boolean showPrice) {
        super(R.layout.fragment_select_parts_dialog_item, data);
        this.mComefrom = type;
        mShowPrice = showPrice;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void remove(int position) {
        super.remove(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartBean item) {
        // Label uses the standard name, falling back to the source name when it is empty;
        // tv_delete holds the quantity.
        helper.setText(R.id.tv_part_name, TextUtils.isEmpty(item.getStandardPartName1()) ? item.getSrcPartName() :
                item.getStandardPartName1())
                .setText(R.id.tv_delete, item.getBuyNum() + "")
                .addOnClickListener(R.id.ivCutNum)
                .addOnClickListener(R.id.ivAddNum)
        ;

        // 有缩略图则加载缩略图，失败时显示默认图片
        if (!TextUtils.isEmpty(item.getThumbnailImage())) {
            // A thumbnail URL takes priority, with part_img_def shown if loading fails. Without
            // one, a non-empty standard name goes to MingImageLoader, otherwise the default image
            // is shown.
            Glide.with(mContext).load(item.getThumbnailImage())
                    .error(R.drawable.part_img_def)
                    .into((ImageView) helper.getView(R.id.img_part));
        } else {
            if (!TextUtils.isEmpty(item.getStandardPartName1())) {
                // 按标准名字加载图片
                MingImageLoader.load(mContext, item.getStandardPartName1(), helper.getView(R.id.img_part));
            } else {
                Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.img_part));
            }
        }
        // 按来源隐藏或显示价格信息
        switch (mComefrom) {
            case 8738:
                // setVisible(false) makes these views invisible while they keep their space.
                helper.setVisible(R.id.icon_badge, false)
                        .setVisible(R.id.tv_part_price, false)
                        .setVisible(R.id.linear_content, false)
                ;
                break;
            case 4369:
                StringBuilder builder = new StringBuilder("4S店价格：");
                // start marks where the price text begins, so only the price is colored red and
                // the prefix keeps its default color.
                int start = builder.length();
                // An empty price is formatted with an empty string.
                builder.append(mShowPrice ? mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(item
                        .getPartPrice()) ?
                        item
                                .getPartPrice() : "") : mContext.getString(R.string.price_show_no));

                SpannableString text = new SpannableString(builder);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)), start,
                        builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.tv_part_price, text)
                        .setText(R.id.linear_content, mContext.getString(R.string.ljh_X, item.getPartNumber()));
                // 已加入购物车
                helper.setGone(R.id.icon_badge, item.getInCart());
                break;
        }
    }
}
