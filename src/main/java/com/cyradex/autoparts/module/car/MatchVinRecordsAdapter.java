/*
 * Shows each VinMatchRecordsBean of a BaseQuickAdapter list in a two-text item layout whose
 * resource id the caller passes in.
 */
package com.cyradex.autoparts.module.car;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;

import java.util.List;

public class MatchVinRecordsAdapter extends BaseQuickAdapter<VinMatchRecordsBean, BaseViewHolder> {

    public MatchVinRecordsAdapter(int layoutResId, @Nullable List<VinMatchRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VinMatchRecordsBean item) {
        // Puts the VIN in textVin and the car info text in tvCarModelName, so the layout passed in
        // must contain both ids.
        helper.setText(R.id.textVin,item.getVin());
        helper.setText(R.id.tvCarModelName,item.getCarInfo());
    }
}
