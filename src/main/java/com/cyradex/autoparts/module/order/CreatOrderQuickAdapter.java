/*
 * Binds one row per cart group of the order being created: the group's name, transport type and
 * fee, an editable or read-only remark, and a nested list of its items. Remark edits are written
 * back to the cart bean and rerun the host's statistics, and so do removals in the nested list.
 * When a group's last item is removed, the group is dropped from this adapter and a
 * LogisticsChangeEvent is posted. The host context must be a CreatOrderActivity, since both paths
 * cast it to that type.
 */
package com.cyradex.autoparts.module.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.event.LogisticsChangeEvent;
import com.cyradex.autoparts.module.order.view.CreatOrderInnerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述：订单清单
 */
public class CreatOrderQuickAdapter extends BaseQuickAdapter<CreatOrderBean.CartListBean, BaseViewHolder> {

    private boolean mIsNotLiPei;
    /**
     * 3 makes the remark read-only; the value is also passed to every inner adapter, so set it
     * before rows are bound.
     */
    private int type ;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CreatOrderQuickAdapter(int layoutResId, @Nullable List<CreatOrderBean.CartListBean> data, boolean isNotLiPei) {
        super(layoutResId, data);
        this.mIsNotLiPei = isNotLiPei;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreatOrderBean.CartListBean item) {


            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_logistics_name, item.getTransportType())
                    .setText(R.id.tv_logistics_price, "" + item.getTransportFee());
        // mIsNotLiPei is fixed for the adapter, so every row gets the same result and the post
        // group never needs to be shown again.
        if (!mIsNotLiPei) {
            helper.getView(R.id.viewgroup_post).setVisibility(View.GONE);
        }

        if (type == 3) {
            // The read-only remark shows a placeholder text when the saved remark is empty.
            helper.setText(R.id.et_input, TextUtils.isEmpty(item.getRemark()) ? "无" : item.getRemark() );
            helper.getView(R.id.et_input).setFocusable(false);
            helper.getView(R.id.et_input).setFocusableInTouchMode(false);
        } else {
            EditText etInput = helper.getView(R.id.et_input);
            // The previous bind's watcher is stored as a tag; removing it before setText stops a
            // recycled view from writing this item's text into the old item's bean and stops
            // watchers from piling up.
            Object oldWatcher = etInput.getTag(R.id.et_input);
            if (oldWatcher instanceof TextWatcher) {
                etInput.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set before the new watcher is attached, so loading the saved remark does
            // not call setRemark or statistics.
            helper.setText(R.id.et_input,item.getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setRemark(s.toString());
                    ((CreatOrderActivity) mContext).statistics();
                }
            };
            etInput.addTextChangedListener(watcher);
            etInput.setTag(R.id.et_input, watcher);
        }
            RecyclerView recyclerView = helper.getView(R.id.rv_list);
            // A new layout manager and inner adapter are created on every bind, so the nested list
            // always shows the current group's items.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            CreatOrderInnerAdapter adapter = new CreatOrderInnerAdapter(type, item.getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                // Removes the tapped entry from the inner adapter's data, then refreshes the whole
                // outer list, which rebinds this row with a fresh inner adapter.
                adapter.getData().remove(position);
                notifyDataSetChanged();
                if (adapter1.getData().size() == 0) {
                    // The group's position is looked up at click time because earlier removals can
                    // shift positions after this row was bound.
                    removeItemEvent(getData().indexOf(item));
                    EventBus.getDefault().post(new LogisticsChangeEvent());
                }
                ((CreatOrderActivity) mContext).statistics();
            });

    }

    private void removeItemEvent(int indexOf) {
        remove(indexOf);
    }
}
