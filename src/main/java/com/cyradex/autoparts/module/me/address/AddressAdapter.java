/*
 * Adapter that draws each address row and tracks which row is the selected default.
 * formatSelectValues runs from the constructor and on every setNewData, and records the first
 * address flagged as default as both the loaded and the current selection. onCheckedChanged moves
 * the current selection, and getChangeSelectItemID compares the two so the activity can tell
 * whether the default changed. The sparse array holds the selected position, and deleteItemState
 * keeps it aligned when a row above it is removed.
 */
package com.cyradex.autoparts.module.me.address;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.me.AddressBean;

import java.util.List;

public class AddressAdapter  extends BaseQuickAdapter<AddressBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    /**
     * Id of the default address as loaded; currentSelectItemID starts equal to it.
     */
    private String comingSelectItemID = "";
    private String currentSelectItemID;
    private SingleSelectListener mSingleSelectListener;

    /**
     * Receives the position of a newly checked row.
     */
    interface SingleSelectListener {
        void onSingleSelect(int addressPosition);
    }

    AddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
        formatSelectValues(data);
    }

    private void formatSelectValues(List<AddressBean> data) {
        int selectPosition = 0;
        if (data == null || data.size() == 0) {
            comingSelectItemID = "";
        } else {
            comingSelectItemID = "";
            // Stops at the first address flagged as default; e.g. flags false, false, true, true
            // give position 2.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDefaultAddress()) {
                    comingSelectItemID = "" + data.get(i).getId();
                    selectPosition = i;
                    break;
                }
            }
            // With no default found, the selection falls back to position 0 with an empty id.
            if (comingSelectItemID == null || TextUtils.isEmpty(comingSelectItemID)) {
                selectPosition = 0;
                comingSelectItemID = "";
            }
        }
        currentSelectItemID = comingSelectItemID;
        // Leaves exactly one selected position in the array.
        mSparseBooleanArray.clear();
        mSparseBooleanArray.put(selectPosition, true);
    }

    @Override
    public void setNewData(List<AddressBean> data) {
        // Runs before super.setNewData so the selection matches the new list. It also makes the
        // loaded and current ids equal again, so getChangeSelectItemID returns empty after each
        // reload.
        formatSelectValues(data);
        super.setNewData(data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Delete and set-default show only while the row's action overlay is open, and set-default
        // stays hidden on the row that is already the default.
        if (!item.getShowAction()) {
            helper.getView(R.id.view_shade).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_set_def).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_delete).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_shade).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_def).setVisibility(item.getDefaultAddress() ? View.INVISIBLE : View.VISIBLE);
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.tv_def).setVisibility(item.getDefaultAddress()? View.VISIBLE: View.GONE);
        // The address line joins province, city, district and detail with no separator.
        helper.setText(R.id.tv_name, item.getReceiveName())
                .setText(R.id.tv_phone, item.getReceiveEmpPhone())
                .setText(R.id.tv_address, new StringBuffer().
                        append(item.getProvinceName()).
                        append(item.getCityName()).append(item.getDistrictName()).
                        append(item.getDetailAddress()));
        // Registers these ids so taps on them reach the activity's item child click listener.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_set_def);
        helper.addOnClickListener(R.id.tv_edit);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position comes from the button's tag, which must hold an Integer.
        int position = (int) buttonView.getTag();
        if (isChecked) {
            mSparseBooleanArray.clear();
            mSparseBooleanArray.put(position, true);
            currentSelectItemID = "" + getData().get(position).getId();
            if (mSingleSelectListener != null) {
                mSingleSelectListener.onSingleSelect(position);
            }
        } else {
            // Unchecking the selected row re-checks it, so the selection can never become empty.
            if (mSparseBooleanArray.get(position)) {
                buttonView.setChecked(true);
            } else {
                mSparseBooleanArray.delete(position);
            }
        }
    }

    void setSingleSelectListener(SingleSelectListener listener) {
        this.mSingleSelectListener = listener;
    }

    String getChangeSelectItemID() {//如果改变默认地址 则返回更改后的id
        // Empty when the default is unchanged; otherwise the newly selected id.
        if (comingSelectItemID.equals(currentSelectItemID)) {
            return "";
        } else {
            return currentSelectItemID;
        }
    }

    String getCurrentSelectItemID() {//返回现在默认地址的ID
        return currentSelectItemID;
    }

    void deleteItemState(int position) {
        int i = mSparseBooleanArray.indexOfValue(true);
        if (i != -1) {
            int selectId = mSparseBooleanArray.keyAt(i);
            // Only a removal above the selection shifts it down by one; e.g. with the selection at
            // 4, removing row 1 gives 3.
            if (position < selectId) {
                mSparseBooleanArray.clear();
                mSparseBooleanArray.put(selectId - 1, true);
            }
        }
    }
}
