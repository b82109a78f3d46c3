/*
 * Lists candidate rows, each with a name, a status label and a checkbox, and records which adapter
 * positions are checked, up to mSelectNumber. onBindViewHolder tags each checkbox with its
 * position before convert runs. The shared onCheckedChanged uses that tag to add or remove the
 * position. getSelectItemName and getSelectItemId read the stored positions back in ascending
 * order against getData().
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean;
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.ArrayList;
import java.util.List;

public class SelectEnquiryDialogAdapter extends BaseQuickAdapter<AutoMatchEnquirysBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds only checked positions, each with the value true, because unchecking deletes the key;
     * size() is therefore the number of checked rows.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();

    private int mSelectNumber;


    public SelectEnquiryDialogAdapter(int layoutResId, List<AutoMatchEnquirysBean> data,int selectNumber) {
        super(layoutResId, data);
        mSelectNumber=selectNumber;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // The tag is set before super so that setChecked in convert, which fires onCheckedChanged,
        // already sees this row's position and not the position of a recycled row.
        holder.getView(R.id.checkbox).setTag(positions);
        super.onBindViewHolder(holder, positions);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoMatchEnquirysBean item) {
        helper.setText(R.id.s_tv_name, item.reactiveName)
                .setText(R.id.s_tv_status, OrgVerifyStatusEnum.getOrgStatusDesc(item.reactiveStatus + ""));
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The listener is attached before setChecked so that restoring the state runs through
        // onCheckedChanged. A restored true passes the limit check because the position is already
        // stored.
        checkBox.setOnCheckedChangeListener(this);
        checkBox.setChecked(mSparseBooleanArray.get(helper.getAdapterPosition(), false));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int positions = (int) buttonView.getTag();
        if (isChecked) {
            //添加选中的条目
            //最多选择 mSelectNumber 个常用供应商，已选中的条目重新绑定时不受限制
            if(mSparseBooleanArray.get(positions, false) || mSparseBooleanArray.size()< mSelectNumber){
                mSparseBooleanArray.put(positions, isChecked);
            }else {
                ToastMan.show("最多选择 "+ mSelectNumber +" 个常用供应商");
                buttonView.setChecked(false);
            }
        } else {
            //去掉已经取消选中的条目
            mSparseBooleanArray.delete(positions);
        }
    }

    public String getSelectItemName() {
        if(mSparseBooleanArray.size()==0)return null;
        int checkItem = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            checkItem = mSparseBooleanArray.keyAt(i);
            stringBuilder.append(getData().get(checkItem).reactiveName).append("、");
        }
        // Cuts the trailing separator: names A and C build "A、C、", which is returned as "A、C".
        return stringBuilder.toString().substring(0, stringBuilder.lastIndexOf("、"));
    }

    public ArrayList<String> getSelectItemId() {
        // Returns null, not an empty list, when nothing is checked.
        if(mSparseBooleanArray.size()==0)return null;
        int checkItem = 0;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            checkItem = mSparseBooleanArray.keyAt(i);
            list.add(getData().get(checkItem).reactiveId);
        }
        return list;
    }
}
