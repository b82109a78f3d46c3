package com.cyradex.autoparts.supplier.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

/**
 * Rows of the share picker: one label each (the share titles to choose from).
 */
public class SelectShareDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectShareDialogAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
