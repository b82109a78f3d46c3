/*
 * Adapter for the linked-shop list: each row shows a shop's name, phone and an address built from
 * its parts, and registers the phone text and share icon as child click targets.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.firm.RelevanceShopBean;

import java.util.List;

public class RelevanceShopAdapter extends BaseQuickAdapter<RelevanceShopBean, BaseViewHolder> {
    public RelevanceShopAdapter(int layoutResId, List<RelevanceShopBean> data) {
        super(layoutResId, data);
    }

    public RelevanceShopAdapter(List<RelevanceShopBean> data) {
        this(R.layout.fragment_relevance_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceShopBean item) {
        // Address parts are concatenated without separators, and a null part prints as the text
        // null under Java string concatenation. Clicks on tv_phone and img_share reach the
        // adapter's item-child click listener, not its item click listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_address, item.getProvinceName() + item.getCityName() + item.getDistrictName() + item.getDetailAddress())
                .addOnClickListener(R.id.tv_phone)
                .addOnClickListener(R.id.img_share);
    }
}
