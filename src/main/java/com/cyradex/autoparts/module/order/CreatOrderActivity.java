/*
 * Builds the order confirmation and payment screen. It reads part entries and an order type from
 * the launching intent, then asks the presenter for the grouped cart and the default address, and
 * shows the items with a running total and a separate shipping fee. Removing rows or receiving
 * quantity events reruns statistics, which rebuilds selectPartBeans, the payload sent on submit.
 * Submitting first gets an order id, then opens a bottom sheet of payment options; the chosen
 * option goes to the presenter, and getAlipaySuccess hands off to Alipay on a worker thread, to
 * the WeChat SDK, or straight to the success screen. EventBus registration runs from onCreate
 * until onDestroy.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.enquiry.PartListParam;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderItemContent;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.beans.order.OrderPostBeanPartBean;
import com.cyradex.autoparts.beans.pay.PayResult;
import com.cyradex.autoparts.event.CartChangeEvent;
import com.cyradex.autoparts.event.CreadOrderNumChangeEvent;
import com.cyradex.autoparts.event.CreadOrderNumEmptyEvent;
import com.cyradex.autoparts.event.DefAddressEvent;
import com.cyradex.autoparts.event.LogisticsChangeEvent;
import com.cyradex.autoparts.event.PayCloseEvent;
import com.cyradex.autoparts.event.PayEvent;
import com.cyradex.autoparts.module.me.address.AddressActivity;
import com.cyradex.autoparts.module.order.presenter.CreateOrderPresenter;
import com.cyradex.autoparts.module.order.view.CreatOrderView;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:创建订单
 */
