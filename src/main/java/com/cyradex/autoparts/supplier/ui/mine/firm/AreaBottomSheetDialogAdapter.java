/*
 * Renders the province column. The row at selectedPosition gets a visible flag view, black text
 * and a white background, while the other rows get gray text on a light gray background. The popup
 * sets the selection through SelectedPositionManager and must notify both the old and the new row,
 * because convert only runs when a row is rebound.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.area.ProvinceBean;

import java.util.List;

public class AreaBottomSheetDialogAdapter extends BaseQuickAdapter<ProvinceBean,BaseViewHolder> implements SelectedPositionManager {
    /**
     * Starts at 0, so the first row (the whole-country entry in the popup) is highlighted before
     * any click.
     */
    private int selectedPosition = 0;
    public AreaBottomSheetDialogAdapter(int layoutResId, List<ProvinceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_item_name,item.getName())
                .setVisible(R.id.view_flag,helper.getAdapterPosition() == selectedPosition)
                .setTextColor(R.id.tv_item_name,ContextCompat.getColor(mContext,helper.getAdapterPosition() == selectedPosition ? android.R.color.black : R.color.rgb_999999));
        // ARGB literals: opaque white for the selected row and an opaque near-white gray for the
        // rest.
        helper.itemView.setBackgroundColor(helper.getAdapterPosition() == selectedPosition ? 0xffffffff : 0xfffafafa);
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
