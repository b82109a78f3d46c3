/*
 * Builds the order confirmation screen from the cart ids and type passed in the intent. The
 * presenter loads the cart groups, the default address and the invoice status, and its callbacks
 * fill the list, the totals and the address header. Removing a row or changing a count reruns
 * statistics, which rebuilds selectIds and the goods total from the adapter data. Submitting asks
 * the presenter to create the order and then shows a bottom sheet for the payment method. The
 * chosen code goes back through the presenter, and getAlipaySuccess hands it to the Alipay task,
 * the WeChat Pay request or the success screen. While registered, EventBus events keep the
 * address, invoice, postage and counts in step.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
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
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.event.LogisticsChangeEvent;
import com.cyradex.autoparts.event.PayCloseEvent;
import com.cyradex.autoparts.event.PayEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.IssueInvoiceActivity;
import com.cyradex.autoparts.module.me.address.AddressActivity;
import com.cyradex.autoparts.module.order.OrderListActivity;
import com.cyradex.autoparts.module.order.PaySuccessActivity;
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
 * desc   :创建订单页
 */
@CreatePresenter(Cart2CreateOrderPresenter.class)
public class Cart2CreatOrderActivity extends BaseMvpActivityWithEditTextWithBack<Cart2CreatOrderView, Cart2CreateOrderPresenter> implements Cart2CreatOrderView, Cart2CreatOrderBottomSheetDialogFragment.OnFragmentInteractionListener {


