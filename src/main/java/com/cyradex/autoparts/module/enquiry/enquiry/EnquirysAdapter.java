/*
 * Binds each PartBean of an enquiry's part list into a row. The row shows the title, part number,
 * remark and a price text chosen from a menu permission and the isLiYang flag. Below that it shows
 * either a three-column grid of the part's images or a placeholder, plus quantity buttons that
 * keep the count between 1 and 998. Each quantity change is written straight back into the bean.
 * The delete and add_part_lin taps are handed to whatever item-child click listener the owner sets
 * on this adapter.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.enquiry.detail.RecycleOrderDetailImageAdapter;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.MingImageLoader;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class EnquirysAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {

    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private ImageUploadBean mImageAddBean;
    private boolean mShowPrice;

    private RecycleOrderDetailImageAdapter mImageAdapter;
    /**
     * When true, the part number, 4s and price views are hidden, and the price text is forced to
     * the fixed no-price literal even if a price exists.
     */
    private final boolean mIsLiYang;

    public EnquirysAdapter(int layoutResId, List<PartBean> data, boolean isLiYang) {
        super(layoutResId, data);


        this.mIsLiYang = isLiYang;

        // Read once per adapter, so a permission change only shows in rows after a new adapter is
        // built.
        mShowPrice = MenuPermissionUtil.haveMenuPermissions("WXC011");

    }

    @Override
    protected void convert(BaseViewHolder holder, PartBean item) {

        holder.setText(R.id.item_enquirys_title, CommonUtil.value(item.getStandardPartName1()))
                .setVisible(R.id.tv_number, !mIsLiYang)
                .setVisible(R.id.tv_4s, !mIsLiYang)
                .setVisible(R.id.tv_price, !mIsLiYang)
                .setText(R.id.tv_number, mContext.getString(R.string.ljh_X, CommonUtil.value(item.getPartNumber())))
                .setText(R.id.add_new_remarks, item.getRemark())
                .setText(R.id.tv_price, !mShowPrice ? mContext.getString(R.string.price_show_no) : (mIsLiYang || TextUtils.isEmpty(item.getPartPrice())) ? "无价格信息" : mContext.getString(R.string.rmb_X_str, item.getPartPrice()));

        final TextView tv_num = holder.getView(R.id.tv_num);

        RecyclerView img_recy = holder.getView(R.id.img_recy);
        LinearLayout draw_goods2 = holder.getView(R.id.draw_goods2);

        // Both null and empty image lists fall through to the placeholder branch.
        if (item.getImages() != null && item.getImages().size() > 0) {
            draw_goods2.setVisibility(View.GONE);
            img_recy.setVisibility(View.VISIBLE);
            img_recy.setLayoutManager(new GridLayoutManager(mContext, 3));
            img_recy.setNestedScrollingEnabled(false);
            // A fresh inner adapter is built on every bind over the item's own image list, and the
            // field keeps only the most recent one.
            mImageAdapter = new RecycleOrderDetailImageAdapter(R.layout.fragment_inner1, item.getImages());
            mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping any image opens the remark screen for the whole part, not a viewer
                    // for that image.
                    AddPartRemarkActivity.launch(mContext, item);
                }
            });
            img_recy.setAdapter(mImageAdapter);
        } else {
            draw_goods2.setVisibility(View.VISIBLE);
            img_recy.setVisibility(View.GONE);
        }

        // This text is the source the two buttons parse, so it must hold only the integer count.
        tv_num.setText(item.getBuyNum() + "");

        holder.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read back from the TextView, not from the bean; the two stay equal
                // because every change sets both.
                int buyNum = Integer.valueOf(tv_num.getText().toString());
                if (buyNum > 1) {
                    buyNum--;
                    tv_num.setText(buyNum + "");
                    item.setBuyNum(buyNum);
                }

            }
        });
        holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int buyNum = Integer.valueOf(tv_num.getText().toString()) + 1;
                // At 998 the sum is 999, which fails the check, so 998 is the highest count
                // reached; the reduce button stops at 1.
                if (buyNum < 999) {
                    tv_num.setText(buyNum + "");
                    item.setBuyNum(buyNum);
                }
            }
        });

        // A non-empty name takes priority over the thumbnail URL. With neither, draw_goods is
        // cleared.
        if (!TextUtils.isEmpty(item.getStandardPartName1())) {
            MingImageLoader.load(mContext, item.getStandardPartName1(), (ImageView) holder.getView(R.id.draw_goods));
        } else if (!TextUtils.isEmpty(item.getThumbnailImage())) {
            Glide.with(mContext)
                    .load(item.getThumbnailImage())
                    .error(R.drawable.error_img)
                    .into((ImageView) holder.getView(R.id.draw_goods));
        } else {
            // Clearing the pending Glide request and the drawable stops a recycled row from
            // showing the previous part's picture.
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.draw_goods));
            ((ImageView) holder.getView(R.id.draw_goods)).setImageDrawable(null);
        }

        // These child ids are only registered here; the clicks themselves reach the owner's
        // item-child click listener.
        holder.addOnClickListener(R.id.icon_delete);
        holder.addOnClickListener(R.id.add_part_lin);
    }

    private void initRecyclerView() {
    }
}
