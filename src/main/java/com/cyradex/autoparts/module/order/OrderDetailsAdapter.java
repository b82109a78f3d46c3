/*
 * Fills each order line row from an OrderItemContent2: name, part number, price, quantity, quality
 * label and management fee, plus a return-status label and a part image. The constructor flag
 * decides for every row whether the fee line is shown.
 */
package com.cyradex.autoparts.module.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.OrderItemContent2;
import com.cyradex.autoparts.supplier.beans.order.AccessoriesBean;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderItemContent2, BaseViewHolder> {

    /**
     * Fixed at construction; when true, every row hides the management fee line with GONE.
     */
    private boolean mIsntLiPei;

    public OrderDetailsAdapter(int layoutResId, List<OrderItemContent2> data, boolean isntLiPei) {
        super(layoutResId, data);
        mIsntLiPei = isntLiPei;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemContent2 item) {
       // Appending "" turns partQuality into text for the enum lookup, so a value of 2 is looked
       // up as "2".
       String partQualityDesc = PartQualityEnum.getQualityDesc(item.partQuality+"");
        // A null OEM code is shown as an empty value in the ljh_X string; tv_state_back is
        // registered as a child click target, so taps on it reach the adapter's child click
        // listener.
        helper
                .setText(R.id.tv_name, item.getStandardName())
                .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X, item.getAccessoriesOem() == null ? "" : item.getAccessoriesOem()))
                .setText(R.id.tv_total, mContext.getString(R.string.rmb_X, item.getReferencePrice()))
                .setText(R.id.tv_goods_number, mContext.getString(R.string.X_X, item.getAccessoriesCount()))
                .setText(R.id.tv_pz, partQualityDesc)
                .addOnClickListener(R.id.tv_state_back)
                .setText(R.id.tv_fee_manager, "管理费：¥" + item.managePrice)
                .getView(R.id.tv_fee_manager).setVisibility(mIsntLiPei ? View.GONE : View.VISIBLE);

        //货品状态
        TextView tvState = helper.getView(R.id.tv_state_back);
        // An empty or null status hides the label with INVISIBLE, which keeps its layout space,
        // rather than GONE.
        String backStatusStr = AccessoriesBean.ListBean.AccessoriesBeansBean.getBackStatusStr(item.getReturnStatus());
        if (TextUtils.isEmpty(backStatusStr)) {
            tvState.setVisibility(View.INVISIBLE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(backStatusStr);
        }

        //display image
        if (!TextUtils.isEmpty(item.getStandardName())) {
            MingImageLoader.load(mContext, item.getStandardName(), (ImageView) helper.getView(R.id.draw));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.draw));
        }
    }

}
