/*
 * Uses the same selection scheme as the larger adapter but styles only the text. The selected
 * row's text is black and every other row uses rgb_999999, with no flag view or background change.
 */
package com.cyradex.autoparts.module.enquiry.quality_filter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.ui.mine.firm.SelectedPositionManager;

import java.util.List;

public class QualityFilterBottomSheetDialogAdapterSmall extends BaseQuickAdapter<String, BaseViewHolder>implements SelectedPositionManager {
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private int selectedPosition = 0;

    public QualityFilterBottomSheetDialogAdapterSmall(int layoutResId,
                                                      List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item)
                .setTextColor(R.id.tv_item,
                        ContextCompat.getColor(mContext,
                                helper.getAdapterPosition() == selectedPosition ? android.R.color.black : R.color.rgb_999999));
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
