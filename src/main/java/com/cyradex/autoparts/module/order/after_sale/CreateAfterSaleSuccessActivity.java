/*
 * Confirmation screen shown after an after-sale request is created; it reads the order id from the
 * "order_id" intent extra. Each way out (viewing details, exiting, or back) first posts
 * CreateAfterSaleSuccessBackEvent so that subscribers can react before this screen finishes.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.os.Bundle;
import android.view.View;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum;

import org.greenrobot.eventbus.EventBus;

public class CreateAfterSaleSuccessActivity extends BaseActivityWithBack {

    /**
     * Overwritten in onCreate; getStringExtra returns null when the extra is absent.
     */
    private String mOrderId = "";

    public static class CreateAfterSaleSuccessBackEvent {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_after_sale_success);
        initView();
        mOrderId = getIntent().getStringExtra("order_id");
    }

    /**
     * Takes a View so it can serve as a click handler; opens the after-sale detail for this order
     * as the buyer, then closes this screen.
     */
    public void lookDetail(View view) {
        EventBus.getDefault().post(new CreateAfterSaleSuccessBackEvent());
        AfterSaleDetailActivity.launch(CreateAfterSaleSuccessActivity.this, mOrderId, AfterSaleFromTypeEnum.BUYER);
        finish();
    }

    public void exitPage(View view) {
        EventBus.getDefault().post(new CreateAfterSaleSuccessBackEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new CreateAfterSaleSuccessBackEvent());
        super.onBackPressed();
    }
}
