/*
 * Item provider that maps view type 258 to the total-count row layout. Its convert binds nothing,
 * so the row shows only what the layout itself defines.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;

public class TotalNumItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return 258;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_totalnum;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PartBean partBean, int i) {
    }
}
