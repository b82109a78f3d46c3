/*
 * Single-choice list of cancel-reason strings in which at most one row's checkbox is checked,
 * tracked by position rather than by the checkbox views.
 */
package com.cyradex.autoparts.module.order;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class CancelOrderByWaitSendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no row is selected; the fragment reads this to pick the reason string or null.
     */
    private int selectedPosition = -1;

    public CancelOrderByWaitSendAdapter(List<String> data) {
        super(R.layout.fragment_cancel_order_by_wait_send_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each bind sets the box from selectedPosition, so rebinding a row clears a stale check.
        helper.setText(R.id.textview, item)
                .setChecked(R.id.checkbox, selectedPosition == helper.getAdapterPosition());;
        ((CheckBox)helper.getView(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the selected row clears the selection. Checking another row records
                // it and rebinds the old row: with row 2 selected, checking row 4 sets 4 and
                // refreshes row 2 so its box clears.
                if (!isChecked && selectedPosition == helper.getAdapterPosition()) {
                    selectedPosition = -1;
                } else if (isChecked && selectedPosition != helper.getAdapterPosition()) {
                    int previousSelectedPosition = selectedPosition;
                    selectedPosition = helper.getAdapterPosition();
                    CancelOrderByWaitSendAdapter.this.notifyItemChanged(previousSelectedPosition);
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
