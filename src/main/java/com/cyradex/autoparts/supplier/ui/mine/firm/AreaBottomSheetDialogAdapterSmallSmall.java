/*
 * Renders the district column in the same way as the city column, coloring only the selected row's
 * text black. The popup resets its selection to 0 whenever the province or city changes, and
 * clicking a district row ends the picking.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.area.DistrictBean;

import java.util.List;

public class AreaBottomSheetDialogAdapterSmallSmall extends BaseQuickAdapter<DistrictBean, BaseViewHolder> implements SelectedPositionManager {
    /**
     * Defaults to 0, so the first district is highlighted until the user clicks another one.
     */
    private int selectedPosition = 0;

    public AreaBottomSheetDialogAdapterSmallSmall(int layoutResId, List<DistrictBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictBean item) {
        helper.setText(R.id.tv_item_name,item.getName())
                .setTextColor(R.id.tv_item_name,ContextCompat.getColor(mContext,helper.getAdapterPosition() == selectedPosition ? android.R.color.black : R.color.rgb_999999));
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
