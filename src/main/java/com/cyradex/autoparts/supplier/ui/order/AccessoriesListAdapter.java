/*
 * Binds each order group (a ListBean) to a row showing its cars text and part total. It gives the
 * row's nested RecyclerView an AccessoriesListInnerAdapter over that group's accessories. The
 * one-argument constructor fixes the row layout.
 */
package com.cyradex.autoparts.supplier.ui.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.order.AccessoriesBean;

import java.util.List;

public class AccessoriesListAdapter extends BaseQuickAdapter<AccessoriesBean.ListBean,BaseViewHolder> {

    public AccessoriesListAdapter(int layoutResId, List<AccessoriesBean.ListBean> data) {
        super(layoutResId, data);
    }

    public AccessoriesListAdapter(  List<AccessoriesBean.ListBean> data) {
        this(R.layout.activity_accessories_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesBean.ListBean item) {
        // Concatenating with an empty string turns the total into a String, so the text overload
        // of setText is chosen rather than the int one.
        helper.setText(R.id.tv_cars,item.getCars())
                .setText(R.id.tv_total,""+item.getTotalParts());
        RecyclerView recyclerView = helper.getView(R.id.inner_recycler);
        // A new layout manager and inner adapter are made on every bind, because a recycled row
        // view may still hold the previous group's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AccessoriesListInnerAdapter innerAdapter = new AccessoriesListInnerAdapter(item.getAccessoriesBeans());
        recyclerView.setAdapter(innerAdapter);
    }
}
