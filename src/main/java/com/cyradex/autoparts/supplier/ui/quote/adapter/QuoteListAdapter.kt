/*
 * Binds one inquiry summary per list row. convert first fills the inquiry code, car info, part
 * count and date, putting empty text or "0" in place of nulls. It then switches on status to style
 * the tv_rfq button and to decide whether the tv_bjr and tv_baojiaren pair, a label plus the
 * quoting employee's name, is shown. Every status path sets the button's text, color and
 * background and the pair's visibility, so a recycled holder never keeps another item's state.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuoteListBean
import com.cyradex.autoparts.supplier.beans.QuoteStatusEnum

import org.jetbrains.anko.textColor

/**
 * @类描述：QuoteListAdapter 询价单列表Adapter
 */
class QuoteListAdapter(layoutId: Int, data: MutableList<QuoteListBean>) :
    BaseQuickAdapter<QuoteListBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: QuoteListBean) {
        // A null totalAmount shows as 0件; other null fields become empty text.
        helper.setText(R.id.tv_order_no, "询价单号：" + (item.inquiryCode ?: ""))
            .setText(R.id.tv_car_model, item.carInfo ?: "")
            .setText(R.id.tv_parts_num, (item.totalAmount?:"0") + "件")
            .setText(R.id.tv_date, item.createDate ?: "")
        when(item.status){
            // WILL_RECEIVE hides the quoter pair and styles the button red; the name text is not
            // reset, as the pair is not visible.
            QuoteStatusEnum.WILL_RECEIVE.value->{
                val tv_bjr: View = helper.getView(R.id.tv_bjr)
                val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                setViewVisibility(tv_bjr,tv_baojiaren,View.GONE)
              helper.getView<TextView>(R.id.tv_rfq).apply {
                  text = "领取"
                 // ContextCompat resolves the color and drawable from the view's own context,
                 // which keeps the lookup working across API levels.
                 textColor = ContextCompat.getColor(context, R.color.colorRed)
                  background = ContextCompat.getDrawable(context, R.drawable.shape_rfq_item_btn_red)
              }
            }
            // QUOTING shows the pair with the employee name, falling back to empty text, and an
            // orange button.
            QuoteStatusEnum.QUOTING.value->{
                val tv_bjr: View = helper.getView(R.id.tv_bjr)
                val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                setViewVisibility(tv_bjr,tv_baojiaren,View.VISIBLE)
                helper.getView<TextView>(R.id.tv_baojiaren).apply { text = item.quoteEmpName ?: "" }
                helper.getView<TextView>(R.id.tv_rfq).apply {
                    text = "报价中"
                     textColor = ContextCompat.getColor(context, R.color.orange_2551330)
                    background = ContextCompat.getDrawable(context, R.drawable.shape_rfq_item_btn_orange)
                }
            }
            QuoteStatusEnum.RETURNED.value->{
                val tv_bjr: View = helper.getView(R.id.tv_bjr)
                val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                setViewVisibility(tv_bjr,tv_baojiaren,View.VISIBLE)
                helper.getView<TextView>(R.id.tv_baojiaren).apply { text = item.quoteEmpName ?: "" }
                helper.getView<TextView>(R.id.tv_rfq).apply {
                    text = "已退回"
                    // isCanReQuote is compared with true, so null counts as false and gives the
                    // gray style; only true keeps the button orange.
                    textColor = ContextCompat.getColor(context, if (item.isCanReQuote == true) R.color.orange_2551330 else  R.color.rgb_999999)
                    background = ContextCompat.getDrawable(context, if (item.isCanReQuote == true) R.drawable.shape_rfq_item_btn_orange else R.drawable.shape_rfq_item_btn_gray)
                }
            }
            // CANCELLED and OBSOLETE share one gray button label; afterwards OBSOLETE hides the
            // quoter pair, while CANCELLED shows it with the name.
            QuoteStatusEnum.CANCELLED.value,QuoteStatusEnum.OBSOLETE.value->{
                helper.getView<TextView>(R.id.tv_rfq).apply {
                    text = "已作废"
                    textColor = ContextCompat.getColor(context, R.color.rgb_999999)
                    background = ContextCompat.getDrawable(context,  R.drawable.shape_rfq_item_btn_gray)
                }
                if(item.status == QuoteStatusEnum.EXPIRED.value|| item.status==QuoteStatusEnum.OBSOLETE.value){
                    val tv_bjr: View = helper.getView(R.id.tv_bjr)
                    val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                    setViewVisibility(tv_bjr,tv_baojiaren,View.GONE)
                }else{
                    val tv_bjr: View = helper.getView(R.id.tv_bjr)
                    val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                    setViewVisibility(tv_bjr,tv_baojiaren,View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_baojiaren).apply { text = item.quoteEmpName ?: "" }
                }
            }
            else->{
                // Every other status, known or not, lands here. EXPIRED gets its own label and a
                // hidden quoter pair; anything else is labelled completed and shows the name.
                helper.getView<TextView>(R.id.tv_rfq).apply {
                    text = if(item.status == QuoteStatusEnum.EXPIRED.value ) "已过期"  else  "已完成"
                    textColor = ContextCompat.getColor(context, R.color.rgb_999999)
                    background = ContextCompat.getDrawable(context,  R.drawable.shape_rfq_item_btn_gray)
                }
                if(item.status == QuoteStatusEnum.EXPIRED.value ){
                    val tv_bjr: View = helper.getView(R.id.tv_bjr)
                    val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                    setViewVisibility(tv_bjr,tv_baojiaren,View.GONE)
                }else{
                    val tv_bjr: View = helper.getView(R.id.tv_bjr)
                    val tv_baojiaren: View = helper.getView(R.id.tv_baojiaren)
                    setViewVisibility(tv_bjr,tv_baojiaren,View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_baojiaren).apply { text = item.quoteEmpName ?: "" }
                }
            }
        }
    }

    /**
     * Applies one visibility to the label and name views together so the two never disagree.
     */
    private fun setViewVisibility(tv_bjr: View, tv_baojiaren:View, visibility:Int) {
        tv_bjr.visibility = visibility
        tv_baojiaren.visibility = visibility
    }
}
