/*
 * Binds one order row per OrderListBean.ListBean. Each row gets a status label and colour, then up
 * to three buttons. Their text and visibility depend on the order status, the side flag isntLiPei
 * read from the hosting OrderListActivity, the order type and a check status. The row also shows
 * the order number, date, total and a horizontal strip of part images. Button taps are registered
 * with addOnClickListener and reach OrderListFragment as item-child clicks, handled there by view
 * id and status. Image taps in the strip go to OnInnerImgClickListener with the whole order. Rows
 * are recycled, so each bind first restores default visibility before the status switch hides what
 * it does not need.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {

    /**
     * 内部图片点击事件监听，也就是订单的商品图片的点击事件
     */
    private OnInnerImgClickListener mOnInnerImgClickListener;

    /**
     * May stay unset; image taps are then ignored.
     */
    public void setOnInnerImgClickListener(OnInnerImgClickListener onInnerImgClickListener) {
        mOnInnerImgClickListener = onInnerImgClickListener;
    }

    public OrderListAdapter(int layoutResId, List<OrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean item) {
        // This reset undoes any hiding done when this view holder last showed an order with
        // another status.
        helper.addOnClickListener(R.id.btn_action)
                .addOnClickListener(R.id.btn_cancle)
                .addOnClickListener(R.id.btn_action_shouhou)
                .setVisible(R.id.btn_cancle, true)
                .setVisible(R.id.btn_action, true);

        helper.getView(R.id.tv_action).setVisibility(View.GONE);

        // Codes 10, 11, 20, 30, 40 and 12 each have a branch; any other value falls to the default
        // branch.
        int status = item.getOrderStatus();
        //关于订单按钮设置
        switch (status) {
            case 10:
                helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                // The cast means mContext must be an OrderListActivity. On the right side
                // (isntLiPei false), unpaid orders hide the cancel button.
                helper.setText(R.id.tv_order_status, mContext.getString(R.string.wait_pay))
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.colorRed))
                        .setText(R.id.btn_action, mContext.getString(R.string.go_pay))
                        .setText(R.id.btn_cancle, "取消订单")
                        .setVisible(R.id.btn_cancle, ((OrderListActivity) mContext).isntLiPei);
                break;
            case 11:
                helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_status, "待确认")
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.colorRed))
                        .setText(R.id.btn_action, "确认通过")
                        .setText(R.id.btn_cancle, "拒绝");
                break;
            case 20:
                helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                // A nonzero check status replaces the cancel button with a plain text label. Codes
                // 10, 20 and 30 get their own wording, and any other nonzero value falls back to
                // the cancel wording.
                if (item.getCheckStatus() != 0) {
                    String actionText;
                    switch (item.getCheckStatus()) {
                        case 10:
                            actionText = "取消待审核";
                            break;
                        case 20:
                            actionText = "已取消";
                            break;
                        case 30:
                            actionText = "审核拒绝";
                            break;
                        default:
                            actionText = "取消订单";
                            break;
                    }
                    helper.setText(R.id.tv_action, actionText)
                            .getView(R.id.tv_action).setVisibility(View.VISIBLE);
                    helper.getView(R.id.btn_cancle)
                            .setVisibility(View.GONE);
                } else {
                    // With no check status, the cancel button reads cancel on the left side and
                    // view details on the right. Type 8 orders hide it in either case.
                    helper.getView(R.id.tv_action)
                            .setVisibility(View.GONE);
                    helper.getView(R.id.btn_cancle)
                            .setVisibility(View.VISIBLE);
                    if (((OrderListActivity) mContext).isntLiPei) {
                        helper.setText(R.id.btn_cancle, "取消订单");
                    } else {
                        helper.setText(R.id.btn_cancle, "查看详情");
                    }
                    if (item.getType() == 8) {
                        helper.getView(R.id.btn_cancle)
                                .setVisibility(View.GONE);
                    }
                }
                helper.setText(R.id.tv_order_status, "待发货")
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.colorRed))
                        .setText(R.id.btn_action, "查看详情");
                // Status 20 rows never show the action button; its text is set but stays hidden.
                helper.getView(R.id.btn_action)
                        .setVisibility(View.GONE);
                break;
            case 30:
                helper.setText(R.id.tv_order_status, mContext.getString(R.string.wait_receiver))
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.colorRed))
                        .setText(R.id.btn_action, mContext.getString(R.string.sure_receiver));
                // On the left side, the cancel button becomes delay-receive and the after-sales
                // button shows, except for type 8. On the right side both are hidden, leaving only
                // the confirm-receipt action.
                if (((OrderListActivity) mContext).isntLiPei) {
                    helper.setText(R.id.btn_cancle, "延长收货");
                    if (item.getType() == 8) {
                        helper.getView(R.id.btn_action_shouhou)
                                .setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.btn_action_shouhou)
                                .setVisibility(View.VISIBLE);
                    }
                } else {
                    helper.getView(R.id.btn_cancle)
                            .setVisibility(View.GONE);
                    helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                }
                break;
            case 40:
                helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_status, mContext.getString(R.string.have_done))
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.rgb_aaaaaa))
                        .setText(R.id.btn_action, mContext.getString(R.string.go_pinjia));
                // Completed orders put after-sales on the cancel button only on the left side and
                // only when the type is not 8. The action button always carries the review text.
                if (((OrderListActivity) mContext).isntLiPei) {
                    if (item.getType() == 8){
                        helper.getView(R.id.btn_cancle)
                                .setVisibility(View.GONE);
                    }else {
                    helper.setText(R.id.btn_cancle, "申请售后");
                    }
                } else {
                    helper.getView(R.id.btn_cancle)
                            .setVisibility(View.GONE);
                }
                break;
            // Status 12 puts the rejected text on the action button, which stays visible from the
            // reset. Cancel and after-sales are hidden.
            case 12:
                helper.getView(R.id.btn_cancle)
                        .setVisibility(View.GONE);
                helper.setText(R.id.tv_order_status, "已拒绝")
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.colorRed))
                        .setText(R.id.btn_action, "已拒绝");
                helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                break;
            // Any other status reads as cancelled, with all three buttons hidden.
            default:
                helper.getView(R.id.btn_action_shouhou).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_status, "已取消")
                        .setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.colorRed))
                        .setText(R.id.btn_action, "查看详情");
                helper.getView(R.id.btn_cancle)
                        .setVisibility(View.GONE);
                helper.getView(R.id.btn_action)
                        .setVisibility(View.GONE);
                break;
        }
        //订单信息设置
        helper.setText(R.id.tv_order_num, item.getOrderNum())
                .setText(R.id.tv_order_time, item.getCreateDate())
                .setTextColor(R.id.tv_total_pay, ContextCompat.getColor(mContext, item.getOrderStatus() == 10 ? R.color.colorRed : R.color.rgb222222))
                .setText(R.id.tv_total_pay, item.getOrderStatus() == 10 ? mContext.getString(R.string.need_pay_X, item.getTotalPrice()) : mContext.getString(R.string.total_X_goods_pay, item.getPartsNumber(), item.getTotalPrice()));

        //图片列表
        RecyclerView mRvImgList = helper.getView(R.id.rv_list);
        // The nested list gets a fresh horizontal layout manager and adapter on every bind. This
        // way it shows this order's images, not those of the row that last used the view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgList.setLayoutManager(layoutManager);
        // Clearing first keeps a recycled row from gaining one more scroll listener on each bind.
        mRvImgList.clearOnScrollListeners();
        mRvImgList.addOnScrollListener(new RecyclerViewOnScrollListener());
        OrderListInnerAdapter mCancleInnerAdapter = new OrderListInnerAdapter(R.layout.fragment_order_list_item_inner, item.getImg());
        // Any image tap reports the enclosing order, not the tapped image; position is not used.
        mCancleInnerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnInnerImgClickListener != null) {
                mOnInnerImgClickListener.onInnerImgClick(item);
            }
        });
        mRvImgList.setAdapter(mCancleInnerAdapter);
    }

    /**
     * Callback that OrderListFragment sets so image taps open the order's details.
     */
    interface OnInnerImgClickListener {
        void onInnerImgClick(OrderListBean.ListBean item);
    }
}
