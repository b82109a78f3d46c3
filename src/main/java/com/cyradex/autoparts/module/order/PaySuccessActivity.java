/*
 * Shows the paid amount and payment mode passed in the intent. It also posts an
 * OrderActionRequestBean, so any registered OrderListFragment reloads from its first page. Its one
 * button opens the order list and closes this screen.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivityWithBack {

    private String mPaymode;
    @BindView(R.id.tv_pay_mode)
    TextView sTvPayMode;
    @BindView(R.id.tv_pay_total)
    TextView sTvPayTotal;
    @BindView(R.id.tv_cut_price)
    TextView sTvCutPrice;
    @BindView(R.id.tv_look_order)
    TextView sTvLookOrder;
    private double mTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initView();
        Intent mIntent = getIntent();
        // A missing total extra shows as 0.0.
        mTotal = mIntent.getDoubleExtra("total", 0.0);
        mPaymode = mIntent.getStringExtra("paymode");
        // The mode text is shown as passed; a missing extra leaves the view empty.
        sTvPayMode.setText(mPaymode);
        sTvPayTotal.setText(getString(R.string.rmb_X, mTotal));
        // The discount line always shows 0.0.
        sTvCutPrice.setText(getString(R.string.cut_price_X, 0.0));
        //刷新状态列表
        EventBus.getDefault().post(new OrderActionRequestBean(4));
    }

    @OnClick(R.id.tv_look_order)
    public void onViewClicked() {
        // No tab_item extra is sent, so the list opens on its first tab.
        startActivity(new Intent(this, OrderListActivity.class));
        finish();
    }

}
