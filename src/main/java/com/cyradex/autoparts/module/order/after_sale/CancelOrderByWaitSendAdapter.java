/*
 * Single-choice list adapter: each string row shows a checkbox, and at most one row is tracked as
 * selected through selectedPosition. Check-change listeners update that index and redraw the row
 * that lost its selection. getSelectedPosition hands the result to the caller.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class CancelOrderByWaitSendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no row is selected; any other value is an adapter position.
     */
    private int selectedPosition = -1;

    public CancelOrderByWaitSendAdapter(List<String> data) {
        super(R.layout.fragment_cancel_order_by_wait_send_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The check state set here always matches selectedPosition. A recycled box's earlier
        // listener is still attached at this point, but it finds nothing to change.
        helper.setText(R.id.textview, item).setChecked(R.id.checkbox, selectedPosition == helper.getAdapterPosition());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For example, with row 2 selected, checking row 4 sets selectedPosition to 4 and
                // redraws row 2 so its box clears. Unchecking row 4 afterwards resets the
                // selection to -1.
                if (!isChecked && selectedPosition == helper.getAdapterPosition()) {
                    selectedPosition = -1;
                } else if (isChecked && selectedPosition != helper.getAdapterPosition()) {
                    int oldSelectPosition = selectedPosition;
                    selectedPosition = helper.getAdapterPosition();
                    // only the previously selected row is refreshed; the tapped box already shows its state
                    notifyItemChanged(oldSelectPosition);
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
