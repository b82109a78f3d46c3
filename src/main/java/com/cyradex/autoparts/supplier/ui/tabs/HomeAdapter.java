/*
 * Adapter for a list of HomeBean rows. The base adapter calls convert for each row it shows, which
 * fills the code, date and info texts and then picks a label and an action text from the item's
 * numeric type.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.home.HomeBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId, List<HomeBean> data) {
        super(layoutResId, data);
    }

    public HomeAdapter(List<HomeBean> data) {
        this(R.layout.fragment_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tv_enquiry_no, item.getCode())
                .setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_enquiry_info, item.getInfo());

        // Only types 0 and 1 set text_enquiry and tv_action. Any other type leaves both views with
        // whatever text the reused holder already shows.
        switch (item.getType()) {
            case 0: // 询价单
                helper.setText(R.id.text_enquiry, mContext.getString(R.string.enquiry_X))
                        .setText(R.id.tv_action, mContext.getString(R.string.get_it));
                break;
            case 1: // 订单
                helper.setText(R.id.text_enquiry, mContext.getString(R.string.order_c))
                        .setText(R.id.tv_action, mContext.getString(R.string.send_goods));
                break;
            default:
                break;
        }
    }
}
