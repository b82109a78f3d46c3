package com.cyradex.autoparts.beans.cart;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the expired-goods list: a supplier's header, or one of its expired parts.
 */
public class OutTimeGoodsSection extends SectionEntity<CartBean.CartBeanListBean> {
    public OutTimeGoodsSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OutTimeGoodsSection(CartBean.CartBeanListBean bean) {
        super(bean);
    }
}
