/*
 * Shows quality tags in a list where the row at the stored position is drawn white on a
 * red-bordered shape and every other row black on white; check moves that highlight.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.QualityTagItem;

import java.util.List;

public class QualityTagAdapter extends BaseQuickAdapter<QualityTagItem, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first tag is selected before any check
     * call.
     */
    private int position = 0;

    public QualityTagAdapter(List<QualityTagItem> data) {
        super(R.layout.item_quality_tag, data);
    }

    public void check(int position) {
        this.position = position;
        // A full refresh redraws both the old and the new highlighted rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Stores the adapter position on the row view so that code holding only the view can read
        // the position back.
        holder.itemView.setTag(position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityTagItem item) {
        TextView tvAll = helper.getView(R.id.tv_all);
        helper.setText(R.id.tv_all, item.getValue());
        if (position != helper.getLayoutPosition()) {
            tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.black_000000));
            tvAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_bg_with_border_white));
        } else {
            tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_bg_with_border_red));
        }
    }
}
