/*
 * Binds each Record to a row of the log list: VIN, car info, mileage with a kilometre suffix,
 * creation time and a status label. The status text and colour depend only on maintainStatus.
 */
package com.cyradex.autoparts.module.upkeep

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class UpkeepLogsAdapter(data: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.activity_upkeep_logs_item, data) {
    override fun convert(helper: BaseViewHolder, item: Record) {
        helper.setText(R.id.tv_vin, item.vinCode.toString())
            .setText(R.id.tv_model, item.carInfo.toString())
            .setText(R.id.tv_mileage, item.mileage.toString() + " 公里")
            .setText(R.id.tv_time, item.createDate.toString())
            .getView<TextView>(R.id.tv_status).apply {
                // Only status 1 shows the red "query failed" label; every other value, including
                // 0, shows the green success label.
                if (item.maintainStatus == 1) {
                    text = "查询失败"
                    setTextColor(mContext.resources.getColor(R.color.colorRed))
                } else {
                    text = "查询成功"
                    setTextColor(mContext.resources.getColor(R.color.colorGreen))
                }
            }
    }
}
