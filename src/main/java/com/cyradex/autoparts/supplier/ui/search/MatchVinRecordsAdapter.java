/*
 * Adapts VIN match records for a RecyclerView: for every row inflated from the layout given to the
 * constructor, convert writes the record's VIN and its car information into two text views.
 */
package com.cyradex.autoparts.supplier.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;

import java.util.List;

public class MatchVinRecordsAdapter extends BaseQuickAdapter<VinMatchRecordsBean, BaseViewHolder> {
    public MatchVinRecordsAdapter(int layoutResId, List<VinMatchRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VinMatchRecordsBean item) {
        helper.setText(R.id.tv_vin, item.getVin());
        helper.setText(R.id.tv_car_model, item.getCarInfo());
    }
}