@CreatePresenter(CreateOrderPresenter.class)
public class CreatOrderActivity extends BaseMvpActivityWithEditTextWithBack<CreatOrderView, CreateOrderPresenter> implements CreatOrderView,
        CreatOrderBottomSheetDialogFragment.OnFragmentInteractionListener {
    @BindView(R.id.s_tv_name)
    TextView sTvName;
    @BindView(R.id.s_tv_phone)
    TextView sTvPhone;
    @BindView(R.id.s_tv_address)
    TextView sTvAddress;
    @BindView(R.id.s_view_address)
    ConstraintLayout sViewAddress;
    @BindView(R.id.s_recycler)
    RecyclerView sRecycler;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.s_btn_submit)
    Button sBtnSubmit;
    /**
     * Part entries from the "ids" extra; types 1 and 2 require this to be non-empty.
     */
    ArrayList<PartListParam> ids;
    /**
     * Order type from the intent: -1 (missing) closes the screen, and 3 skips loading the cart and
     * the default address.
     */
    int type;
    /**
     * When false, the shipping fee row is hidden; the flag is also passed to the adapter, the
     * presenter calls and the payment sheet.
     */
    boolean isNotLiPei;
    @BindView(R.id.tv_post_prices)
    TextView sTvPostPrices;
    @BindView(R.id.view_post)
    LinearLayout sViewPost;
    /**
     * Created on first use and reused afterwards, so it keeps the total and account-pay value from
     * its first creation.
     */
    private CreatOrderBottomSheetDialogFragment mCreatOrderBottomSheetDialogFragment;
    /**
     * Stays empty until a complete address is shown; submit refuses to proceed while it is empty.
     */
    private String mAddressId = "";
    private CreatOrderQuickAdapter mAdapter;
    /**
     * Set from the server total in requestSuccess, then overwritten by the locally computed sum in
     * statistics.
     */
    private double mTotalPrice;
    /**
     * Null until creatOrderId succeeds; after that, submit reopens the payment sheet instead of
     * creating another order.
     */
    private GetOrderIdBean mGetOrderIdBean;
    /**
     * One OrderPostBean per cart group, refilled in place by statistics; this list is what
     * creatOrderId sends.
     */
    ArrayList<OrderPostBean> selectPartBeans;
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    /**
     * Copied from the order id response and passed to the payment sheet.
     */
    private int mAccountPay;
    /**
     * Built as a field while the activity is constructed on the main thread, so handleMessage runs
     * there and can show toasts and start activities even though payV2 runs on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付
                        Toast.makeText(CreatOrderActivity.this, R.string.pay_success,
                                Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CartChangeEvent());
                        Intent intent = new Intent(CreatOrderActivity.this, PaySuccessActivity.class);
                        // mGetOrderIdBean is set here because payment can only start after
                        // createOrderSuccess has stored it.
                        intent.putExtra("total", mGetOrderIdBean.getTotalPrice());
                        intent.putExtra("paymode", "支付宝支付");
                        startActivity(intent);
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(CreatOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        // Both branches finish this screen, so a failed payment does not return
                        // the user to it.
                        finish();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Set to true just before the payment sheet is dismissed for a chosen option, so that the next
     * PayCloseEvent is ignored once instead of closing the screen.
     */
    private boolean isNotPayCloseFlag = false;
    /**
     * Last value reported by CreadOrderNumEmptyEvent; hideSoftInput reads it.
     */
    boolean isEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_order);
        ButterKnife.bind(this);
        initView();
        ids = getIntent().getParcelableArrayListExtra("ids");
        isNotLiPei = getIntent().getBooleanExtra("isNotLiPei", false);
        type = getIntent().getIntExtra("type", -1);
        // A missing type always aborts; types 1 and 2 also need a non-empty ids list, and any
        // other type passes without an ids check.
        if (type != -1) {
            if (type == 1 || type == 2) {
                if (null == ids ||ids.size()==0){
                    ToastMan.show("订单信息有误");
                    finish();
                    return;
                }
            }
        }else {
            ToastMan.show("订单信息有误");
            finish();
            return;
        }

        api = WXAPIFactory.createWXAPI(this, "your_wechat_app_id");
        if (!isNotLiPei) {
            sViewPost.setVisibility(View.GONE);
        }
        // The adapter starts with no data; requestSuccess fills it.
        mAdapter = new CreatOrderQuickAdapter(R.layout.activity_creat_order_item, null, isNotLiPei);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!EventSmart.click()) {
                return;
            }
            // If the row above the clicked one has view type 0 and the row below also has view
            // type 0, or the clicked row is the last one, the row above is removed instead of the
            // clicked one. For example, with rows [type 0, item, type 0, item] a click at 1
            // removes row 0. In every other case the clicked row is removed.
            int lastPosition = position - 1;
            if (adapter.getItemViewType(lastPosition) == 0) {
                int nextPosition = position + 1;
                if (adapter.getItemViewType(nextPosition) == 0 || adapter.getData().size() == nextPosition) {
                    adapter.remove(lastPosition);
                } else {
                    adapter.remove(position);
                }
            } else {
                adapter.remove(position);
            }
            // Recomputes the total and the submit payload from whatever rows remain.
            statistics();
        });
        sRecycler.setAdapter(mAdapter);
        sRecycler.setFocusable(false);
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        sRecycler.setNestedScrollingEnabled(false);
        mAdapter.expandAll();
        // For type 3 no cart or address request is made, and the address row's focus and
        // clickability are switched off.
        if (type == 3) {
            getIntent().getStringExtra("orderID");
            sViewAddress.setFocusable(false);
            sViewAddress.setClickable(false);
        } else {
            getMvpPresenter().request(ids, type, isNotLiPei);
            getMvpPresenter().getDefAddress();
        }
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The address row opens AddressActivity in selection mode only after the permission check
        // for "WXC017" passes.
        MenuPermissionUtilKt.clickWithPermissionCheck(findViewById(R.id.s_view_address), "WXC017", () -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("select_address", true);
            startActivity(intent);
            return null;
        });
    }

    public void statistics() {
        statistics(mAdapter.getData());
    }

    /**
     * Sums count times price over every item in every group; for example, a group holding 2 × 15.5
     * and 1 × 4 gives 35.0. Shipping fees are not included. Empty data gives a total of 0 and an
     * empty payload, which submit then rejects.
     */
    public void statistics(List<CreatOrderBean.CartListBean> data) {
        // The same list instance is cleared and refilled rather than replaced.
        if (selectPartBeans != null) {
            selectPartBeans.clear();
        } else {
            selectPartBeans = new ArrayList<>();
        }
        double total = 0;
        for (CreatOrderBean.CartListBean bean :
                data) {
            OrderPostBean orderPostBean = new OrderPostBean();
            ArrayList<OrderPostBeanPartBean> partBeans = new ArrayList<>();
            for (OrderItemContent content :
                    bean.getList()) {
                Logger.e(content.count + "-" + content.getPrice());
                total += content.count * content.getPrice();
                partBeans.add(new OrderPostBeanPartBean(content.getId(), content.count));
            }
            orderPostBean.setIds(partBeans);
            orderPostBean.setRemark(bean.getRemark());
            selectPartBeans.add(orderPostBean);
        }
        sTvTotal.setText(getString(R.string.rmb_X, total));
        mTotalPrice = total;
    }

    private void initViewData(String id, String name, String phone, String address) {
        // With a missing name or address, placeholder text is shown and mAddressId is left as it
        // was, so an id set earlier stays in effect.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
            sTvName.setText("没有地址信息");
            sTvPhone.setText("");
            sTvAddress.setText(getString(R.string.reverse_address, "去创建一个新的默认地址"));
        } else {
            mAddressId = id;
            sTvName.setText(name);
            sTvPhone.setText(phone);
            sTvAddress.setText(getString(R.string.reverse_address, address));
        }
    }

    @OnClick({R.id.s_btn_submit})
    public void onViewClicked(View view) {
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.s_btn_submit:
                // The address is checked first; only then does an existing order id decide whether
                // to create one or reopen payment.
                if (TextUtils.isEmpty(mAddressId)) {
                    ToastMan.show("请选择收货地址");
                } else if (mGetOrderIdBean == null) {

                    // selectPartBeans stays null until statistics has run at least once, so both
                    // null and empty mean there is nothing to order.
                    if (null == selectPartBeans || selectPartBeans.size() == 0) {
                        ToastMan.show("您的选购列表已经没有商品");
                    } else {
                        getMvpPresenter().creatOrderId(selectPartBeans, mAddressId, type, isNotLiPei);
                    }
                } else {
                    showDialogFragment(mGetOrderIdBean);
                }
                break;
        }
    }

    private void showDialogFragment(GetOrderIdBean bean) {
        if (mCreatOrderBottomSheetDialogFragment == null) {
            mCreatOrderBottomSheetDialogFragment = CreatOrderBottomSheetDialogFragment.newInstance("", bean.getTotalPrice(), mAccountPay, isNotLiPei);

        }
        // Calling this again on the same instance reshows it.
        mCreatOrderBottomSheetDialogFragment.show(getSupportFragmentManager(), "take_photo");

    }

    @Override
    public void onCreatOrderFragmentSelect(long colorId, String color, double price, boolean isAccountPayOK) {
        isNotPayCloseFlag = true;
        mCreatOrderBottomSheetDialogFragment.dismiss();
        Logger.e("支付Activity订单状态" + isAccountPayOK);
        if (colorId == R.id.checkbox_alipay) {
            getMvpPresenter().getAlipay(mGetOrderIdBean, "1", isAccountPayOK);
        } else if (colorId == R.id.checkbox_wechat) {
            getMvpPresenter().getAlipay(mGetOrderIdBean, "2", isAccountPayOK);
        } else if (colorId == R.id.checkbox_guazhang) {
            getMvpPresenter().getAlipay(mGetOrderIdBean, "3", isAccountPayOK);
        } else if (Long.MIN_VALUE == colorId) {
            //保留给平台挂账
            getMvpPresenter().getAlipay(mGetOrderIdBean, "5", isAccountPayOK);
        }

    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 服务器返回的订单信息
     */
    private void alipay(final String orderInfo) {
        Logger.e("orderInfo:" + orderInfo);
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CreatOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, false);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付需要的数据
     *
     * @param payInfo 服务器返回的json字符串
     */
    private void wechatPay(String payInfo) {
        Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            if (!TextUtils.isEmpty(payInfo)) {
                JSONObject json = new JSONObject(payInfo);
                PayReq request = new PayReq();
                request.appId = "your_wechat_app_id";
                request.partnerId = json.getString("mchId");
                request.prepayId = json.getString("prePayId");
                request.packageValue = "Sign=WXPay";
                request.nonceStr = json.getString("nonceStr");
                request.timeStamp = json.getString("timeStamp");
                request.sign = json.getString("paySign");
                api.sendReq(request);
            } else {
                Log.d("PAY_GET", "服务器请求错误");
                Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void createOrderFail() {

    }

    @Override
    public void requestSuccess(CreatOrderBean bean) {
        mTotalPrice = bean.getTotal();
        sTvTotal.setText(getString(R.string.rmb_X, bean.getTotal()));
        List<CreatOrderBean.CartListBean> cartList = bean.getCartList();
        mAdapter.setNewData(cartList);
        statistics(cartList);
        double postPrices = 0;
        for (CreatOrderBean.CartListBean cartListBean:cartList) {
            postPrices += cartListBean.getTransportFee();
        }
        sTvPostPrices.setText(getString(R.string.rmb_X, postPrices));
    }

    @Override
    public void requestFail() {

    }

    @Override
    public void getDefAddressSuccess(AddressBean bean) {
        // Province, city, district and detail are joined with no separators.
        initViewData(bean.getId(), bean.getReceiveName(), bean.getReceiveEmpPhone(), bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getDetailAddress());
    }

    @Override
    public void getDefAddressFail() {

    }

    @Override
    public void createOrderSuccess(GetOrderIdBean bean) {
        // Storing the bean makes later submits skip order creation and go straight to the payment
        // sheet.
        this.mGetOrderIdBean = bean;
        mAccountPay = bean.isAccountPay();
        showDialogFragment(bean);
    }

    @Override
    public void getOrderInfoSuccess(OrderDetailsBean bean) {


    }

    @Override
    public void getOrderInfoFail() {


    }

    @Override
    public void getAlipaySuccess(String array, String payType) {
        //支付宝
        if ("1".equals(payType)) {
            try {
                JSONObject json = new JSONObject(array);
                alipay(json.getString("payResult"));
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } else if ("2".equals(payType)) {
//            微信
            try {
                JSONObject json = new JSONObject(array);
                wechatPay(json.getString("payResult"));
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } else if ("3".equals(payType)) {
//            挂账
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("total", mGetOrderIdBean.getTotalPrice());
            intent.putExtra("paymode", "挂账");
            startActivity(intent);
            finish();
        } else if ("5".equals(payType)) {
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("total", mGetOrderIdBean.getTotalPrice());
            intent.putExtra("paymode", "平台挂账");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getAlipayFail() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefAddressChange(DefAddressEvent event) {
        Logger.e("重新获取默认地址");
        // An event without a bean reloads the default address from the server; one with a bean is
        // shown directly.
        if (event == null || event.mAddressBean == null) {
            getMvpPresenter().getDefAddress();
        } else {
            AddressBean bean = event.mAddressBean;
            initViewData(bean.getId(), bean.getReceiveName(), bean.getReceiveEmpPhone(), bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getDetailAddress());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAction(PayEvent event) {
        finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartNumChanged(CreadOrderNumChangeEvent event) {
        statistics();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlogisticsChanged(LogisticsChangeEvent event) {
        Logger.e("重新校验价格Eventbus");
        double postPrices = 0;
        List<CreatOrderBean.CartListBean> cartList = mAdapter.getData();
        for (CreatOrderBean.CartListBean cartListBean:cartList) {
            postPrices += cartListBean.getTransportFee();
        }
        sTvPostPrices.setText(getString(R.string.rmb_X, postPrices));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayClose(PayCloseEvent event) {
        if (!isNotPayCloseFlag) {
            this.finish();
            Intent intent = new Intent(this, OrderListActivity.class);
            startActivity(intent);
        } else {
            isNotPayCloseFlag = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartNumEmpty(CreadOrderNumEmptyEvent event) {
        isEmpty = event.isEmpty;

    }

    @Override
    protected void hideSoftInput(IBinder token) {
        super.hideSoftInput(token);
        if (isEmpty){
            mAdapter.notifyDataSetChanged();
        }
    }
}
