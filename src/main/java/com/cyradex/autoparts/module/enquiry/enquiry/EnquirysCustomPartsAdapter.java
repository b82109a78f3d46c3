/*
 * Binds custom, user-entered parts as editable rows, with name, OE number and quantity in
 * EditTexts and a read-only remark and image grid. Each EditText carries its current TextWatcher
 * in its view tag. Every bind first removes the old watcher, then fills the fields, then attaches
 * new watchers that write edits into the bean bound this time. That order keeps text set for one
 * item from being written into another item's bean when a row is recycled.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.enquiry.detail.RecycleOrderDetailImageAdapter;
import com.cyradex.autoparts.utils.CommonUtil;

import java.util.List;

public class EnquirysCustomPartsAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {

    private RecycleOrderDetailImageAdapter mImageAdapter;

    public EnquirysCustomPartsAdapter(List<PartBean> data, Context context) {
        super(R.layout.activity_enquirys_custom_parts_item, data);

    }

    /**
     * The tag holds the watcher added by the previous bind, and is null the first time, so nothing
     * is removed then.
     */
    private void removeWatcher(EditText editText) {
        Object watcher = editText.getTag();
        if (watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PartBean item) {
        holder.addOnClickListener(R.id.icon_delete);
        holder.addOnClickListener(R.id.add_part_lin);

        EditText et_name = holder.getView(R.id.et_name);
        EditText et_num = holder.getView(R.id.et_num);
        EditText et_oe = holder.getView(R.id.et_oe);
        // Watchers must be off before the setText calls below, or the new item's values would be
        // written into the bean the recycled row showed before.
        removeWatcher(et_name);
        removeWatcher(et_num);
        removeWatcher(et_oe);
        holder.setText(R.id.add_new_remarks, CommonUtil.value(item.getRemark()));
        et_name.setText(CommonUtil.value(item.getStandardPartName1()));
        et_oe.setText(CommonUtil.value(item.getPartNumber()));
        et_num.setText(item.getBuyNum() + "");

        RecyclerView img_recy = holder.getView(R.id.img_recy);
        LinearLayout draw_goods2 = holder.getView(R.id.draw_goods2);

        if (item.getImages() != null && item.getImages().size() > 0) {
            draw_goods2.setVisibility(View.GONE);
            img_recy.setVisibility(View.VISIBLE);
            img_recy.setLayoutManager(new GridLayoutManager(mContext, 3));
            img_recy.setNestedScrollingEnabled(false);
            // Unlike the main parts list, image taps here get no click listener.
            mImageAdapter = new RecycleOrderDetailImageAdapter(R.layout.fragment_inner1, item.getImages());
            img_recy.setAdapter(mImageAdapter);
        } else {
            draw_goods2.setVisibility(View.VISIBLE);
            img_recy.setVisibility(View.GONE);
        }


        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text, including an empty string, on the item captured by this
                // bind.
                item.setStandardPartName1(s.toString());
            }
        };
        et_name.setTag(nameWatcher);
        et_name.addTextChangedListener(nameWatcher);

        TextWatcher oeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPartNumber(s.toString());

            }
        };
        et_oe.setTag(oeWatcher);
        et_oe.addTextChangedListener(oeWatcher);


        TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or non-numeric field makes the parse throw, so the default of 1 is
                // stored while the field itself stays as typed.
                int buyNum = 1;
                try {
                    buyNum = Integer.valueOf(s.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only zero is replaced. The setText re-enters this watcher with "1", which stores
                // 1, and then this call also stores 1. Any other integer that parses is stored as
                // is.
                if (buyNum == 0) {
                    buyNum = 1;
                    et_num.setText(buyNum + "");
                }

                item.setBuyNum(buyNum);
            }
        };
        // The tag is reserved for the watcher, so the next bind's removeWatcher can find and
        // detach it.
        et_num.setTag(numWatcher);
        et_num.addTextChangedListener(numWatcher);


    }
}
