/*
 * Shows one order's details for a buyer. It loads them through the presenter by the intent's id
 * and rebuilds the screen each time requestSuccess delivers a response. requestSuccess passes the
 * order, the consignor and the display flag to initViewData. That method maps the numeric order
 * status to a state string in mOrderState, then calls initStateView to set the header, tips and
 * button labels. The click handlers read mOrderState again to choose what each button does, so
 * labels and actions stay in step. Payment, approval, rejection and chat need fields that only a
 * response fills. The auto-receipt countdown and EventBus refresh events both trigger a fresh
 * request, and payment results return through getAlipaySuccess.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enums.InvoiceTypeEnum;
import com.cyradex.autoparts.beans.im.ChatUserInfo;
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderItemContent2;
import com.cyradex.autoparts.event.RefreshOrderDetailsEvent;
import com.cyradex.autoparts.extentions.ActivityExtentionsKt;
import com.cyradex.autoparts.module.enquiry.detail.RecycleOrderDetailImageAdapter;
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.BottomSheetDialog;
import com.cyradex.componentbase.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseOrderActivity {

    /**
     * Intent extra key for the state the caller expects. It only sets the screen before the first
     * response; initViewData then replaces mOrderState with a value derived from the server's
     * status code.
     */
    public final static String ORDER_STATE = "order_state";
    // 待付款
    public final static String ORDER_STATE_WAIT_PAY = "wait_pay";
    // 待发货
    public final static String ORDER_STATE_WAIT_POST = "wait_post";
    // 待收货
    public final static String ORDER_STATE_WAIT_RECEIVER = "receiver";
    // 订单完成
    public final static String ORDER_STATE_DONE = "done";
    // 订单已确认 (维修厂端)
    public final static String ORDER_STATE_CONFIRMED = "confirmed";
    // 订单已拒绝 (维修厂端)
    public final static String OEDER_STATE_REJECT = "reject";
    /**
     * Views bound by ButterKnife.bind in onCreate. They are only usable after that call, so no
     * view work may come before it.
     */
    @BindView(R.id.img_location)
    ImageView sImgLocation;
    @BindView(R.id.tv_name)
    TextView sTvName;
    @BindView(R.id.tv_phone)
    TextView sTvPhone;
    @BindView(R.id.tv_address)
    TextView sTvAddress;
    @BindView(R.id.view_address)
    ConstraintLayout sViewAddress;
    @BindView(R.id.tv_company_name)
    TextView sTvCompanyName;
    @BindView(R.id.tv_state)
    TextView sTvState;
    @BindView(R.id.tv_state_tips)
    TextView sTvStateTips;
    @BindView(R.id.tv_order_number)
    TextView sTvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView sTvOrderTime;
    @BindView(R.id.tv_order_send_time)
    TextView sTvSendTime;
    @BindView(R.id.tv_order_refuse_reason)
    TextView sTvOrederRefuseReason;
    @BindView(R.id.tv_order_invoice)
    TextView sTvOrderInvoice;
    @BindView(R.id.tv_order_pay_mode)
    TextView sTvOrderPayMode;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.tv_total_manager)
    TextView sTvTotalManager;
    @BindView(R.id.ll_header_bg)
    ConstraintLayout mClHeaderBg;
    @BindView(R.id.recycler_img)
    RecyclerView sRecyclerImg;
    /**
     * The right-hand buttons (sBtnSubmit, btnSubmit1) and left-hand buttons (sBtnSubmitLeft,
     * sBtnSubmitLeft1) come in two pairs. onViewClicked sends both right buttons to
     * onSubmitBtnAction and both left buttons to onLeftBtnAction, so either pair acts according to
     * mOrderState.
     */
    @BindView(R.id.btn_submit)
    Button sBtnSubmit;
    @BindView(R.id.btn_submit1)
    Button btnSubmit1;
    @BindView(R.id.btn_submit_left)
    Button sBtnSubmitLeft;
    @BindView(R.id.btn_submit_left1)
    Button sBtnSubmitLeft1;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.tv_shipper_company)
    TextView sTvShipperCompany;
    @BindView(R.id.tv_shipper_name)
    TextView sTvShipperName;
    @BindView(R.id.tv_shipper_phone)
    TextView sTvShipperPhone;
    @BindView(R.id.tv_shipper_erp)
    TextView sTvShipperErp;
    @BindView(R.id.tv_shipper_type)
    TextView sTvShipperType;
    @BindView(R.id.tv_shipper_no)
    TextView sTvShipperNo;

    @BindView(R.id.view_shipper)
    LinearLayout sViewShipper;
    @BindView(R.id.img_shipper)
    ImageView sImgShipper;
    @BindView(R.id.img_recy_order)
    RecyclerView sImgRecyOrder;

    @BindView(R.id.tv_transport_info)
    TextView sTvPostInfo;
    @BindView(R.id.view_post)
    LinearLayout sViewPost;
    @BindView(R.id.img_order_state)
    AppCompatImageView sImgOrderState;

    @BindView(R.id.btn_submit_shouhou)
    Button sBtnSubmitShouHou;
    @BindView(R.id.tv_state_back)
    TextView sTvStateBack;
    @BindView(R.id.view_fee_manager)
    LinearLayout sViewFeeManager;
    /**
     * Button rows that initStateView switches between. The waiting-for-receipt state of a
     * non-type-8 order with mIsntLiPei true hides tv_btn_lin and shows th_btn_lin with the "1"
     * buttons; every other branch that touches them hides th_btn_lin.
     */
    @BindView(R.id.two_btn_lin)
    LinearLayout tv_btn_lin;
    @BindView(R.id.three_btn_lin)
    LinearLayout th_btn_lin;
    @BindView(R.id.tv_post_prices)
    TextView sTvPostPrices;
    @BindView(R.id.tv_post_type)
    TextView sTvPostType;
    @BindView(R.id.tv_inquiry_number)
    TextView tv_inquiry_number;

    /**
     * The single auto-receipt countdown. It is cancelled and cleared before any new one is made,
     * in getCountDownTimer and in initViewData, and again in onDestroy, so no stale timer writes
     * to sTvStateTips.
     */
    CountDownTimer mCountDownTimer;
    private OrderDetailsAdapter mAdapter;
    private OrderDetailsImgAdapter mImgAdapter;
    private Bundle mBundle;
    /**
     * Order id from the intent. Detail requests, payment selection, receipt, cancel, delay and
     * after-sale checks use it; approval, rejection and comments use mOrderId from the response
     * instead.
     */
    private String mId;
    /**
     * One of the ORDER_STATE_* strings, or an empty string for cancelled and unknown statuses. It
     * is never null once initViewData has run, because its default branch stores "". That matters
     * because initStateView, onSubmitBtnAction and onLeftBtnAction all switch on it.
     */
    private String mOrderState;
    /**
     * Order id from the response, used for approval, rejection and commenting.
     */
    private String mOrderId;
    private String mImgUrl;
    /**
     * When true, the chat icon closes this screen instead of opening a chat.
     */
    private boolean mOnlylook;
    private long confirmTime;
    /**
     * Intent flag that defaults to true. It chooses between two display modes: when false, chat is
     * made invisible, postage info is hidden, the management-fee block is shown and several left
     * buttons become invisible. It is also passed to every presenter and payment call.
     */
    private boolean mIsntLiPei;
    private String mQuotePhone;
    /**
     * Order type from the response. Type 8 changes the buttons in initStateView and shows the
     * parts-image grid in requestSuccess.
     */
    private int mType;
    private int payType;
    /**
     * Account-pay value from the response, passed to the payment-mode dialog.
     */
    private int mAccountPay;
    /**
     * Raw status code from the response. initViewData stores it before calling initStateView, so
     * the cancelled branch there can test for 50 and show the refund notice.
     */
    private int orderStatus;
    /**
     * Quote id from the response, sent as "id" when requesting the chat partner.
     */
    private String mQuoteId;
    private String organizationId;
    /**
     * Built in requestSuccess with a one-element id list and total = totalPrice + transportFee.
     * The pay button, payment-mode selection and payment success read it, so they need a response
     * first.
     */
    private GetOrderIdBean mGetOrderIdBean;

    /**
     * Values captured in requestSuccess and forwarded to the chat screen by requestIMUserInfo.
     * They hold order data under these names; for example carName holds the total price as text.
     */
    private String inquiryNo;
    private String inquiryPeople;
    private String carName;
    private String inquiryDate;
    private String inquiryID;
    private String currentID;
    private String orgName;
    private String inquiryStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // Flag inherited from BaseOrderActivity, set before any presenter request is made.
        isDetail = true;
        initView();

        Intent intent = getIntent();
        mOrderState = intent.getStringExtra(ORDER_STATE);
        mOnlylook = intent.getBooleanExtra("onlylook", false);
        mId = intent.getStringExtra("id");
        mIsntLiPei = intent.getBooleanExtra("isntLiPei", true);
        findViewById(R.id.img_chat).setVisibility(mIsntLiPei ? View.VISIBLE : View.INVISIBLE);
        // Draws the state header before any data arrives. mOrderState is still the intent value
        // and checkStatus is 0. A missing or empty state takes the cancelled branch, and since
        // orderStatus is still 0 the refund line stays hidden.
        initStateView(0);
        {
            // Parts list: it scrolls inside the page rather than on its own, and its adapter
            // starts with no data until requestSuccess calls setNewData.
            sRecycler.setLayoutManager(new LinearLayoutManager(this));
            sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
            sRecycler.setFocusable(false);
            sRecycler.setNestedScrollingEnabled(false);
            mAdapter = new OrderDetailsAdapter(R.layout.activity_order_details_item, null, mIsntLiPei);
            sRecycler.setAdapter(mAdapter);
            // Only the return-status child view reacts. It opens the after-sale detail for the
            // clicked item's return id, as the buyer.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (R.id.tv_state_back == view.getId()) {
                        AfterSaleDetailActivity.launch(OrderDetailsActivity.this, ((OrderItemContent2) adapter.getData().get(position)).getReturnId(), AfterSaleFromTypeEnum.BUYER);
                    }
                }
            });
        }
        {
            // Three-column parts-image grid. It stays hidden until a type-8 order arrives; tapping
            // an image opens the pager on the adapter's whole list at that position.
            sRecyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
            sRecyclerImg.addOnScrollListener(new RecyclerViewOnScrollListener());
            sRecyclerImg.setNestedScrollingEnabled(false);
            mImgAdapter = new OrderDetailsImgAdapter(R.layout.activity_order_details_img_item, null);
            sRecyclerImg.setAdapter(mImgAdapter);
            mImgAdapter.setOnItemClickListener((adapter, view, position) -> ViewPagerShowPhotoActivity.start(OrderDetailsActivity.this, adapter.getData(), position, view.findViewById(R.id.iv)));
            sRecyclerImg.setVisibility(View.GONE);
        }

        // Without an id no request can identify the order, so the screen shows a failure toast and
        // closes.
        if (StringUtils.isEmpty(mId)) {
            ToastMan.show("获取订单详情失败");
            finish();
        }

        if (!mIsntLiPei) {
            sViewPost.setVisibility(View.GONE);
            sTvPostInfo.setVisibility(View.GONE);
            sViewFeeManager.setVisibility(View.VISIBLE);
        } else {
            sTvPostInfo.setVisibility(View.VISIBLE);
            sViewFeeManager.setVisibility(View.GONE);
        }
        // Registration must come before the request so refresh events that arrive later are
        // received; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getMvpPresenter().request(mId, mIsntLiPei);

    }


    /**
     * Keeps a copy of the extras returned when a started activity comes back. The Bundle copy
     * constructor is used, so the original extras object is not held.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        mBundle = new Bundle(data.getExtras());

    }

    /**
     * Fills every order-level view from one response and derives mOrderState. Status codes map as
     * follows: 10 wait_pay, 20 wait_post, 11 confirmed, 12 reject, 30 receiver, 40 done; any other
     * code gives "", which initStateView shows as cancelled. Button visibility set here can be
     * overwritten by initStateView, which runs partway through. The timer and shipper sections at
     * the end depend on the state chosen here.
     */
    private void initViewData(OrderDetailsBean.OrderDetailBeanBean orderDetailBeanBean, String organizationName, OrderDetailsBean.ConsignerBean deliveryInfo,int displayStatus) {
        mQuotePhone = deliveryInfo.getQuotePhone();
        mType = orderDetailBeanBean.getType();
        payType = orderDetailBeanBean.getPayType();
        int delayTimes = deliveryInfo.getDelayTimes();
        // The left button is shown only when no delay has been used yet. For most states
        // initStateView, called below, sets this button's visibility again.
        if (delayTimes == 0) {
            sBtnSubmitLeft.setVisibility(View.VISIBLE);
        } else {
            sBtnSubmitLeft.setVisibility(View.GONE);
        }
        sTvTotalManager.setText("¥" + orderDetailBeanBean.getTotalManagePrice());
        sTvOrderPayMode.setText(getString(R.string.order_pay_mode_X, formatPayType(orderDetailBeanBean.getPayType())));
        String transportInfo = "";
        if (!TextUtils.isEmpty(orderDetailBeanBean.getTransportType())) {
            transportInfo = orderDetailBeanBean.getTransportType();
        }
        // Shows an empty logistics name when the transport type is empty, with the fee appended.
        // For example, type "快递" and fee 10.0 give "物流: 快递 运费：¥ 10.0".
        sTvPostInfo.setText("物流: " + transportInfo + " 运费：¥ " + orderDetailBeanBean.getTransportFee());
        orderStatus = orderDetailBeanBean.getOrderStatus();

        switch (orderDetailBeanBean.getOrderStatus()) {
            case 10:  //待付款
                sTvSendTime.setVisibility(View.GONE);
                mOrderState = ORDER_STATE_WAIT_PAY;
                sTvOrederRefuseReason.setVisibility(View.GONE);
                // While unpaid, the pay mode set above is replaced with a blank label.
                sTvOrderPayMode.setText(getString(R.string.order_pay_mode_X, " "));
                break;
            case 20:  //待发货
                sTvSendTime.setVisibility(View.GONE);
                sTvOrederRefuseReason.setVisibility(View.GONE);
                mOrderState = ORDER_STATE_WAIT_POST;
                break;
            case 11:  //已确认
                sTvSendTime.setVisibility(View.VISIBLE);
                sTvOrederRefuseReason.setVisibility(View.GONE);
                mOrderState = ORDER_STATE_CONFIRMED;
                break;
            case 12:  //已拒绝
                sTvSendTime.setVisibility(View.VISIBLE);
                sTvOrederRefuseReason.setVisibility(View.VISIBLE);
                mOrderState = OEDER_STATE_REJECT;
                break;
            case 30:  //确认收货
                sTvSendTime.setVisibility(View.VISIBLE);
                sTvOrederRefuseReason.setVisibility(View.GONE);
                mOrderState = ORDER_STATE_WAIT_RECEIVER;
                break;
            case 40:  //已完成
                sTvSendTime.setVisibility(View.VISIBLE);
                sTvOrederRefuseReason.setVisibility(View.GONE);
                mOrderState = ORDER_STATE_DONE;
                break;
            default:
                sTvOrederRefuseReason.setVisibility(View.GONE);
                sTvSendTime.setVisibility(View.GONE);
                mOrderState = "";
                break;
        }
        // Must follow the switch so that mOrderState and orderStatus are already updated when the
        // header and buttons are chosen.
        initStateView(orderDetailBeanBean.getCheckStatus());
        mOrderId = orderDetailBeanBean.getOrderId();
        mQuoteId = orderDetailBeanBean.getQuoteId();
        sTvName.setText(getString(R.string.receiver_name_X, orderDetailBeanBean.getDeliverior()));
        sTvPhone.setText(orderDetailBeanBean.getDeliveryPhone());
        String addressDetail = orderDetailBeanBean.getDeliveryProvinceName() + orderDetailBeanBean.getDeliveryCityName()
                + orderDetailBeanBean.getDeliveryAreaName() + orderDetailBeanBean.getDeliveryDetailAddress();
        // The address is the province, city, area and detail strings joined directly; it falls
        // back to a single space only when the joined text is empty.
        sTvAddress.setText(getString(R.string.reverse_address, TextUtils.isEmpty(addressDetail) ? " " : addressDetail));
        sTvCompanyName.setText(organizationName);

        if(!TextUtils.isEmpty(orderDetailBeanBean.getInquiryNo())){
            tv_inquiry_number.setVisibility(View.VISIBLE);
            tv_inquiry_number.setText("询价单号："+orderDetailBeanBean.getInquiryNo());
        }else{
            tv_inquiry_number.setVisibility(View.GONE);
        }

        sTvOrderNumber.setText(getString(R.string.order_number_X, orderDetailBeanBean.getOrderNum()));
        sTvOrderTime.setText(getString(R.string.order_time_X, orderDetailBeanBean.getCreateDate()));
        if (TextUtils.isEmpty(deliveryInfo.getSendDate())) {
            sTvSendTime.setText(getString(R.string.order_send_time_X, ""));
        } else {
            sTvSendTime.setText(getString(R.string.order_send_time_X, deliveryInfo.getSendDate()));
        }
        sTvOrederRefuseReason.setText(getString(R.string.order_refuse_reason, orderDetailBeanBean.getRefusalCause()));
        sTvOrderInvoice.setText(getString(R.string.order_invoice_X, InvoiceTypeEnum.getInvoiceDesc("" + orderDetailBeanBean.getInvoiceType())));
        // The displayed total includes transport. For example, a price of 100.0 with a fee of 12.0
        // shows 112.0, the same sum stored in mGetOrderIdBean.
        sTvTotal.setText(getString(R.string.rmb_X, orderDetailBeanBean.getTotalPrice() + orderDetailBeanBean.getTransportFee()));
        // 待付款状态显示截至时间
        if (TextUtils.equals(ORDER_STATE_WAIT_PAY, mOrderState)) {
            // The payment deadline is the creation time plus 86,400,000 ms (24 hours), shown as
            // month, day and hour:minute. An order created at 09:30 shows 09:30 on the following
            // day. If parsing fails, the generic tip set by initStateView stays.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long aftertime = 0;
            try {
                aftertime = sdf.parse(orderDetailBeanBean.getCreateDate()).getTime();
                time2 = aftertime;
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm ");
                aftertime = time2 + (1000 * 3600 * 24);
                String time = format.format(new Date(aftertime));
                sTvStateTips.setText(getString(R.string.wait_pay_tips_X, time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Any running countdown is stopped before the new state is handled. A refresh that moves
        // the order out of waiting-for-receipt then leaves no timer writing to the tips text.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (TextUtils.equals(ORDER_STATE_WAIT_RECEIVER, mOrderState) || TextUtils.equals(ORDER_STATE_DONE, mOrderState)) {
            if (TextUtils.equals(ORDER_STATE_WAIT_RECEIVER, mOrderState)) {
                // displayStatus 1 starts the countdown to the confirm date from the consignor
                // data. Any other value leaves the tips blank for this state.
                if(displayStatus==1){
                    showTimer(deliveryInfo.getConfirmDate());
                }else{
                    sTvStateTips.setText("");
                }
            }
            // Shipper details are only shown for waiting-for-receipt and done orders.
            if (deliveryInfo == null && sViewShipper.getVisibility() != View.GONE) {
                sViewShipper.setVisibility(View.GONE);
                return;
            }
            if (sViewShipper.getVisibility() != View.VISIBLE) {
                sViewShipper.setVisibility(View.VISIBLE);
            }
            sTvShipperCompany.setText(getString(R.string.shipper_X, TextUtils.isEmpty(deliveryInfo.getOrganizationName()) ? "" : deliveryInfo.getOrganizationName()));
            sTvShipperName.setText(getString(R.string.lianxiren_X, TextUtils.isEmpty(deliveryInfo.getDeliverior()) ? "" : deliveryInfo.getDeliverior()));
            sTvShipperPhone.setText(getString(R.string.phone_X, TextUtils.isEmpty(deliveryInfo.getDeliveryPhone()) ? "" : deliveryInfo.getDeliveryPhone()));
            sTvShipperErp.setText(getString(R.string.shipper_erp, TextUtils.isEmpty(orderDetailBeanBean.getErpOrderNum()) ? "" : orderDetailBeanBean.getErpOrderNum()));
            sTvShipperType.setText(getString(R.string.shipper_type_X, TextUtils.isEmpty(deliveryInfo.getCarrierCompany()) ? "" : deliveryInfo.getCarrierCompany()));
            sTvShipperNo.setText(getString(R.string.shipper_type_no_X, TextUtils.isEmpty(deliveryInfo.getCarrierNum()) ? "" : deliveryInfo.getCarrierNum()));

            // A single sendProof URL is wrapped into a new one-element list and stored back on the
            // bean, so the check below and the image viewer both work from one list.
            if (deliveryInfo.getProofImgUrlList() == null && !TextUtils.isEmpty(deliveryInfo.getSendProof())) {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.clear();
                imgs.add(deliveryInfo.getSendProof());
                deliveryInfo.setProofImgUrlList(imgs);
            }
            if (deliveryInfo.getProofImgUrlList() != null && deliveryInfo.getProofImgUrlList().size() > 0) {
                if (sImgRecyOrder.getVisibility() != View.VISIBLE) {
                    sImgRecyOrder.setVisibility(View.VISIBLE);
                }
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                sImgRecyOrder.setLayoutManager(layoutManager);
                // This local adapter shadows the field mAdapter. The parts list keeps its own
                // adapter, and the proof images get a fresh three-column grid on every refresh.
                RecycleOrderDetailImageAdapter mAdapter = new RecycleOrderDetailImageAdapter(R.layout.fragment_inner, deliveryInfo.getProofImgUrlList());
                mAdapter.setOnItemClickListener((adapter, view, position) -> ViewPagerShowPhotoActivity.start(OrderDetailsActivity.this, deliveryInfo.getProofImgUrlList(), position, view.findViewById(R.id.iv)));
                sImgRecyOrder.setAdapter(mAdapter);
            } else {
                if (sImgRecyOrder.getVisibility() != View.GONE) {
                    sImgRecyOrder.setVisibility(View.GONE);
                }
            }
        } else {
            if (sViewShipper.getVisibility() != View.GONE) {
                sViewShipper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化状态
     */
    private void initStateView(int checkStatus) {
        if (TextUtils.isEmpty(mOrderState)) {
            sTvState.setText("已取消");
            sTvStateTips.setText("该订单已经取消，如果需要你可以重新下单。");
            if (checkStatus != 0 && orderStatus == 50) {
                sTvStateBack.setVisibility(View.VISIBLE);
                sTvStateBack.setText("退款将在1-3个工作日内原路退回您的支付账户");
            } else {
                sTvStateBack.setVisibility(View.GONE);
            }
            sImgOrderState.setImageResource(R.drawable.tj_order_cancle);
            mClHeaderBg.setBackgroundResource(R.drawable.shape_order_details_head_bg_cancel);
            sBtnSubmitLeft.setVisibility(View.GONE);
            sBtnSubmit.setVisibility(View.GONE);
            return;
        }

        mClHeaderBg.setBackgroundResource(R.drawable.shape_order_details_head_bg);
        switch (mOrderState) {
            case ORDER_STATE_WAIT_PAY:
                th_btn_lin.setVisibility(View.GONE);
                // Creates the WeChat API object in the inherited api field when entering the
                // unpaid state, before the user can choose WeChat payment.
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                sTvState.setText(getString(R.string.wait_pay));
                sTvStateBack.setVisibility(View.GONE);
                sTvStateTips.setText(getString(R.string.wait_pay_tips_X, ""));
                sImgOrderState.setImageResource(R.drawable.ic_wait_pay);
                sBtnSubmitLeft.setText(getString(R.string.close_order));
                sBtnSubmitLeft.setVisibility(mIsntLiPei ? View.VISIBLE : View.INVISIBLE);
                sBtnSubmit.setVisibility(View.VISIBLE);
                sBtnSubmit.setText(getString(R.string.go_pay));
                break;
            case ORDER_STATE_WAIT_RECEIVER:
                sTvState.setText(getString(R.string.wait_receiver));
                sTvStateTips.setText("");
                sTvStateBack.setVisibility(View.GONE);
                sImgOrderState.setImageResource(R.drawable.ic_wait_receiver);
                // Type 8 orders always use the two-button row. Other orders use the three-button
                // row when mIsntLiPei is true, and otherwise the two-button row with only the
                // right button visible.
                if (mType == 8) {
                    tv_btn_lin.setVisibility(View.VISIBLE);
                    th_btn_lin.setVisibility(View.GONE);
                    sBtnSubmitLeft.setVisibility(mIsntLiPei ? View.VISIBLE : View.INVISIBLE);
                    sBtnSubmit.setVisibility(View.VISIBLE);
                    sBtnSubmitLeft.setText("延长收货");
                    sBtnSubmit.setText("确认收货");
                } else {
                    if (mIsntLiPei) {
                        tv_btn_lin.setVisibility(View.GONE);
                        th_btn_lin.setVisibility(View.VISIBLE);
                        sBtnSubmitLeft1.setText("延长收货");
                        btnSubmit1.setVisibility(View.VISIBLE);
                        btnSubmit1.setText(getString(R.string.sure_receiver));
                    } else {
                        th_btn_lin.setVisibility(View.GONE);
                        tv_btn_lin.setVisibility(View.VISIBLE);
                        sBtnSubmitLeft.setVisibility(View.INVISIBLE);
                        sBtnSubmit.setVisibility(View.VISIBLE);
                        sBtnSubmit.setText("确认收货");
                    }
                }
                break;
            case ORDER_STATE_DONE:
                th_btn_lin.setVisibility(View.GONE);
                tv_btn_lin.setVisibility(View.VISIBLE);
                sTvState.setText(getString(R.string.order_done));
                sTvStateTips.setText(getString(R.string.order_done_tips_X));
                sTvStateBack.setVisibility(View.GONE);
                sImgOrderState.setImageResource(R.drawable.ic_over);
                sBtnSubmitLeft.setVisibility(mIsntLiPei ? View.VISIBLE : View.INVISIBLE);
                sBtnSubmitLeft.setText("申请售后");
                // Type 8 orders cannot apply for after-sale from this button, so it is hidden even
                // when mIsntLiPei would show it.
                if (mType == 8) {
                    sBtnSubmitLeft.setVisibility(View.GONE);
                }
                sBtnSubmit.setVisibility(View.VISIBLE);
                sBtnSubmit.setText(getString(R.string.go_pinjia));
                break;
            case ORDER_STATE_CONFIRMED:     //订单已确认
                th_btn_lin.setVisibility(View.GONE);
                sTvState.setText("待确认");
                sTvStateTips.setText("等待维修厂确认订单明细~");
                sTvStateBack.setVisibility(View.GONE);
                sImgOrderState.setImageResource(R.drawable.ic_wait_receiver);
                sBtnSubmit.setVisibility(View.VISIBLE);
                sBtnSubmit.setText("确认通过");
                sBtnSubmitLeft.setVisibility(View.VISIBLE);
                sBtnSubmitLeft.setText("拒绝");
                break;
            case OEDER_STATE_REJECT:     //订单已拒绝
                th_btn_lin.setVisibility(View.GONE);
                sTvState.setText("订单已拒绝");
                sTvStateTips.setText("维修厂确认拒绝取消该订单~");
                sTvStateBack.setVisibility(View.GONE);
                sImgOrderState.setImageResource(R.drawable.tj_order_cancle);
                mClHeaderBg.setBackgroundResource(R.drawable.shape_order_details_head_bg_cancel);
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.GONE);
                break;
            case ORDER_STATE_WAIT_POST:     //订单待发货
                th_btn_lin.setVisibility(View.GONE);
                sTvState.setText("待发货");
                sTvStateTips.setText("耐心等待哦，你的订单即将发货~");
                sTvStateBack.setVisibility(View.GONE);
                sImgOrderState.setImageResource(R.drawable.ic_wait_receiver);
                sBtnSubmitLeft.setVisibility(View.GONE);

                // Checks 30, 10 and 20 turn the right button into a plain, non-clickable status
                // label with no background. Only other checkStatus values leave a working cancel
                // button, which is visible only when mIsntLiPei is true and never for type 8.
                if (checkStatus == 30) {
                    //审核拒绝
                    sBtnSubmit.setVisibility(View.VISIBLE);
                    sBtnSubmit.setText("审核拒绝");
                    sBtnSubmit.setClickable(false);
                    sBtnSubmit.setFocusable(false);
                    sBtnSubmit.setBackground(null);
                } else if (checkStatus == 10) {
                    //待审核
                    sBtnSubmit.setVisibility(View.VISIBLE);
                    sBtnSubmit.setText("取消待审核");
                    sBtnSubmit.setClickable(false);
                    sBtnSubmit.setFocusable(false);
                    sBtnSubmit.setBackground(null);
                } else if (checkStatus == 20) {
                    //已取消
                    sBtnSubmit.setVisibility(View.VISIBLE);
                    sBtnSubmit.setText("已取消");
                    sBtnSubmit.setClickable(false);
                    sBtnSubmit.setFocusable(false);
                    sBtnSubmit.setBackground(null);
                } else {
                    sBtnSubmit.setVisibility(View.VISIBLE);
                    sBtnSubmit.setVisibility(mIsntLiPei ? View.VISIBLE : View.INVISIBLE);
                    sBtnSubmit.setText("取消订单");
                    if (mType == 8) {
                        sBtnSubmit.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * When EventSmart.click() returns false the tap is ignored. The button cases defer to the
     * state-driven action methods; the after-sale button checks returnability directly.
     */
    @OnClick({R.id.btn_submit_left, R.id.btn_submit, R.id.btn_submit_left1, R.id.btn_submit1, R.id.btn_submit_shouhou, R.id.img_copy, R.id.img_chat, R.id.img_call})
    public void onViewClicked(View view) {
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit_left:
                onLeftBtnAction();
                break;
            case R.id.btn_submit:
                onSubmitBtnAction();
                break;
            case R.id.btn_submit1:
                onSubmitBtnAction();
                break;
            case R.id.btn_submit_left1:
                onLeftBtnAction();
                break;
            case R.id.btn_submit_shouhou:
                checkOrderCanReturn(mId, mIsntLiPei);
                break;
            case R.id.img_chat:
                if(mOnlylook){
                    finish();
                }else{
                    requestIMUserInfo();
                }
                break;
            case R.id.img_call:
                // Dials the quote phone stored from the consignor data. Before any response it is
                // null, so a toast appears instead.
                if (!TextUtils.isEmpty(mQuotePhone)) {
                    PhoneUtils.dial(mQuotePhone);
                } else {
                    ToastMan.show("未查询到手机号");
                }
                break;
            default:
                break;
        }
    }

    private void showImgByViewPager(View view, ArrayList<String> list, int index) {
        ViewPagerShowPhotoActivity.start(this, list, index, view);
    }

    /**
     * Asks the IM service for the chat identity of the quote (id = mQuoteId, type 90) while a
     * loading dialog is shown. Both outcomes hide the dialog. A success with a non-empty imId
     * opens the chat with the order fields captured in requestSuccess. A success without imId does
     * nothing more; a failure flag or error shows a maintenance toast.
     */
    private void requestIMUserInfo() {
        showDialogLoading("");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", mQuoteId);
        jsonObject.addProperty("type", 90);

        NetWork.getIMChatWithApi().getUseInfo(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BaseBean<ChatUserInfo>>) baseBean -> {
                    hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().imId)) {
                            ServiceFactory.getInstance().getImService().skipChatActivity(baseBean.getData().imId, orgName, inquiryNo, inquiryStatus, carName, inquiryPeople, inquiryDate, inquiryID, currentID,5);
                        }
                    } else {
                        ToastMan.show("服务维护中，请联系客服热线 400-0000-000");
                    }
                }, throwable -> {
                    hideDialogLoading();
                    Logger.e("supplier get chat user info error by order:" + throwable.getMessage());
                    ToastMan.show("服务维护中，请联系客服热线 400-0000-000");
                });

    }

    /**
     * Maps mOrderState to an action for the right button. Pay opens the payment-mode dialog with
     * the stored total, done opens commenting, receiver confirms receipt, wait_post opens
     * cancellation, and confirmed asks for approval. Reject, "" and any other state leave pos at
     * -1, so nothing happens.
     */
    private void onSubmitBtnAction() {
        int pos = -1;
        switch (mOrderState) {
            case ORDER_STATE_WAIT_RECEIVER:
                pos = 2;
                break;
            case ORDER_STATE_DONE:
                pos = 1;
                break;
            case ORDER_STATE_CONFIRMED:
                pos = 4;
                break;
            case ORDER_STATE_WAIT_PAY:
                pos = 0;
                break;
            case ORDER_STATE_WAIT_POST:
                pos = 3;
                break;
        }
        switch (pos) {
            case 0:  //去支付    
                showSelectPayModeDialogFragment(mId, mGetOrderIdBean.getTotalPrice(), mAccountPay, mIsntLiPei);
                break;
            case 1: //评价
                commentOrder(mOrderId, mIsntLiPei);
                break;
            case 2:
                showReceivingDialog(mId, mIsntLiPei);
                break;
            case 3:
                // In this branch mOrderState is wait_post, so the last argument passed is false.
                showCancelOrderDialogByWaitPost(mId, mIsntLiPei, mOrderState.equals(ORDER_STATE_WAIT_PAY));
                break;
            case 4:  //确认通过
                // After the user agrees in the dialog, approval is sent for mOrderId. On success
                // an OrderActionRequestBean(0) event is posted and the screen closes. A failure
                // flag shows the server message; a transport error is only logged.
                ActivityExtentionsKt.confirmDialog(this, "确认通过", "是否确认通过，通过之后不可修改？", "确定", "取消", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        NetWork.getOrderDetailsApi().getApprove(mOrderId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseBean<Boolean>>() {
                                    @Override
                                    public void accept(BaseBean<Boolean> baseBean) throws Exception {
                                        if (baseBean.isSuccess()) {
                                            ToastMan.show("订单确认成功");
                                            EventBus.getDefault().post(new OrderActionRequestBean(0));
                                            finish();
                                        } else {
                                            ToastMan.show(baseBean.getMessage());
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Logger.e("create order error: " + throwable.getMessage());
                                    }
                                });
                        return null;
                    }
                });
                break;
        }
    }

    /**
     * Maps mOrderState to an action for the left button. Wait_pay cancels the unpaid order, done
     * checks after-sale eligibility, receiver requests a longer receipt period, and confirmed
     * opens the rejection dialog. Wait_post, reject and "" fall through with pos -1.
     */
    private void onLeftBtnAction() {
        int pos = -1;
        switch (mOrderState) {
            case ORDER_STATE_WAIT_RECEIVER:
                pos = 2; //申请延长收货期限---
                break;
            case ORDER_STATE_DONE:
                pos = 1;  //申请售后
                break;
            case ORDER_STATE_CONFIRMED:
                pos = 3;  //拒绝
                break;
            case ORDER_STATE_WAIT_PAY:
                pos = 0;  //取消订单
                break;
        }
        switch (pos) {
            case 0: //取消订单 --- 待付款
                // Only reached from wait_pay, so the last argument passed is true.
                showCancelOrderDialogByWaitPay(mId, mIsntLiPei, mOrderState.equals(ORDER_STATE_WAIT_PAY));
                break;
            case 1:
                //申请售后
                checkOrderCanReturn(mId, mIsntLiPei);
                break;
            case 2:  //申请延长收货期限---
                requestDelayReceive(mId, mIsntLiPei);
                break;
            case 3: //拒绝
                showClaimcheckDialog();
                break;
        }
    }

    /**
     * Bottom-sheet dialog for rejecting a confirmed order. An empty reason shows a prompt and
     * keeps the dialog open. Otherwise orderId and refusalCause are posted; on success an
     * OrderActionRequestBean(0) event is posted and the screen closes, while failures show the
     * message or are logged.
     */
    private void showClaimcheckDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_parity_detail_claim_dialog, null);
        dialog.setContentView(dialogContent);

        AppCompatEditText etReason = (AppCompatEditText) dialogContent.findViewById(R.id.et_input_reason);
        dialogContent.findViewById(R.id.claim_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //提交说明
        dialogContent.findViewById(R.id.claim_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = etReason.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    ToastMan.show("请输入拒绝原因");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderId", mOrderId);
                    jsonObject.addProperty("refusalCause", reason);
                    NetWork.getOrderDetailsApi().postReject(RequestBodyFactory.create(jsonObject))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseBean<Boolean>>() {
                                @Override
                                public void accept(BaseBean<Boolean> baseBean) throws Exception {
                                    if (baseBean.isSuccess()) {
                                        ToastMan.show("拒绝订单成功");
                                        EventBus.getDefault().post(new OrderActionRequestBean(0));
                                        finish();
                                    } else {
                                        ToastMan.show(baseBean.getMessage());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Logger.e("create order error: " + throwable.getMessage());
                                }
                            });

                }

            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Replaces any existing timer with one that counts down timeStamp ms in 1-second ticks. The
     * caller must call start(). When it finishes, the tips are cleared and the details are
     * requested again, which rebuilds the screen.
     */
    private CountDownTimer getCountDownTimer(long timeStamp) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(timeStamp, 1000) {
            @Override
            public void onTick(long timeStamp) {
                stringBuilder.setLength(0);
                // In onTick, day holds whole hours left, h the remaining minutes and s the
                // remaining seconds, and day is split into days and hours when printed. For
                // 90,061,000 ms: day = 25, h = 61,000 / 60,000 = 1, s = 1,000 / 1,000 = 1, giving
                // "订单1天1:1:1后完成自动收货". Numbers are not zero-padded. The shared stringBuilder is
                // reset on every tick.
                long day = timeStamp / (1000 * 60 * 60);
                long h = (timeStamp - day * (1000 * 60 * 60)) / (1000 * 60);
                long s = (timeStamp - day * (1000 * 60 * 60) - h * (1000 * 60)) % (1000 * 60) / (1000);
                stringBuilder.append("订单").append(day / 24).append("天").append(day % 24).append(":")
                        .append(h).append(":").append(s).append("后完成自动收货");
                sTvStateTips.setText(stringBuilder.toString());
            }

            @Override
            public void onFinish() {
                sTvStateTips.setText("");
                //刷新数据
                getMvpPresenter().request(mId, mIsntLiPei);
            }
        };
        return mCountDownTimer;
    }

    /**
     * Formats the current time in the same pattern as the end date so both go through
     * getTimeMillis; the current time therefore loses its milliseconds. The gap is stored in
     * confirmTime. A countdown starts only for a positive gap, so past or unparsable end dates
     * start nothing.
     */
    @Override
    protected void showTimer(String endDate){
        String currentDate = getCurrentData();
        long timeExpend = getTimeExpend(currentDate, endDate);
        confirmTime = timeExpend;
        if (timeExpend > 0) {
            getCountDownTimer(timeExpend).start();
        }
    }

    /**
     * Handles a detail response: it fills the order views, prefixes every parts-image name in
     * place with a fixed host URL, and refreshes both lists. It then rebuilds mGetOrderIdBean and
     * the chat fields that later button and chat actions read.
     */
    @Override
    public void requestSuccess(OrderDetailsBean baseBean) {
        initViewData(baseBean.getOrderDetailBean(), baseBean.getConsignerBean().getOrganizationName(), baseBean.getConsignerBean(),baseBean.getDisplayStatus());

        for (int i = 0; i < baseBean.getPartsImgList().size(); i++) {
            baseBean.getPartsImgList().set(i, "http://image.example/" + baseBean.getPartsImgList().get(i));
        }
        if (baseBean.getOrderDetailBean().getType() == 8) {
            sRecyclerImg.setVisibility(View.VISIBLE);
            mImgAdapter.setNewData(baseBean.getPartsImgList());
        } else {
            sRecyclerImg.setVisibility(View.GONE);
        }
        mAdapter.setNewData(baseBean.getAccessoriesBeanList());
        mAccountPay = baseBean.isAccountPay();
        mGetOrderIdBean = new GetOrderIdBean();
        ArrayList<String> strings = new ArrayList<>();
        strings.add("" + baseBean.getOrderDetailBean().getOrderId());
        mGetOrderIdBean.setOrderId(strings);
        mGetOrderIdBean.setTotalPrice(baseBean.getOrderDetailBean().getTotalPrice() + baseBean.getOrderDetailBean().getTransportFee());

        inquiryNo = baseBean.getOrderDetailBean().getOrderNum();
        inquiryPeople = baseBean.getOrderDetailBean().getDeliverior();
        carName = baseBean.getOrderDetailBean().getTotalPrice() + baseBean.getOrderDetailBean().getTransportFee() + "";
        // The chat date is the creation time up to its first space. For example, "yyyy-MM-dd
        // HH:mm:ss" input yields the date part only.
        inquiryDate = baseBean.getOrderDetailBean().getCreateDate().substring(0, baseBean.getOrderDetailBean().getCreateDate().indexOf(" "));
        inquiryID = baseBean.getOrderDetailBean().getId() + "";

        currentID = baseBean.getOrderDetailBean().getId() + "";
        organizationId = baseBean.getConsignerBean().getOrganizationId();
        orgName = baseBean.getConsignerBean().getOrganizationName();


        // Status labels for the chat screen. Only 10, 20, 30 and 40 have their own text; every
        // other code, including 11 and 12, is labelled cancelled.
        switch (baseBean.getOrderDetailBean().getOrderStatus()) {
            case 10:
                inquiryStatus = "待付款";
                break;
            case 20:
                inquiryStatus = "待发货";
                break;
            case 30:
                inquiryStatus = "确定收货";
                break;
            case 40:
                inquiryStatus = "已完成";
                break;
            default:
                inquiryStatus = "已取消";
                break;
        }

    }

    @Override
    public void requestFail() {

    }

    /**
     * Unregisters from EventBus and cancels the countdown, so neither events nor ticks reach views
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch ms. On a parse failure it shows a toast and returns
     * 0, which makes getTimeExpend return a value far from the real gap.
     */
    private long getTimeMillis(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime = 0;
        try {
            startTime = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            ToastMan.show("时间转换错误");
        }
        return startTime;
    }

    /**
     * End minus start in ms. It is negative when the end is already past, and showTimer then
     * starts no countdown.
     */
    private long getTimeExpend(String startTime, String endTime) {
        long startTimeMillis = getTimeMillis(startTime);
        long endTimeMillis = getTimeMillis(endTime);
        return endTimeMillis - startTimeMillis;
    }

    /**
     * Creation time of an unpaid order in epoch ms, stored when the payment deadline is computed.
     */
    private long time2;
    /**
     * Set to true in onCreatOrderFragmentSelect before the pay-mode sheet is dismissed.
     */
    private boolean isNotPayCloseFlag = false;
    private StringBuilder stringBuilder = new StringBuilder();

    private String getCurrentData() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final Date dateStart = new Date();
        return simpleDateFormat.format(dateStart);
    }

    @Override
    public void getAlipaySuccess(String order, String payType, double totalPrice) {
        // payType is the code sent in requestPayOrder. For "1" and "2" the order text must be JSON
        // with a "payResult" string; a JSON error is printed and shown. "3" and "5" need no third-party
        // step and go straight to the success page with the stored total. Any other code does
        // nothing.
        if ("1".equals(payType)) {//支付宝支付
            try {
                JSONObject jsonObject = new JSONObject(order);
                String alipay = jsonObject.getString("payResult");
                // Passes the total stored in mGetOrderIdBean, the sum of price and transport fee.
                alipay(alipay, mGetOrderIdBean.getTotalPrice());
            } catch (JSONException e) {
                e.printStackTrace();
                ToastMan.show("服务器请求错误");
            }
        } else if ("2".equals(payType)) {  //微信支付
            try {
                JSONObject jsonObject = new JSONObject(order);
                String wechat = jsonObject.getString("payResult");
                wechatPay(wechat);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastMan.show("服务器请求错误");
            }
        } else if ("3".equals(payType)) {
            Intent intent = new Intent(OrderDetailsActivity.this, PaySuccessActivity.class);
            intent.putExtra("total", mGetOrderIdBean.getTotalPrice());
            intent.putExtra("paymode", "挂账");
            startActivity(intent);
            finish();
        } else if ("5".equals(payType)) {
            Intent intent = new Intent(OrderDetailsActivity.this, PaySuccessActivity.class);
            intent.putExtra("total", mGetOrderIdBean.getTotalPrice());
            intent.putExtra("paymode", "平台挂账");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getAlipayFail() {

    }

    /**
     * Delivered on the main thread; any RefreshOrderDetailsEvent re-requests this order and so
     * rebuilds the whole screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(RefreshOrderDetailsEvent event) {
        // 刷新订单详情
        getMvpPresenter().request(mId, mIsntLiPei);
    }

    /**
     * Called when a pay mode is picked in the bottom sheet. The sheet is dismissed, then payModeId
     * is compared with three fixed ids and Long.MIN_VALUE to pick the code "1", "2", "3" or "5".
     * These are the same codes getAlipaySuccess later branches on. An id that matches none sends
     * no payment request.
     */
    @Override
    public void onCreatOrderFragmentSelect(long payModeId, String payModeName, double accountMoney, boolean isAccountPay) {
        isNotPayCloseFlag = true;
        mCreatOrderBottomSheetDialogFragment.dismiss();
        if (payModeId == 2131296558L) {
            //支付宝支付
            requestPayOrder(mGetOrderIdBean.getOrderId(), mGetOrderIdBean.getTotalPrice(), "1", mIsntLiPei);
        } else if (payModeId == 2131296560L) {
            //微信支付
            requestPayOrder(mGetOrderIdBean.getOrderId(), mGetOrderIdBean.getTotalPrice(), "2", mIsntLiPei);
        } else if (payModeId == 2131296559L) {
            //挂账支付
            requestPayOrder(mGetOrderIdBean.getOrderId(), mGetOrderIdBean.getTotalPrice(), "3", mIsntLiPei);
        } else if (Long.MIN_VALUE == payModeId) {
            //  5.平台挂账
            requestPayOrder(mGetOrderIdBean.getOrderId(), mGetOrderIdBean.getTotalPrice(), "5", mIsntLiPei);
        }
    }

    /**
     * Label for a numeric pay type. Codes 1 to 5 get their own names, 7, 8 and 9 keep the default
     * third-party label, and any other code gives an empty string. For example, 8 yields "第三方支付"
     * and 6 yields "".
     */
    String formatPayType(int i) {
        String des = "第三方支付";
        switch (i) {
            case 1: // 支付宝支付
                des = "支付宝支付";
                break;
            case 2: // 微信支付
                des = "微信支付";
                break;
            case 3: // 挂账支付
                des = "挂账支付";
                break;
            case 4: // 线下支付
                des = "线下支付";
                break;
            case 5: // 平台挂账
                des = "平台挂账";
                break;
            case 7:
            case 8:
            case 9:
                break;
            default:
                des = "";
        }
        return des;
    }
}
