/*
 * Lets the user refuse or pass an order with a remark. The remark box is filtered and capped, and
 * both buttons send checkOrder through OrderDetailPresenter with a status code. checkOrderSuccess
 * then shows the result, posts an OrderChangedEventBean and closes the screen. The order ID and
 * lipei flag come from the "id" and "isntlipei" extras, and the flag defaults to true when absent.
 * Of the OrderDetailView callbacks, only checkOrderSuccess acts.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.me.address.AddAddressActivity;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.supplier.beans.eventbean.OrderChangedEventBean;
import com.cyradex.autoparts.supplier.beans.order.InvoiceBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.supplier.mvp.presenter.OrderDetailPresenter;
import com.cyradex.autoparts.supplier.mvp.view.OrderDetailView;
import com.cyradex.autoparts.utils.ToastMan;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(OrderDetailPresenter.class)
public class AfterSaleCheckActivity extends BaseMvpActivityWithBack <OrderDetailView, OrderDetailPresenter> implements OrderDetailView{

    @BindView(R.id.et_check_content)
    EditText sEtCheckContent;

    private String mOrderID;
    private boolean mIsntLiPei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_check);
        ButterKnife.bind(this);
        initView();
        // Input must pass AddAddressActivity's filter and is cut off at 200 characters.
        sEtCheckContent.setFilters(new InputFilter[]{AddAddressActivity.getInputTextFilter(), new InputFilter.LengthFilter(200)});
        mOrderID = getIntent().getStringExtra("id");
        mIsntLiPei = getIntent().getBooleanExtra("isntlipei", true);
        if (TextUtils.isEmpty(mOrderID)) {
            ToastMan.show("入口有误");
            // No return follows, but nothing else runs in onCreate afterwards, so the finishing
            // screen sends nothing.
            finish();
        }
    }

    @OnClick({R.id.btn_refuse, R.id.btn_pass})
    public void onViewClicked(View view) {
        // Read once for both buttons. Refusing needs a non-empty remark, while passing accepts an
        // empty one.
        String content = sEtCheckContent.getText().toString();
        switch (view.getId()) {
            case R.id.btn_refuse:
                if (TextUtils.isEmpty(content)) {
                    sEtCheckContent.setError("请输入备注");
                    return;
                }
                // 30 is the code sent for refusal, and it is the value checkOrderSuccess tests to
                // pick its message.
                getMvpPresenter().checkOrder(mOrderID, 30, content, mIsntLiPei);
                break;
            case R.id.btn_pass:
                // 20 is sent for passing, together with whatever remark was typed, empty included.
                getMvpPresenter().checkOrder(mOrderID, 20, content, mIsntLiPei);
                break;
        }
    }

    @Override
    public void checkOrderSuccess(int checkType) {
        // Any code other than 30 gets the approval wording.
        ToastMan.show((checkType == 30 ? "拒绝" : "审核") + "订单成功");
        // Posted before finish so that subscribers on the default EventBus learn the order
        // changed.
        EventBus.getDefault().post(new OrderChangedEventBean());
        finish();
    }

    /**
     * On failure nothing happens, so the screen stays open with the remark in place for another
     * try.
     */
    @Override
    public void checkOrderFail() {

    }

    @Override
    public void requestSuccess(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void requestFail() {

    }

    @Override
    public void requestInvoiceSuccess(InvoiceBean invoiceBean) {

    }

    @Override
    public void requestInvoiceFail(String error) {

    }
}
