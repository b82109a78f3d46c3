package com.cyradex.autoparts.beans.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The heading row (the supplier) above its parts in an order being made.
 */
public class OrderItemHeader implements MultiItemEntity {
    public String title;

    @Override
    public int getItemType() {
        return 0;
    }
}
