/*
 * Binds each string to a row and marks one selected row with a visible flag view, black text and
 * the second background colour literal. Every other row gets the rgb_999999 text colour and the
 * first background colour literal.
 */
package com.cyradex.autoparts.module.enquiry.quality_filter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.ui.mine.firm.SelectedPositionManager;

import java.util.List;

public class QualityFilterBottomSheetDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements SelectedPositionManager {
    private int selectedPosition = 0;

    public QualityFilterBottomSheetDialogAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item)
                .setVisible(R.id.view_flag, helper.getAdapterPosition() == selectedPosition)
                .setTextColor(R.id.tv_item,
                        ContextCompat.getColor(mContext,
                                helper.getAdapterPosition() == selectedPosition ? android.R.color.black : R.color.rgb_999999));
        helper.itemView.setBackgroundColor(helper.getAdapterPosition() != selectedPosition ? 0xfffafafa : 0xffffffff);
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