    @BindView(R.id.sTv_name)
    TextView sTvName;
    @BindView(R.id.sTv_phone)
    TextView sTvPhone;
    @BindView(R.id.sTv_address)
    TextView sTvAddress;
    @BindView(R.id.sView_address)
    ConstraintLayout sViewAddress;
    @BindView(R.id.sRecycler)
    RecyclerView sRecycler;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.sBtn_submit)
    Button sBtnSubmit;
    @BindView(R.id.sRg_invoice)
    RadioGroup sRgInvoice;

    /**
     * Stays empty until initViewData receives an address with both a name and an address line;
     * submit refuses while it is empty.
     */
    private String mAddressId = "";

    /**
     * Set by createOrderSuccess. Once it is non-null, submit reopens the payment sheet instead of
     * creating another order, and every payment path reads the order total from it.
     */
    private GetOrderIdBean mGetOrderIdBean;

    /**
     * Its data is the list of cart groups that statistics, onlogisticsChanged and the row-removal
     * listener all read and change.
     */
    private Cart2CreatOrderQuickAdapter mAdapter;
    /**
     * 获取订单类型
     */
    int type;
    /**
     * 订单ID
     */
    ArrayList<String> ids;
    /**
     * 提交订单数据源
     */
    ArrayList<OrderPostBean> selectIds;

    /**
     * Written by requestSuccess with the server total and then at once by statistics with the
     * locally summed goods price, so the local sum is the value that stays.
     */
    private double mTotalPrice;

    /**
     * Created on first use and reused after that, so it keeps the total and account-pay flag it
     * was built with.
     */
    private Cart2CreatOrderBottomSheetDialogFragment mCreatOrderBottomSheetDialogFragment;

    //是否有发票
    private boolean mInvoiceIsHave;

    /**
     * The what code the pay thread puts on its Message so mHandler can tell the Alipay result
     * apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.tv_post_prices)
    TextView sTvPostPrices;

    /**
     * Created in onCreate and used only by wechatPay to send the payment request.
     */
    private IWXAPI api;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // On success the cart is told to refresh and PaySuccessActivity gets the order
                    // total and an Alipay mode label. Any other status shows a failure toast, and
                    // the screen closes in both cases.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(Cart2CreatOrderActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CartChangeEvent());
                        Intent iPay = new Intent(Cart2CreatOrderActivity.this, PaySuccessActivity.class);
                        iPay.putExtra("total", mGetOrderIdBean.getTotalPrice());
                        iPay.putExtra("paymode", "支付宝支付");
                        startActivity(iPay);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(Cart2CreatOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
     * Copied from the created order and passed to the payment sheet only when the sheet is first
     * built.
     */
    private int mAccountPay;
    /**
     * Raised when a payment method is chosen, so the next PayCloseEvent is used up once instead of
     * sending the user to the order list.
     */
    private boolean isNotPayCloseFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_2_creat_order);

        ButterKnife.bind(this);

        initView();
        // Only type 2 requires a non-empty ids list. Other types go on with null or empty ids,
        // which are passed to the presenter unchanged.
        ids = getIntent().getStringArrayListExtra("ids");
        type = getIntent().getIntExtra("type", -1);
        if (type == 2 && (ids == null || ids.size() == 0)) {
            ToastMan.show("订单信息有误");
            finish();
            return;
        }
        //电商微信APPID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Starts with no data; requestSuccess fills it once the presenter answers.
        mAdapter = new Cart2CreatOrderQuickAdapter(R.layout.activity_creat_order_item, null);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!EventSmart.click()) {
                    return;
                }
                // If the row above has view type 0, and the row below is also type 0 or there is
                // no row below, the row above is removed instead of the clicked row. For example,
                // with types [0, 1, 0], clicking position 1 removes position 0. In every other
                // case only the clicked row is removed.
                int itemViewType = adapter.getItemViewType(position - 1);
                if (itemViewType == 0) {
                    int itemViewType1 = adapter.getItemViewType(position + 1);
                    if (itemViewType1 == 0 || adapter.getData().size() == (position + 1)) {
                        adapter.remove(position - 1);
                    } else {
                        adapter.remove(position);
                    }

                } else {
                    adapter.remove(position);
                }
                // The total and selectIds are rebuilt after each removal, so a later submit sends
                // only the remaining items.
                statistics();
            }
        });
        sRecycler.setAdapter(mAdapter);
        sRecycler.setFocusable(false);
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        sRecycler.setNestedScrollingEnabled(false);
        mAdapter.expandAll();

        //未完善发票信息时只能选择不开发票
        sRgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pt_invoice:
                    case R.id.rb_zz_invoice:
                        if (!mInvoiceIsHave) {
                            ToastMan.show("请点击“编辑发票信息”完善发票信息");
                            group.check(R.id.rb_no_invoice);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // These three requests run independently. Their results come back through requestSuccess,
        // getDefAddressSuccess and checkoutInvoiceSuccess in whatever order they finish.
        getMvpPresenter().request(ids, type);
        //获取默认地址
        getMvpPresenter().getDefAddress();
        //获取是否有发票信息
        getMvpPresenter().getIssueInvoice();
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The address header opens AddressActivity in selection mode only after the permission
        // check for code WXC017 passes.
        MenuPermissionUtilKt.clickWithPermissionCheck(findViewById(R.id.sView_address), "WXC017", () -> {
            Intent iAddress = new Intent(this, AddressActivity.class);
            iAddress.putExtra("select_address", true);
            startActivity(iAddress);
            return null;
        });
    }

    /**
     * 统计数据
     */
    public void statistics() {
        // Uses the adapter's current rows, so removals and count changes are reflected.
        statistics(mAdapter.getData());
    }

    /**
     * Rebuilds selectIds from scratch: one OrderPostBean per group, holding each item's id and
     * count plus the group's org id and remark. It also sums count times reference price; for
     * example, items 2 × 10.0 and 1 × 5.5 give 25.5. Postage is not part of this sum.
     */
    public void statistics(List<CreatOrderBean.CartListBean> list) {
        if (selectIds != null) selectIds.clear();
        else {
            selectIds = new ArrayList<>();
        }
        double price = 0;
        for (CreatOrderBean.CartListBean bean : list) {
            OrderPostBean orderPostBean = new OrderPostBean();
            ArrayList<OrderPostBeanPartBean> partBeans = new ArrayList<>();
            for (OrderItemContent content : bean.getList()) {
                price += (content.count * content.getReferencePrice());

                partBeans.add(new OrderPostBeanPartBean(content.getId(), content.count));
            }
            orderPostBean.setIds(partBeans);
            orderPostBean.setOrgId(bean.getOrgId());
            orderPostBean.setRemark(bean.getRemark());
            selectIds.add(orderPostBean);
        }
        // Only the goods sum is shown here; postage is shown separately in sTvPostPrices.
        sTvTotal.setText(getString(R.string.rmb_X, price));
        mTotalPrice = price;
    }

    private void initViewData(String addressId, String receiveName, String receiveTel1, String address) {
        // If the name or the address is empty, placeholder text is shown and mAddressId is left as
        // it was.
        if (TextUtils.isEmpty(receiveName) || TextUtils.isEmpty(address))  {
            sTvName.setText("没有地址信息");
            sTvPhone.setText("");
            sTvAddress.setText(getString(R.string.reverse_address, "去创建一个新的默认地址"));

        } else {
            this.mAddressId = addressId;
            sTvName.setText(receiveName);

            sTvPhone.setText(receiveTel1);
            sTvAddress.setText(getString(R.string.reverse_address, address));
        }
    }

    @OnClick({R.id.sBtn_submit, R.id.sTv_invoice})
    public void onViewClicked(View view) {
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sBtn_submit:
                // Checks run in order: an address is required first, then at least one group is
                // needed before the first order is created.
                if (TextUtils.isEmpty(mAddressId)) {
                    ToastMan.show("请选择收货地址");
                    return;
                }
                // Only the first submit creates an order. Later taps reuse the stored bean and
                // just reopen the payment sheet.
                if (mGetOrderIdBean == null) {
                    if (selectIds == null || selectIds.size() == 0) {
                        ToastMan.show("您的选购列表已经没有商品");
                        return;
                    }
                    getMvpPresenter().creatOrderId(selectIds, mAddressId, type, getCheckInvoice());
                } else {
                    showDialogFragment(mGetOrderIdBean);
                }
                break;
            case R.id.sTv_invoice:
                //跳转选择发票
                startActivity(new Intent(this, IssueInvoiceActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取发票类型
     */
    private int getCheckInvoice() {
        // Maps the checked button to 0, 1 or 2 for rb_no_invoice, rb_pt_invoice and rb_zz_invoice;
        // when none is checked it also returns 0.
        int i = 0;
        switch (sRgInvoice.getCheckedRadioButtonId()) {
            case R.id.rb_no_invoice:
                i = 0;
                break;
            case R.id.rb_pt_invoice:
                i = 1;
                break;
            case R.id.rb_zz_invoice:
                i = 2;
                break;
            default:
                break;
        }
        return i;
    }

    private void showDialogFragment(GetOrderIdBean getOrderIdBean) {
        // Only the first call uses the getOrderIdBean argument; later calls reshow the same
        // instance as it was built.
        if (mCreatOrderBottomSheetDialogFragment == null) {
            mCreatOrderBottomSheetDialogFragment = Cart2CreatOrderBottomSheetDialogFragment.newInstance(getOrderIdBean.getTotalPrice(), mAccountPay);
        }

        //展开
        mCreatOrderBottomSheetDialogFragment.show(getSupportFragmentManager(), "take_photo");
    }

    @Override
    public void onFragmentInteraction(long id) {
        isNotPayCloseFlag = true;
        mCreatOrderBottomSheetDialogFragment.dismiss();
        if (id == R.id.checkbox_alipay) {
            getMvpPresenter().getAlipay(mGetOrderIdBean, "1");
        } else if (id == R.id.checkbox_wechat) {
            getMvpPresenter().getAlipay(mGetOrderIdBean, "2");
        } else if (id == R.id.checkbox_guazhang) {
            getMvpPresenter().getAlipay(mGetOrderIdBean, "3");
        } else if (id == Long.MIN_VALUE) {
            //平台挂账
            getMvpPresenter().getAlipay(mGetOrderIdBean, "5");
        }
    }

    /**
     * payV2 blocks until payment ends, so it runs on a new thread and sends its result map back to
     * mHandler under SDK_PAY_FLAG.
     */
    private void alipay(final String orderInfo) {
        Logger.e("orderInfo:" + orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Cart2CreatOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, false);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Expects a JSON string with the keys mchId, prePayId, nonceStr, timeStamp and paySign. A
     * missing key throws and is caught below, and the message is shown in a toast.
     */
    private void wechatPay(String responseString){
        Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            if (!TextUtils.isEmpty(responseString)) {
                JSONObject json = new JSONObject(responseString);

                PayReq req =new PayReq();

                req.appId  = "YOUR_WECHAT_APP_ID";
                req.partnerId = json.getString("mchId");
                req.prepayId = json.getString("prePayId");
                // The fixed package value that the WeChat SDK expects for app payments.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = json.getString("nonceStr");
                req.timeStamp =json.getString("timeStamp");
                req.sign = json.getString("paySign");

                api.sendReq(req);
            }else {
                Log.d("PAY_GET", "服务器请求错误");
                Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(this, "异常："+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestSuccess(CreatOrderBean creatOrderBean) {
        // statistics then replaces this total, on screen and in mTotalPrice, with the locally
        // summed goods price. Postage is summed from each group's transport fee and shown on its
        // own line.
        mTotalPrice = creatOrderBean.getTotal();
        sTvTotal.setText(getString(R.string.rmb_X, creatOrderBean.getTotal()));
        List<CreatOrderBean.CartListBean> cartList = creatOrderBean.getCartList();
        mAdapter.setNewData(cartList);
        statistics(cartList);
        double postagePrice = 0;
        for (CreatOrderBean.CartListBean bean : cartList) {
            postagePrice += bean.getTransportFee();
        }
        sTvPostPrices.setText(getString(R.string.rmb_X, postagePrice));
    }

    @Override
    public void requestFail() {
    }

    @Override
    public void getDefAddressSuccess(AddressBean addressBean) {
        // The address line is built by joining province, city, district and detail with no
        // separator.
        initViewData(addressBean.getId(), addressBean.getReceiveName(), addressBean.getReceiveEmpPhone(), addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName() + addressBean.getDetailAddress());
    }

    @Override
    public void getDefAddressFail() {
    }

    @Override
    public void createOrderSuccess(GetOrderIdBean getOrderIdBean) {
        // Storing the bean first lets the sheet and every later payment callback read the order
        // total and the account-pay flag.
        mGetOrderIdBean = getOrderIdBean;
        mAccountPay = getOrderIdBean.isAccountPay();
        //删除购物车的提交的物品
        EventBus.getDefault().post(new CartChangeEvent());
        showDialogFragment(getOrderIdBean);
    }

    @Override
    public void createOrderFail() {

    }

    @Override
    public void getAlipaySuccess(String payResult, String type) {

        // For "1" and "2" the payment data is wrapped in a "payResult" field. For "1" it is the
        // Alipay order string, and for "2" it is a JSON string that wechatPay parses again. Parse
        // errors are printed and shown.
        if ("1".equals(type)) {
            try {
                JSONObject jsonObject = new JSONObject(payResult);
                String  payInfo = jsonObject.getString("payResult");
                alipay(payInfo);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastMan.show("服务器请求错误");
            }
        } else if("2".equals(type)){
            try {
                JSONObject jsonObject = new JSONObject(payResult);
                String  payInfo = jsonObject.getString("payResult");
                wechatPay(payInfo);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastMan.show("服务器请求错误");
            }
        }else if("3".equals(type)){
            // Codes 3 and 5 have no client-side payment step. They go straight to the success
            // screen with the order total and their own mode label, and any other code does
            // nothing.
            Intent iPay = new Intent(Cart2CreatOrderActivity.this, PaySuccessActivity.class);
            iPay.putExtra("total", mGetOrderIdBean.getTotalPrice());
            iPay.putExtra("paymode", "挂账");
            startActivity(iPay);
            finish();
        } else if("5".equals(type)) {
            Intent iPay = new Intent(Cart2CreatOrderActivity.this, PaySuccessActivity.class);
            iPay.putExtra("total", mGetOrderIdBean.getTotalPrice());
            iPay.putExtra("paymode", "平台挂账");
            startActivity(iPay);
            finish();
        }
    }

    @Override
    public void getAlipayFail() {
        finish();
        startActivity(new Intent(this, OrderListActivity.class));
    }

    @Override
    public void getOrderInfoSuccess(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void getOrderInfoFail() {

    }

    @Override
    public void checkoutInvoiceSuccess(boolean isHave) {
        // Read by the invoice radio-group listener to decide whether either invoice option may
        // stay checked.
        mInvoiceIsHave = isHave;
        Logger.e("是否有发票：" + isHave);
    }

    @Override
    public void checkoutInvoiceFail() {

    }

    /**
     * 重新获取默认地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefAddressChange(DefAddressEvent defAddressEvent) {
        Logger.e("重新获取默认地址");
        if (defAddressEvent == null || defAddressEvent.mAddressBean == null) {
            getMvpPresenter().getDefAddress();
        } else {
            AddressBean bean = defAddressEvent.mAddressBean;
            initViewData(bean.getId(), bean.getReceiveName(), bean.getReceiveEmpPhone(), bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getDetailAddress());
        }
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAction(PayEvent event) {
        //销毁自己
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlogisticsChanged(LogisticsChangeEvent payEvent) {
        List<CreatOrderBean.CartListBean> data = mAdapter.getData();
        double postagePrice = 0;
        for (CreatOrderBean.CartListBean bean : data) {
            postagePrice += bean.getTransportFee();
        }
        sTvPostPrices.setText(getString(R.string.rmb_X, postagePrice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayClose(PayCloseEvent payCloseEvent) {
        if (!isNotPayCloseFlag) {
            finish();
            startActivity(new Intent(this, OrderListActivity.class));
        } else {
            isNotPayCloseFlag = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceChange(IssueInvoiceChangeEvent issueInvoiceChangeEvent) {
        // Refetches the invoice status so the radio-group guard sees the edited invoice details.
        getMvpPresenter().getIssueInvoice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartNumChanged(CreadOrderNumChangeEvent payEvent) {
        statistics();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set from CreadOrderNumEmptyEvent and read when the keyboard is hidden.
     */
    boolean isEmpty = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartNumEmpty(CreadOrderNumEmptyEvent payEvent) {
        isEmpty = payEvent.isEmpty;
    }

    @Override
    protected void hideSoftInput(IBinder token) {
        super.hideSoftInput(token);
        if (isEmpty) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
