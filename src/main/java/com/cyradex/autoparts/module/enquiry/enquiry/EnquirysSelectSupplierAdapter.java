/*
 * Binds nearby supplier rows: name, distance in parentheses, address, and two badges shown when
 * the matching tag equals "1". Tapping the first badge opens the cooperation screen for the
 * supplier's insurance brand when one is present.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.module.enquiry.detail.CooperationActivity;

import java.util.List;

public class EnquirysSelectSupplierAdapter extends BaseQuickAdapter<AutoSupplierBean,
        BaseViewHolder> {

    public EnquirysSelectSupplierAdapter(List<AutoSupplierBean> data, Context context) {
        super(R.layout.recy_enquiry_select_supplier, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, AutoSupplierBean item) {
        holder.setText(R.id.item_supplier_name, item.getOrgName())
                .setText(R.id.item_supplier_distance_real,
                        "(" + item.getDistance() + ")")
                .setText(R.id.item_supplier_distance, item.getAddress())
                .setVisible(R.id.img_is_bao, item.getCooperationInsTag().equals("1"))
                .setVisible(R.id.img_is_zhi, item.getCertificationTag().equals("1"));

        holder.getView(R.id.img_is_bao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null brand leaves the tap doing nothing, even when the badge is visible.
                if (item.getInsBrand() != null)
                    CooperationActivity.launch(mContext, item.getInsBrand());
            }
        });
    }


}
