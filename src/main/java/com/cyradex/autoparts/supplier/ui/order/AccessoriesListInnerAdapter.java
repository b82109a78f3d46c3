/*
 * Renders each accessory of a group as one row: name, a quality label with optional brand details,
 * price, count and OE number. A return-status label is added that opens the after-sale detail
 * screen when tapped. formatPartQuality turns the numeric quality into its label. The bean's
 * static getBackStatusStr decides whether the return label is shown at all.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum;
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity;
import com.cyradex.autoparts.supplier.beans.order.AccessoriesBean;

import java.util.List;

public class AccessoriesListInnerAdapter extends BaseQuickAdapter<AccessoriesBean.ListBean.AccessoriesBeansBean, BaseViewHolder> {

    public AccessoriesListInnerAdapter(int layoutResId, List<AccessoriesBean.ListBean.AccessoriesBeansBean> data) {
        super(layoutResId, data);
    }

    public AccessoriesListInnerAdapter(List<AccessoriesBean.ListBean.AccessoriesBeansBean> data) {
        this(R.layout.activity_accessories_list__inner_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesBean.ListBean.AccessoriesBeansBean item) {
        // Brand and brandCode stay empty unless the quality matches the BRAND or SUITABLE enum
        // value and the bean field is non-null. In that case the quality label is followed by the
        // brand prefix and name, then two spaces and the code.
        String brand = "", brandCode = "";
        if ((item.getPartQuality()==Integer.valueOf(PartQualityEnum.BRAND.getValue()) || item.getPartQuality()==Integer.valueOf(PartQualityEnum.SUITABLE.getValue()))) {
            if (item.getPartBrandName() != null)
                brand = "   品牌-" + item.getPartBrandName();
            if (item.getBrandCode() != null)
                brandCode = "  " + item.getBrandCode();
        }
        helper.setText(R.id.spmc1,item.getStandardName())
                .setText(R.id.display1,formatPartQuality(item.getPartQuality())+brand+brandCode)
                .setText(R.id.price1,"¥"+item.getReferencePrice())
                .setText(R.id.number1,"X"+item.getAccessoriesCount())
                .setText(R.id.tv_oem,"OE号："+item.getOem());
        TextView tvBackReason = helper.getView(R.id.tv_back_reason);
        String reason = AccessoriesBean.ListBean.AccessoriesBeansBean.getBackStatusStr(item.getReturnStatus());
        if (TextUtils.isEmpty(reason)) {
            // INVISIBLE rather than GONE keeps the label's space in the row whether or not a
            // return status exists.
            tvBackReason.setVisibility(View.INVISIBLE);
        } else {
            tvBackReason.setVisibility(View.VISIBLE);
            tvBackReason.setText(reason);
            // The click passes this item's return ID and the SELLER source type to
            // AfterSaleDetailActivity.launch.
            tvBackReason.setOnClickListener(v -> AfterSaleDetailActivity.launch(mContext, item.getReturnId(), AfterSaleFromTypeEnum.SELLER));
        }
    }

    /**
     * Maps the codes 0, 1, 2 and 5 to their labels. Any other code, 3 for example, yields an empty
     * string, so the display text starts straight with any brand details.
     */
    private String formatPartQuality (int partQuality){
        switch (partQuality) {
            // Putting default first changes nothing, since a switch still jumps to the matching
            // case.
            default:
                return "";
            case 0:
                return "原厂件";
            case 1:
                return "品牌件";
            case 2:
                return "适用件";
            case 5:
                return "再制造件/回用件";
        }
    }
}
