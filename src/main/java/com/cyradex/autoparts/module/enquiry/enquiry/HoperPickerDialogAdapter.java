/*
 * Renders plain strings into rows whose item view is itself a TextView, coloured by a
 * SparseBooleanArray the caller owns. The adapter keeps only a reference to that array, so changes
 * the caller makes to it show on the next bind.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;

import java.util.List;

public class HoperPickerDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final SparseBooleanArray mSparseBooleanArray;
    private boolean mIsFirst;

    public HoperPickerDialogAdapter(int layoutResId, List<String> data, SparseBooleanArray sparseBooleanArray) {
        super(layoutResId, data);
        mSparseBooleanArray = sparseBooleanArray;
        mIsFirst = true;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The bound position is stored in the row's tag, where click code can read it back from
        // the view.
        holder.itemView.setTag(position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
        // A position with no entry in the array counts as false.
        Boolean aBoolean = mSparseBooleanArray.get(holder.getAdapterPosition(), false);

        // Here true gives the grey text with the black shape and false the blue style, the reverse
        // of the fragment's changeItemStatus mapping.
        if (aBoolean) {
            ((TextView) holder.itemView).setTextColor(ContextCompat.getColor(mContext, R.color.rgb676767));
            holder.itemView.setBackgroundResource(R.drawable.shape_order_btn_action_black);
        } else {
            Logger.e("kdkdkd");
            ((TextView) holder.itemView).setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue));
            holder.itemView.setBackgroundResource(R.drawable.shape_order_btn_action_blue);
        }
    }

}
