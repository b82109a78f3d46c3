/*
 * Renders the city column and marks the row at selectedPosition only by black text, with gray text
 * for the others and no flag or background change. The popup resets this selection to 0 and swaps
 * in a new city list whenever a different province is chosen.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.area.CityBean;

import java.util.List;

public class AreaBottomSheetDialogAdapterSmall extends BaseQuickAdapter<CityBean, BaseViewHolder> implements SelectedPositionManager {
    /**
     * Defaults to 0, matching the popup's starting choice of the first city.
     */
    private int selectedPosition = 0;
    public AreaBottomSheetDialogAdapterSmall(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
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
