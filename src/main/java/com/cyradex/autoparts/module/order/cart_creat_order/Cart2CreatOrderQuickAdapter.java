/*
 * Binds one supplier row of the order-creation list: supplier name, transport type and fee, a
 * remark box and a nested list of that supplier's parts. When type is 3 the remark is read-only;
 * otherwise it can be edited and its text is written back into the item. Remark edits and part
 * removals call statistics() on the hosting Cart2CreatOrderActivity. Removing a supplier's last
 * part also removes its row and posts a LogisticsChangeEvent.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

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

public class Cart2CreatOrderQuickAdapter extends BaseQuickAdapter<CreatOrderBean.CartListBean, BaseViewHolder> {

    /**
     * Passed to each inner adapter and checked in convert, so a change only affects rows bound
     * after it.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Cart2CreatOrderQuickAdapter(int layoutResId, List<CreatOrderBean.CartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreatOrderBean.CartListBean item) {
        helper.setText(R.id.tv_supplier,item.getName())
                .setText(R.id.tv_logistics_name,item.getTransportType())
                .setText(R.id.tv_logistics_price,item.getTransportFee()+"");

        if (type==3){
            // A null or empty remark shows a placeholder text instead of a blank box.
            helper.setText(R.id.et_input,TextUtils.isEmpty(item.getRemark())?"无":item.getRemark());
            helper.getView(R.id.et_input).setFocusable(false);
            helper.getView(R.id.et_input).setFocusableInTouchMode(false);
        }else{
            EditText etInput = helper.getView(R.id.et_input);
            // Rows are recycled, so this EditText may still hold the watcher of the item it showed
            // before; the watcher is kept in a tag keyed by the view's id and removed first, or
            // typing here would also overwrite that other item's remark.
            Object oldWatcher = etInput.getTag(R.id.et_input);
            if (oldWatcher instanceof TextWatcher) {
                etInput.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set while no watcher is attached, so filling the box neither writes back
            // into the item nor calls statistics().
            helper.setText(R.id.et_input,item.getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes each change into the bound item, then asks the activity to recompute;
                    // mContext must be a Cart2CreatOrderActivity or the cast throws
                    // ClassCastException.
                    item.setRemark(editable.toString());
                    ((Cart2CreatOrderActivity)mContext).statistics();
                }
            };
            etInput.addTextChangedListener(watcher);
            etInput.setTag(R.id.et_input, watcher);
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and a new inner adapter are created on every bind, built from
        // item.getList() as it is at that moment.
        CreatOrderInnerAdapter adapter = new CreatOrderInnerAdapter(type,item.getList());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter is the inner adapter, so the part is removed
                // from the nested list; notifyDataSetChanged then rebinds the outer rows, which
                // builds new inner adapters.
                adapter.getData().remove(position);
                notifyDataSetChanged();
                if (adapter.getData().size() == 0) {
                    // The supplier has no parts left, so drop its row
                    removeItemEvent(getData().indexOf(item));
                    EventBus.getDefault().post(new LogisticsChangeEvent());
                }
                ((Cart2CreatOrderActivity)mContext).statistics();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Removes the outer row at this index through BaseQuickAdapter.remove.
     */
    public void removeItemEvent(int index) {
        remove(index);
    }

}
