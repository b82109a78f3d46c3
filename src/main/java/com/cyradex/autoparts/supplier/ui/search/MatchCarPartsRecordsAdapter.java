/*
 * A BaseQuickAdapter that writes each record string into the tv_records view of whichever row
 * layout the caller passes in, starting from the caller's list.
 */
package com.cyradex.autoparts.supplier.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

/** The OE numbers searched before (selectQueryType history), one a row. */
public class MatchCarPartsRecordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MatchCarPartsRecordsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_records, item);
    }
}
