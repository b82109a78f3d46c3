/*
 * Lists suppliers, each with a name, a distance and a checkbox, and tracks which rows are checked
 * in a SparseBooleanArray keyed by position. Every row starts checked, both on construction and on
 * setAllNewData. Unchecking deletes the key instead of storing false, so the array's size equals
 * the count of checked rows. The getters walk the keys in ascending order and use them as indexes
 * into getData(), so they rely on the keys matching data indexes.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;

import java.util.ArrayList;
import java.util.List;

public class SelectEnquiryAdapter extends BaseQuickAdapter<AutoSupplierBean, BaseViewHolder> {

    //所有的item的选择状态都保存到这里
    private SparseBooleanArray mSparseBooleanArray;
    /**
     * Stored and returned as it is; nothing else in this adapter reads it.
     */
    private int mSelectNumber;


    public SelectEnquiryAdapter(int layoutResId, @Nullable List<AutoSupplierBean> data) {
        super(layoutResId, data);
        mSparseBooleanArray = new SparseBooleanArray();
        // With no data the map stays empty, so every getter returns null until new data arrives.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            mSparseBooleanArray.put(i, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoSupplierBean item) {
        helper.setText(R.id.tv_supplier_name, item.getOrgName())
                .setText(R.id.tv_location, TextUtils.isEmpty(item.getDistance()) ? "" : item.getDistance());

        CheckBox checkBox = helper.getView(R.id.checkbox);
        // Removes the old listener before setChecked, so restoring the saved state does not run
        // the change callback.
        checkBox.setOnCheckedChangeListener(null);

        // Positions absent from the map are shown unchecked.
        checkBox.setChecked(mSparseBooleanArray.get(helper.getAdapterPosition(), false ));

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //将状态放到SparseBooleanArray数组中
                    mSparseBooleanArray.put(helper.getAdapterPosition(), true);
                } else {
                    // Unchecking deletes the key, so only checked rows stay in the map.
                    mSparseBooleanArray.delete(helper.getAdapterPosition());
                }
            }
        });
    }

    //获取选择条目的名字
    public String getSelectItemName() {
        //选择的店铺个数为0，直接返回null
        if (mSparseBooleanArray.size() == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Example: keys 0 and 2 with names A and C build "A、C、", and cutting at the last separator
        // returns "A、C".
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            int key = mSparseBooleanArray.keyAt(i);
            AutoSupplierBean supplierBean = getData().get(key);
            stringBuilder.append(supplierBean.getOrgName()).append("、");
        }

        return stringBuilder.toString().substring(0, stringBuilder.lastIndexOf("、"));
    }

    public ArrayList<String> getSelectItemId() {
        if (mSparseBooleanArray.size() == 0) {
            return null;
        }
        ArrayList<String> idList = new ArrayList<>();
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            int key = mSparseBooleanArray.keyAt(i);
            AutoSupplierBean supplierBean = getData().get(key);
            idList.add(supplierBean.getOrgId());
        }
        return idList;
    }

    public ArrayList<AutoSupplierBean> getSelectItem() {
        if (mSparseBooleanArray.size() == 0) {
            return null;
        }
        ArrayList<AutoSupplierBean> selList = new ArrayList<>();
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            int key = mSparseBooleanArray.keyAt(i);
            AutoSupplierBean supplierBean = getData().get(key);
            selList.add(supplierBean);
        }
        return selList;
    }

    public int getSelectNumber() {
        return mSelectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        mSelectNumber = selectNumber;
    }

    /**
     * Clears the old checks first, then marks every new position as checked before handing the
     * list to the base adapter.
     */
    public void setAllNewData(@Nullable List<AutoSupplierBean> data) {
        mSparseBooleanArray.clear();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                mSparseBooleanArray.put(i, true);
            }
        }
        super.setNewData(data);
    }
}
