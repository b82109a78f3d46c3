/*
 * Binds each AutoSupplierBean into a supplier row and keeps the shared selectData list in step
 * with the row checkboxes. convert fills the name, address, distance and two badges, and makes the
 * cooperation badge open CooperationActivity with the item's insBrand. It then re-binds the
 * checkbox in a fixed order: clear the listener, restore the state from item.isSelect, attach a
 * new listener. Checking a row adds an entry to selectData until mSelectNumber is reached.
 * Unchecking removes the entry with the same orgId unless only one entry is left, and every
 * accepted change posts RefreshTotalShowEventBean on EventBus.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.extentions.deepCopy
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.enquiry.detail.CooperationActivity
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class SelectEnquiryAdapters(layoutResId: Int, data: List<AutoSupplierBean>?, var selectData: ArrayList<AutoSupplierBean>?, var mSelectNumber: Int = 4) : BaseQuickAdapter<AutoSupplierBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AutoSupplierBean) {

        helper.setText(R.id.item_supplier_name, item.orgName)
            .setText(R.id.tv_address, item.address ?: "")
            .setText(R.id.item_supplier_distance_real, "(${item.distance})")
            .setVisible(R.id.img_is_bao, item.cooperationInsTag == "1")
            .setVisible(R.id.img_is_zhi, item.certificationTag == "1")

        helper.getView<ImageView>(R.id.img_is_bao).singleClick{
            //跳转合作详情页
            CooperationActivity.launch(mContext,item.insBrand)
        }
        //设置条目为选中状态

        helper.getView<CheckBox>(R.id.checkbox).apply {
            //重置点击监听
            setOnCheckedChangeListener(null)

            // Row views are recycled, so the listener is cleared first; setting isChecked here
            // must not fire a listener left over from another item.
            isChecked = item.isSelect

            setOnCheckedChangeListener { button: CompoundButton, isSelect: Boolean ->
               // 最多可选 mSelectNumber 家供应商，默认四家
                if (isSelect){
                    // A null selectData counts as size 0; with the default of 4 and four entries
                    // already held, checking a fifth row shows the toast and unchecks it, and
                    // item.isSelect stays false.
                    if ((selectData?.size?:0) >= mSelectNumber){
                        ToastMan.show("最多选择 ${mSelectNumber} 个常用供应商")
                        button.isChecked = false
                        isChecked =false
                    }else{
                        // The list gets what deepCopy() returns rather than item, which is why
                        // removal below looks the entry up by orgId instead of by reference.
                        selectData?.add(item.deepCopy())
                        item.isSelect = isSelect
                        EventBus.getDefault().post(RefreshTotalShowEventBean())
                    }
                }else{
                    // This checks the size of selectData, not whether this item is in it; at one
                    // entry the uncheck is refused and both the item and the box are forced back
                    // to selected.
                    if ((selectData?.size?:0) == 1){
                        ToastMan.show("至少选择1个常用供应商")
                        item.isSelect = true
                        isChecked = true
                    }else{
                        item.isSelect = isSelect
                        // A null entry is compared as orgId 0; if nothing matches, nothing is
                        // removed but the refresh event is still posted.
                        selectData?.firstOrNull {
                            (it?.orgId ?: 0) == item.orgId
                        }?.let {
                            selectData?.remove(it)
                        }
                        EventBus.getDefault().post(RefreshTotalShowEventBean())
                    }
                }
            }
        }

    }
}
