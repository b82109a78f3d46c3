/*
 * Item provider that registers the supplier total-count layout under view type 514. Its convert
 * binds nothing, so the row shows only the layout's static content.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;

public class SupplierTotalNumItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Must be unique among the providers registered on one adapter, or rows would be matched
        // to the wrong layout.
        return 514;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_supplier_totalnum;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PartBean partBean, int i) {
    }
}
