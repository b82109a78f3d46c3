/*
 * List adapter that writes each string into the row layout's root view, cast to TextView, so that
 * layout's root must be a TextView or convert throws ClassCastException.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class BusinessScopeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BusinessScopeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public BusinessScopeAdapter(List<String> data) {
        this(R.layout.activity_business_scope_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView)helper.itemView).setText(item);
    }
}
