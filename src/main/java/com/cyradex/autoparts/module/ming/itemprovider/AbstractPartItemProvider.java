/*
 * Shared base for part-list item providers: clicks go straight to the library's handling, and
 * every subclass must supply its own view type.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class AbstractPartItemProvider<T, V extends BaseViewHolder>
      extends BaseItemProvider<T, V> {

    @Override
    public void onClick(V helper, T data, int position) {
        super.onClick(helper, data, position);
    }

    @Override
    public abstract int viewType();
}
