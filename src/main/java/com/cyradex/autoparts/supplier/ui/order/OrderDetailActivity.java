/*
 * Shows one order to the supplier. It reads the order id and a flag from the launching Intent,
 * asks the presenter for the details, and fills the screen from the OrderDetailsBean passed back
 * to requestSuccess. requestSuccess first sets the status-driven visibility in startStatusInit. It
 * then hands parts of the bean to the init helpers for line items, sender and recipient, payment
 * and logistics, and delivery proof. Clicks lead to the invoice dialog, the delivery dialog,
 * review, after-sale pages or an IM chat. The details are reloaded after shipping, on any
 * OrderChangedEventBean and when the auto-receipt countdown ends, so each init helper runs again
 * on the same views.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enums.InvoiceTypeEnum;
import com.cyradex.autoparts.beans.enums.OrderStatusEnum;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.im.ChatUserInfo;
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum;
import com.cyradex.autoparts.module.enquiry.detail.RecycleOrderDetailImageAdapter;
import com.cyradex.autoparts.module.order.OrderDetailsImgAdapter;
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.supplier.beans.eventbean.OrderChangedEventBean;
import com.cyradex.autoparts.supplier.beans.eventbean.UploadEventBean;
import com.cyradex.autoparts.supplier.beans.order.AccessoriesBean;
import com.cyradex.autoparts.supplier.beans.order.InvoiceBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.supplier.mvp.presenter.OrderDetailPresenter;
import com.cyradex.autoparts.supplier.mvp.view.OrderDetailView;
import com.cyradex.autoparts.other.CustomTakePhotoHelper;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;
import com.cyradex.componentbase.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 订单详情的activity
 **/
@CreatePresenter(OrderDetailPresenter.class)
public class OrderDetailActivity extends BaseMvpActivityWithBack<OrderDetailView, OrderDetailPresenter> implements OrderDetailView, GoDeliveryDialogFragment.OnFragmentInteractionListener, SelectImageTypeFragment.OnFragmentInteractionListener, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Intent extra keys. The same literal strings are used when this screen opens
     * AccessoriesListActivity, so both screens read the extras the same way.
     */
    public static final String EXTRA_ORDER_ID = "order id";
    /**
     * Read with a default of true, so a caller that omits this extra gets the same behaviour as
     * one that passes true.
     */
    public static final String EXTRA_ORDER_IS_LIPEI = "is not lipei";

    private String mOrderID;
    private boolean mIsntLiPei;
    /**
     * Adapter for the parts image grid. It starts with no data and is filled only for orders whose
     * info type is 8.
     */
    private OrderDetailsImgAdapter mImgAdapter;
    /**
     * Cached after the first successful invoice fetch, so later taps on the invoice button open
     * the dialog without a new request.
     */
    private InvoiceBean mInvoiceBean;
    /**
     * Created once with the first invoice values and reused; later show calls do not rebuild it
     * with new values.
     */
    private InvoiceFragment mInvoiceFragment;
    /**
     * Relative path of the delivery proof image; the img_ps click prefixes it with the image host
     * before showing it.
     */
    private String mSendProofImgUrl;
    /**
     * Set by initPSInfo and handed to the delivery dialog. It stays null until a response that
     * carries shipping information has been shown.
     */
    private OrderDetailsBean.ShippingInformationBeanBean mShippingInformationBean;

    @BindView(R.id.recycler_img)
    RecyclerView sRecyclerImg;
    @BindView(R.id.xiulichang)
    TextView sXiulichang;
    @BindView(R.id.display2)
    TextView sDisplay2;
    @BindView(R.id.price2)
    TextView sPrice2;
    @BindView(R.id.cons3)
    ConstraintLayout sCons3;
    @BindView(R.id.number2)
    TextView sNumber2;
    @BindView(R.id.name2)
    TextView sName2;
    @BindView(R.id.address_shoujianren)
    TextView sAddressShoujianren;
    @BindView(R.id.lianxiren)
    TextView sLianxiren;
    @BindView(R.id.phoneNum)
    TextView sPhoneNum;
    @BindView(R.id.address)
    TextView sAddress;
    @BindView(R.id.btnfahuo)
    TextView sBtnfahuo;
    @BindView(R.id.img_recy_order)
    RecyclerView sImgRecyOrder;
    @BindView(R.id.name1)
    TextView sName1;
    @BindView(R.id.order_time)
    TextView sOrderTime;
    @BindView(R.id.tv_back_status1)
    TextView sTvBackStatus1;
    @BindView(R.id.shoujianren)
    TextView sShoujianren;
    @BindView(R.id.phoneNum_lianxi)
    TextView sPhoneNumLianxi;
    @BindView(R.id.company_name)
    TextView sCompanyName;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.jijianren)
    TextView sJijianren;
    @BindView(R.id.phoneNum_shoujianren)
    TextView sPhoneNumShoujianren;
    @BindView(R.id.fahuoren)
    TextView sFahuoren;
    @BindView(R.id.img_ps)
    ImageView sImgPs;
    @BindView(R.id.linearLayout)
    ConstraintLayout sLinearLayout;
    @BindView(R.id.payWay)
    TextView sPayWay;
    @BindView(R.id.imageContain)
    ConstraintLayout sImageContain;
    @BindView(R.id.view_ps_info)
    LinearLayout sViewPsInfo;
    @BindView(R.id.shoujianxingxi)
    TextView sShoujianxingxi;
    @BindView(R.id.peisongfangshi)
    TextView sPeisongfangshi;
    @BindView(R.id.display1)
    TextView sDisplay1;
    @BindView(R.id.view_total)
    ConstraintLayout sViewTotal;
    @BindView(R.id.number1)
    TextView sNumber1;
    @BindView(R.id.price1)
    TextView sPrice1;
    @BindView(R.id.btncheck)
    TextView sBtncheck;
    @BindView(R.id.tv_back_status2)
    TextView sTvBackStatus2;
    @BindView(R.id.order_number)
    TextView sOrderNumber;
    @BindView(R.id.cons4)
    ConstraintLayout sCons4;
    @BindView(R.id.order_info)
    TextView sOrderInfo;
    @BindView(R.id.ammount)
    TextView sAmmount;
    @BindView(R.id.erp)
    TextView sErp;
    @BindView(R.id.countDownText)
    TextView countDownText;
    @BindView(R.id.state)
    TextView sState;
    @BindView(R.id.tv_send_num)
    TextView sTvSendNum;
    @BindView(R.id.cons2)
    ConstraintLayout sCons2;
    @BindView(com.jph.takephoto.R.id.toolbar)
    Toolbar sToolbar;
    @BindView(R.id.chaikanfapiao)
    TextView sChaikanfapiao;
    @BindView(R.id.spmc1)
    TextView sSpmc1;
    @BindView(R.id.spmc2)
    TextView sSpmc2;
    @BindView(R.id.cons)
    ConstraintLayout sCons;
    @BindView(R.id.pay_time)
    TextView sPayTime;

    @BindView(R.id.tv_edit_post)
    TextView mvTvEditPost;

    @BindView(R.id.tv_car_brand)
    TextView sTvCarBrand;
    @BindView(R.id.tv_vin)
    TextView sTvVin;


    @BindView(R.id.tv_oem)
    TextView tvOe1;
    @BindView(R.id.tv_oem2)
    TextView tvOe2;

    @BindView(R.id.peisong_info)
    TextView sPeisongInfo;

    /**
     * Created lazily by getTakePhoto, so every photo call goes through the permission-checking
     * proxy.
     */
    private TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending, so onRequestPermissionsResult can resume
     * the interrupted TakePhoto call.
     */
    private InvokeParam invokeParam;

    @BindView(R.id.tv_logistics_info)
    TextView mTvLogisticsInfo;

    /**
     * Values gathered in requestSuccess and forwarded to the chat screen by requestIMUserInfo.
     * carName holds the parts total plus the transport fee as text, and currentID is always set
     * equal to inquiryID.
     */
    private String carName;
    private String inquiryNo;
    private String inquiryPeople;
    private String inquiryDate;
    private String inquiryStatus;
    private String orgName;
    private String inquiryID;
    private String currentID;
    private String confirmDate;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView, because it looks up the annotated views
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initView();
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mOrderID = getIntent().getStringExtra(EXTRA_ORDER_ID);
        Logger.e("Order_ID:" + mOrderID);
        // An empty or missing id shows an error toast and closes the screen.
        if (TextUtils.isEmpty(mOrderID)) {
            ToastMan.show("订单信息错误");
            finish();
        }
        mIsntLiPei = getIntent().getBooleanExtra(EXTRA_ORDER_IS_LIPEI, true);
        // When the flag is false the chat entry tv_tag_ps is made INVISIBLE rather than GONE, so
        // the layout keeps its space.
        findViewById(R.id.tv_tag_ps).setVisibility(mIsntLiPei ? View.VISIBLE : View.INVISIBLE);
        // Three-column grid. Nested scrolling is off so the grid scrolls with the enclosing page
        // instead of on its own.
        sRecyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        sRecyclerImg.addOnScrollListener(new RecyclerViewOnScrollListener());
        sRecyclerImg.setNestedScrollingEnabled(false);
        mImgAdapter = new OrderDetailsImgAdapter(R.layout.activity_order_details_img_item, null);
        sRecyclerImg.setAdapter(mImgAdapter);
        // Tapping an image opens the full-screen viewer at that position, with the adapter's
        // current URL list and the tapped item's iv view.
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> ViewPagerShowPhotoActivity.start(this, adapter.getData(), position, view.findViewById(R.id.iv)));

        // Hidden until a response shows whether this order type carries part images.
        sRecyclerImg.setVisibility(View.GONE);
        // First load; the result comes back through requestSuccess or requestFail.
        getMvpPresenter().request(mOrderID, mIsntLiPei);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the extras carried back by a returning transition into a new Bundle.
        mBundle = new Bundle(data.getExtras());
    }


    /**
     * Status value of the last response; onFragmentInteraction also sets it to SEND right before a
     * reload.
     */
    private int mOrderType;
    /**
     * Check status from the order info: 10 shows the review button, while 0 and 30 show the ship
     * button.
     */
    private int mCheckStatus;

    /**
     * Sets the proof image block, delivery-info block, status text, and ship and review buttons
     * from mOrderType. It also stores the status label that requestIMUserInfo sends to the chat.
     * Waiting-for-delivery, canceled and submitted each hide the proof and delivery blocks. Any
     * other status shows them and is then refined for SEND, FINISHED, TO_BE_CONFIRMED and REJECT.
     * A status outside those four keeps whatever text sState already had.
     */
    private void startStatusInit() {
        if (mOrderType == OrderStatusEnum.WAIT_FOR_DELIVERY.getValue()) {
            sImageContain.setVisibility(View.GONE);
            sViewPsInfo.setVisibility(View.GONE);
            sState.setVisibility(View.GONE);
            // A check status other than 0, 10 or 30 leaves both buttons as they were before this
            // call.
            switch (mCheckStatus) {
                case 0:
                    sBtncheck.setVisibility(View.GONE);
                    sBtnfahuo.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    sBtncheck.setVisibility(View.VISIBLE);
                    sBtnfahuo.setVisibility(View.GONE);
                    break;
                case 30:
                    sBtncheck.setVisibility(View.GONE);
                    sBtnfahuo.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            inquiryStatus = "待发货";
        } else if (mOrderType == OrderStatusEnum.CANCELED.getValue()) {
            sImageContain.setVisibility(View.GONE);
            sViewPsInfo.setVisibility(View.GONE);
            sState.setVisibility(View.GONE);
            sBtnfahuo.setVisibility(View.GONE);
            sState.setText("已取消");
            sBtncheck.setVisibility(View.GONE);
            inquiryStatus = "已取消";
        } else if (mOrderType == OrderStatusEnum.SUBMITTED.getValue()) {
            sImageContain.setVisibility(View.GONE);
            sViewPsInfo.setVisibility(View.GONE);
            sState.setVisibility(View.VISIBLE);
            sBtnfahuo.setVisibility(View.GONE);
            sState.setText("待付款");
            sBtncheck.setVisibility(View.GONE);
            inquiryStatus = "待付款";
        } else {
            sImageContain.setVisibility(View.VISIBLE);
            sViewPsInfo.setVisibility(View.VISIBLE);
            sState.setVisibility(View.VISIBLE);
            sBtnfahuo.setVisibility(View.GONE);
            sBtncheck.setVisibility(View.GONE);
            // Only SEND shows the countdown line, and it hides the edit-post link while keeping
            // its space.
            if (mOrderType == OrderStatusEnum.SEND.getValue()) {
                sState.setText("等待客户收货");
                countDownText.setVisibility(View.VISIBLE);
                mvTvEditPost.setVisibility(View.INVISIBLE);
                inquiryStatus = "待收货";
            } else if (mOrderType == OrderStatusEnum.FINISHED.getValue()) {
                sState.setText("已完成");
                countDownText.setVisibility(View.GONE);
                inquiryStatus = "已完成";
            } else if (mOrderType == OrderStatusEnum.TO_BE_CONFIRMED.getValue()) {
                sState.setVisibility(View.GONE);
                countDownText.setVisibility(View.GONE);
                inquiryStatus = "待确认";
                mTvLogisticsInfo.setVisibility(View.GONE);

            } else if (mOrderType == OrderStatusEnum.REJECT.getValue()) {
                sState.setText("已拒绝");
                countDownText.setVisibility(View.GONE);
                inquiryStatus = "已拒绝";
                mTvLogisticsInfo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Fills the delivery block. A null bean leaves the views and mShippingInformationBean as they
     * were from the previous load.
     */
    private void initPSInfo(OrderDetailsBean.ShippingInformationBeanBean psBean) {
        if (psBean == null) {
            return;
        }
        // Stored so a later tap on the ship or edit button passes these values to
        // GoDeliveryDialogFragment.
        this.mShippingInformationBean = psBean;
        sPeisongfangshi.setText(psBean.getCarrierCompany());
        // Empty or null ERP and carrier numbers are shown as blank text.
        sErp.setText(TextUtils.isEmpty(psBean.getErpOrderNum()) ? "" : psBean.getErpOrderNum());
        sFahuoren.setText(psBean.getConsignor());
        sPhoneNumLianxi.setText(psBean.getPhone());
        sTvSendNum.setText(!TextUtils.isEmpty(psBean.getCarrierNum()) ? psBean.getCarrierNum() : "");
        mSendProofImgUrl = psBean.getSendProof();
        // When the response gives only the single sendProof path and no list, it is wrapped into a
        // one-element list on the bean. The grid and its click handler then read the same list.
        if (psBean.getProofImgUrlList() == null && !TextUtils.isEmpty(psBean.getSendProof())) {
            ArrayList<String> strings = new ArrayList<>();
            strings.clear();
            strings.add(psBean.getSendProof());
            psBean.setProofImgUrlList(strings);
        }
        // A non-empty list forces the image container visible even if startStatusInit hid it, and
        // an empty list hides it. A new layout manager and adapter are made on each load, so the
        // previous images are replaced rather than added to.
        if (psBean.getProofImgUrlList() != null && psBean.getProofImgUrlList().size() > 0) {
            if (sImageContain.getVisibility() != View.VISIBLE) {
                sImageContain.setVisibility(View.VISIBLE);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            sImgRecyOrder.setLayoutManager(layoutManager);
            RecycleOrderDetailImageAdapter imageAdapter = new RecycleOrderDetailImageAdapter(R.layout.fragment_inner, psBean.getProofImgUrlList());
            imageAdapter.setOnItemClickListener((adapter, view, position) -> ViewPagerShowPhotoActivity.start(this, psBean.getProofImgUrlList(), position, view.findViewById(R.id.iv)));
            sImgRecyOrder.setAdapter(imageAdapter);
        } else {
            if (sImageContain.getVisibility() != View.GONE) {
                sImageContain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills order number, time, payment method and the logistics line. It hides the review button
     * when the check status is not 10 but never shows it; startStatusInit does that.
     */
    private void initOrderInfo(OrderDetailsBean.SupplierOrderInfoBeanBean orderInfoBean) {
        if (orderInfoBean.getCheckStatus() != 10) {
            sBtncheck.setVisibility(View.GONE);
        }
        sOrderNumber.setText("订单编号：" + orderInfoBean.getOrderNum());
        sOrderTime.setText("订单时间：" + orderInfoBean.getCreateDate());
        String payWay = "";
        // Pay type codes map to labels, and 7, 8 and 9 share one label. An unknown code leaves the
        // label empty, so the line shows only its prefix.
        switch (orderInfoBean.getPayType()) {
            case 1:
                payWay = "支付宝支付";
                break;
            case 2:
                payWay = "微信支付";
                break;
            case 3:
                payWay = "挂账";
                break;
            case 4:
                payWay = "线下支付";
                break;
            case 5:
                payWay = "平台挂账";
                break;
            case 7:
            case 8:
            case 9:
                payWay = "第三方支付";
                break;
            default:
                break;

        }

        sPayWay.setText("支付方式：" + payWay);
        sPayTime.setText("支付时间：" + (!TextUtils.isEmpty(orderInfoBean.getPayDate()) ? orderInfoBean.getPayDate() : ""));
        mTvLogisticsInfo.setText("物流：" + orderInfoBean.getTransportType() + " 运费：" + orderInfoBean.getTransportFee());

        if (mOrderType == OrderStatusEnum.TO_BE_CONFIRMED.getValue() || mOrderType == OrderStatusEnum.REJECT.getValue()) {
            mTvLogisticsInfo.setVisibility(View.GONE);
        } else {
            // For other statuses this call decides the final visibility, so the logistics line
            // shows only when mIsntLiPei is true.
            mTvLogisticsInfo.setVisibility(mIsntLiPei ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Fills the sender and recipient lines, each with its label prefix. A null bean leaves the
     * previous text in place.
     */
    private void initPostAndGetInfo(OrderDetailsBean.SupplierPostingInformationBeanBean postingInformationBean) {
        if (postingInformationBean == null) {
            return;
        }
        sJijianren.setText("寄件人：" + postingInformationBean.getSenderOrgName());
        sLianxiren.setText("联系人：" + postingInformationBean.getSender());
        sPhoneNum.setText("电  话：" + postingInformationBean.getSenderPhone());
        sAddress.setText("地  址：" + postingInformationBean.getSenderAddress());
        sShoujianren.setText("收件人：" + postingInformationBean.getRecipientName());
        sPhoneNumShoujianren.setText("电  话：" + postingInformationBean.getRecipientPhone());
        sXiulichang.setText("修理厂：" + postingInformationBean.getRecipientOrgName());
        sAddressShoujianren.setText("地  址：" + postingInformationBean.getRecipientAddress());
    }

    /**
     * Shows at most the first two line items, in the fixed rows sCons and sCons2. The name2 link
     * to the full list appears only with more than two: 2 items show both rows with the link
     * INVISIBLE, and 3 items also show the link. A null list changes nothing, and an empty list
     * hides both rows.
     */
    private void initOrderAccessories(List<OrderDetailsBean.OrderAccessoriesBeansBean> orderAccessoriesBeans) {
        if (orderAccessoriesBeans != null) {
            if (orderAccessoriesBeans.size() >= 1) {
                if (sCons.getVisibility() != View.VISIBLE) {
                    sCons.setVisibility(View.VISIBLE);
                }
                if (orderAccessoriesBeans.size() > 2) {
                    sName2.setVisibility(View.VISIBLE);
                } else {
                    sName2.setVisibility(View.INVISIBLE);
                }

                String brandName1 = "";
                String brandCode1 = "";

                sSpmc1.setText(orderAccessoriesBeans.get(0).getStandardName());
                // The brand name and code are appended only for SUITABLE or BRAND quality. For any
                // other quality the description is just the quality text from PartQualityEnum.
                if (orderAccessoriesBeans.get(0).getPartQuality().equals(PartQualityEnum.SUITABLE.getValue()) || orderAccessoriesBeans.get(0).getPartQuality().equals(PartQualityEnum.BRAND.getValue())) {
                    brandName1 = orderAccessoriesBeans.get(0).getPartBrandName() != null ? "   品牌-" + orderAccessoriesBeans.get(0).getPartBrandName() : "";
                    brandCode1 = orderAccessoriesBeans.get(0).getBrandCode() != null ? "  " + orderAccessoriesBeans.get(0).getBrandCode() : "";
                }

                sDisplay1.setText(PartQualityEnum.getQualityDesc("" + orderAccessoriesBeans.get(0).getPartQuality()) + brandName1 + brandCode1);
                sPrice1.setText("¥ " + orderAccessoriesBeans.get(0).getReferencePrice());
                sNumber1.setText("X" + orderAccessoriesBeans.get(0).getAccessoriesCount());
                tvOe1.setText("OE号：" + CommonUtil.value(orderAccessoriesBeans.get(0).getOem()));
                // An empty return-status text hides the label but keeps its space.
                String backStatus1 = AccessoriesBean.ListBean.AccessoriesBeansBean.getBackStatusStr(orderAccessoriesBeans.get(0).getReturnStatus());
                if (TextUtils.isEmpty(backStatus1)) {
                    sTvBackStatus1.setVisibility(View.INVISIBLE);
                } else {
                    sTvBackStatus1.setVisibility(View.VISIBLE);
                    sTvBackStatus1.setText(backStatus1);
                    // A View keeps only one OnClickListener, so this replaces the ButterKnife
                    // binding for tv_back_status1. The visible label then opens this item's return
                    // record as SELLER, not the onViewClicked branch that passes the order id as
                    // BUYER.
                    sTvBackStatus1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AfterSaleDetailActivity.launch(OrderDetailActivity.this, orderAccessoriesBeans.get(0).getReturnId(),
                                    AfterSaleFromTypeEnum.SELLER);
                        }
                    });
                }

                // The second row uses the same rules as the first, reading index 1.
                if (orderAccessoriesBeans.size() >= 2) {
                    if (sCons2.getVisibility() != View.VISIBLE) {
                        sCons2.setVisibility(View.VISIBLE);
                    }


                    String brandName2 = "";
                    String brandCode2 = "";

                    if (orderAccessoriesBeans.get(1).getPartQuality().equals(PartQualityEnum.SUITABLE.getValue()) || orderAccessoriesBeans.get(1).getPartQuality().equals(PartQualityEnum.BRAND.getValue())) {
                        brandName2 = orderAccessoriesBeans.get(1).getPartBrandName() != null ? "   品牌-" + orderAccessoriesBeans.get(1).getPartBrandName() : "";
                        brandCode2 = orderAccessoriesBeans.get(1).getBrandCode() != null ? "   " + orderAccessoriesBeans.get(1).getBrandCode() : "";
                    }

                    sSpmc2.setText(orderAccessoriesBeans.get(1).getStandardName());
                    sDisplay2.setText(PartQualityEnum.getQualityDesc("" + orderAccessoriesBeans.get(1).getPartQuality()) + brandName2 + brandCode2);
                    sPrice2.setText("¥ " + orderAccessoriesBeans.get(1).getReferencePrice());
                    sNumber2.setText("X" + orderAccessoriesBeans.get(1).getAccessoriesCount());
                    tvOe2.setText("OE号：" + CommonUtil.value(orderAccessoriesBeans.get(1).getOem()));

                    String backStatus2 = AccessoriesBean.ListBean.AccessoriesBeansBean.getBackStatusStr(orderAccessoriesBeans.get(1).getReturnStatus());
                    if (TextUtils.isEmpty(backStatus2)) {
                        sTvBackStatus2.setVisibility(View.INVISIBLE);
                    } else {
                        sTvBackStatus2.setVisibility(View.VISIBLE);
                        sTvBackStatus2.setText(backStatus2);
                        // Replaces the ButterKnife click binding for tv_back_status2 in the same
                        // way, using the second item's return id.
                        sTvBackStatus2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AfterSaleDetailActivity.launch(OrderDetailActivity.this, orderAccessoriesBeans.get(1).getReturnId(), AfterSaleFromTypeEnum.SELLER);
                            }
                        });
                    }
                } else {
                    // With exactly one item, the second row is hidden.
                    if (sCons2.getVisibility() != View.GONE) {
                        sCons2.setVisibility(View.GONE);
                    }
                }
            } else {
                if (sCons.getVisibility() != View.GONE) {
                    sCons.setVisibility(View.GONE);
                }
                if (sCons2.getVisibility() != View.GONE) {
                    sCons2.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Order of steps: status visibility, part images, chat fields, status again with the new check
     * status, countdown, totals, invoice button, then line items, addresses, order info and
     * delivery info.
     */
    @Override
    public void requestSuccess(OrderDetailsBean orderDetailsBean) {
        mOrderType = orderDetailsBean.getSupplierOrderDetailBean().getOrderStatus();
        // This first call uses mCheckStatus from the previous response, which is 0 on the first
        // load. The call below runs after mCheckStatus has been updated, so the buttons end up
        // matching this response.
        startStatusInit();
        // 数据装载
        for (int i = 0; i < orderDetailsBean.getPartsImgList().size(); i++) {// 配件图片
            orderDetailsBean.getPartsImgList().set(i, "http://image.parts-host.example/" + orderDetailsBean.getPartsImgList().get(i));
        }
        if (orderDetailsBean.getSupplierOrderInfoBean().getType() == 8) {
            sRecyclerImg.setVisibility(View.VISIBLE);
            mImgAdapter.setNewData(orderDetailsBean.getPartsImgList());
        } else {
            sRecyclerImg.setVisibility(View.GONE);
        }

        // 车架号 车辆型号
        sTvVin.setText(orderDetailsBean.getSupplierOrderInfoBean().getVin());
        sTvCarBrand.setText(orderDetailsBean.getSupplierOrderInfoBean().getCarInfo());

        inquiryNo = orderDetailsBean.getSupplierOrderInfoBean().getOrderNum();
        inquiryPeople = orderDetailsBean.getSupplierOrderInfoBean().getCreator();
        // Sum of the detail total price and the transport fee parsed from its string. For example,
        // 120.0 plus "15" gives "135.0".
        carName = String.valueOf(orderDetailsBean.getSupplierOrderDetailBean().getTotalPrice() + Double.parseDouble(orderDetailsBean.getSupplierOrderInfoBean().getTransportFee()));
        if (!TextUtils.isEmpty(orderDetailsBean.getSupplierOrderInfoBean().getCreateDate())) {
            // Keeps the text before the first space, which is the date part of a "yyyy-MM-dd
            // HH:mm:ss" value.
            inquiryDate = orderDetailsBean.getSupplierOrderInfoBean().getCreateDate().substring(0, orderDetailsBean.getSupplierOrderInfoBean().getCreateDate().indexOf(" "));
        }
        inquiryID = String.valueOf(orderDetailsBean.getSupplierOrderInfoBean().getId());
        currentID = inquiryID;
        // Creator id of the order, used as the id in the chat account lookup.
        mCreateId = orderDetailsBean.getSupplierOrderInfoBean().getCreateId();

        orgName = orderDetailsBean.getSupplierOrderDetailBean().getConsigneeOrgnazationName();


        mOrderType = orderDetailsBean.getSupplierOrderDetailBean().getOrderStatus();
        mCheckStatus = orderDetailsBean.getSupplierOrderInfoBean().getCheckStatus();

        startStatusInit();

        // For status value 30, a displayStatus of 1 starts the auto-receipt countdown to the
        // shipping confirmDate. Any other displayStatus hides the countdown line.
        if (30 == mOrderType) {
            confirmDate = orderDetailsBean.getShippingInformationBean().getConfirmDate();
            if (orderDetailsBean.getDisplayStatus() == 1) {
                showTimer(confirmDate);
            } else {
                countDownText.setVisibility(View.GONE);
            }
        }
        sCompanyName.setText(orderDetailsBean.getSupplierOrderDetailBean().getConsigneeOrgnazationName());
        sTvTotal.setText("共计零件" + orderDetailsBean.getSupplierOrderDetailBean().getTotalNumberParts() + "件");
        sAmmount.setText("配件合计金额：¥" + orderDetailsBean.getSupplierOrderDetailBean().getTotalPrice());

        // An isInvoice of 0 greys the invoice button and makes it not clickable, so tapping it no
        // longer fetches the invoice.
        if (orderDetailsBean.getSupplierOrderDetailBean().getIsInvoice() == 0) {
            sChaikanfapiao.setText("本次不开具发票");
            sChaikanfapiao.setTextColor(ContextCompat.getColor(this, R.color.rgb_999999));
            sChaikanfapiao.setBackgroundResource(R.drawable.shape_rfq_item_btn_gray);
            sChaikanfapiao.setFocusable(false);
            sChaikanfapiao.setClickable(false);
        }

        initOrderAccessories(orderDetailsBean.getOrderAccessoriesBeans());
        initPostAndGetInfo(orderDetailsBean.getSupplierPostingInformationBean());
        initOrderInfo(orderDetailsBean.getSupplierOrderInfoBean());
        // Delivery info is skipped for status values 20 and 50, leaving those views as
        // startStatusInit set them.
        if (20 != mOrderType && 50 != mOrderType) {
            initPSInfo(orderDetailsBean.getShippingInformationBean());
        }
    }

    @Override
    public void requestInvoiceSuccess(InvoiceBean invoiceBean) {
        // A null bean shows a failure toast and leaves mInvoiceBean null, so the next tap requests
        // the invoice again.
        if (invoiceBean != null) {
            mInvoiceBean = invoiceBean;
            showInvoiceDialogFragment(invoiceBean.getApplyOrganizationName(),
                    invoiceBean.getBankOpenAccount(), invoiceBean.getAccountNumber(),
                    invoiceBean.getTaxNumber(), invoiceBean.getReceiptAddress(),
                    invoiceBean.getReceiptPhone(), InvoiceTypeEnum.getInvoiceDesc("" + invoiceBean.getInvoiceType()));
        } else {
            ToastMan.show("获取发票信息失败");
        }
    }

    @Override
    public void requestInvoiceFail(String msg) {
        // Shows the server message when there is one, otherwise a default failure text.
        Toast.makeText(this, TextUtils.isEmpty(msg) ? "获取发票信息失败。" : msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 审核订单成功
     *
     * @param status 30：拒绝，其他：审核
     */
    @Override
    public void checkOrderSuccess(int status) {
        // The event also reaches this screen's own onOrderStatusChanged and any other subscribers
        // before the screen closes.
        ToastMan.show((status == 30 ? "拒绝" : "审核") + "订单成功");
        EventBus.getDefault().post(new OrderChangedEventBean());
        finish();
    }

    @Override
    public void checkOrderFail() {

    }

    @Override
    public void requestFail() {

    }

    @OnClick({R.id.chaikanfapiao, R.id.btnfahuo, R.id.img_ps, R.id.name2,
            R.id.tv_back_status1, R.id.tv_tag_ps, R.id.btncheck, R.id.tv_back_status2, R.id.tv_edit_post})
    public void onViewClicked(View view) {
        // ButterKnife routes these ids here. The two return-status labels arrive here only while
        // initOrderAccessories has not replaced their listener.
        switch (view.getId()) {
            case R.id.chaikanfapiao:
                // 查看发票
                if (mInvoiceBean == null) {
                    // The first tap fetches the invoice, and the answer arrives in
                    // requestInvoiceSuccess or requestInvoiceFail.
                    getMvpPresenter().getInvoice(mOrderID + "", mIsntLiPei);
                } else {
                    showInvoiceDialogFragment(mInvoiceBean);
                }
                break;
            case R.id.btnfahuo:
            // Both the ship button and the edit-post link open the same delivery dialog.
            case R.id.tv_edit_post:
                // 上传物流信息
                showDeliveryDialogFragment();
                break;
            case R.id.img_ps:
                // Does nothing when no proof path has been loaded.
                if (!TextUtils.isEmpty(mSendProofImgUrl)) {
                    String smallUrl = "http://image.parts-host.example/" + mSendProofImgUrl;
                    showImgByViewPager(view, smallUrl);
                }
                break;
            case R.id.name2:
                Intent intent = new Intent(this, AccessoriesListActivity.class);
                // These literal keys equal EXTRA_ORDER_ID and EXTRA_ORDER_IS_LIPEI.
                intent.putExtra("order id", mOrderID);
                intent.putExtra("is not lipei", mIsntLiPei);
                startActivity(intent);
                break;
            case R.id.tv_tag_ps:
                requestIMUserInfo();
                break;
            case R.id.btncheck:
                // Review needs the GYS022 menu permission; without it only the no-permission tip
                // is shown.
                if (MenuPermissionUtil.haveMenuPermissions("GYS022")) {
                    showCheckOutDialog();
                } else {
                    MenuPermissionUtilKt.noPermissionTip(null);
                }
                break;
            case R.id.tv_back_status1:
            case R.id.tv_back_status2:
                // Opens the after-sale page by order id as BUYER.
                AfterSaleDetailActivity.Companion.launch(this, mOrderID, AfterSaleFromTypeEnum.BUYER);
                break;
            default:
                break;
        }
    }

    /**
     * Creator id of the order from the last response; it is null until requestSuccess has run.
     */
    private String mCreateId;

    /**
     * 请求客户给自己的聊天id
     */
    private void requestIMUserInfo() {
        // Asks the IM service for the chat account of mCreateId with type 120. The network call
        // runs on the io scheduler and the result is handled on the main thread. The loading
        // dialog is hidden on every outcome. A success without a non-empty imId does nothing more,
        // and a failure flag or error shows the service toast.
        showDialogLoading("");
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("id", mCreateId);
        requestBody.addProperty("type", 120);
        NetWork.getIMChatWithApi().getUseInfo(RequestBodyFactory.create(requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ChatUserInfo>>() {
                    @Override
                    public void accept(BaseBean<ChatUserInfo> bean) throws Exception {
                        hideDialogLoading();
                        if (bean.isSuccess()) {
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().imId)) {
                                // Opens the chat with the fields gathered in requestSuccess and
                                // the constant 5.
                                ServiceFactory.getInstance().getImService().skipChatActivity(bean.getData().imId, orgName, inquiryNo, inquiryStatus, carName, inquiryPeople, inquiryDate, inquiryID, currentID, 5);
                            }
                        } else {
                            ToastMan.show("服务维护中，请联系客服热线 400-0000-000");
                        }
                    }
                }, throwable -> {
                    hideDialogLoading();
                    Logger.e("supplier get chat user info error by order:" + throwable.getMessage());
                    ToastMan.show("服务维护中，请联系客服热线 400-0000-000");
                });
    }

    /**
     * 审核订单
     */
    private void showCheckOutDialog() {
        // Review happens on AfterSaleCheckActivity, which takes the keys "id" and "isntlipei"
        // rather than this screen's own extra keys.
        Intent intent = new Intent(this, AfterSaleCheckActivity.class);
        intent.putExtra("id", mOrderID);
        intent.putExtra("isntlipei", mIsntLiPei);
        startActivity(intent);
    }


    private GoDeliveryDialogFragment mGoDeliveryDialogFragment;

    private void showDeliveryDialogFragment() {
        // The permission needed depends on the flag: GYS007 when true, GYS008 when false.
        String permissionID = mIsntLiPei ? "GYS007" : "GYS008";
        if (MenuPermissionUtil.haveMenuPermissions(permissionID)) {
            // A new dialog is built on each call, so it always gets the latest shipping
            // information, or null if none has been loaded.
            mGoDeliveryDialogFragment = GoDeliveryDialogFragment.newInstance(mOrderID, mShippingInformationBean, mIsntLiPei);

            mGoDeliveryDialogFragment.show(getSupportFragmentManager(), "create delivery");
        } else {
            MenuPermissionUtilKt.noPermissionTip(this);
        }
    }


    /**
     * 页面交互
     *
     * @param code 1193046 选择照片，6636320 上传发货信息成功
     */
    @Override
    public void onFragmentInteraction(Uri uri, int code) {
        // ACTION_UPLOAD_IMG asks the user for an image source. ACTION_GO_DELIVERY marks the order
        // as SEND and reloads, and requestSuccess then replaces mOrderType with the server's
        // value.
        if (code == GoDeliveryDialogFragment.ACTION_UPLOAD_IMG) {
            showSelectImageTypeDialogFragment();
        } else if (code == GoDeliveryDialogFragment.ACTION_GO_DELIVERY) {
            mOrderType = OrderStatusEnum.SEND.getValue();
            getMvpPresenter().request(mOrderID, mIsntLiPei);
        }
    }

    /**
     * 页面交互回调
     */
    @Override
    public void onFragmentInteraction(String tag) {
        // The tag comes from SelectImageTypeFragment. The second argument is true for the camera
        // and false for the gallery, and any other tag is ignored.
        switch (tag) {
            case "gallery_photo":
                new CustomTakePhotoHelper().takePhoto(getTakePhoto(), false, false, false, 1, 1, true, 1, true);
                break;
            case "take_photo":
                new CustomTakePhotoHelper().takePhoto(getTakePhoto(), true, false, false, 1, 1, true, 1, true);
                break;
        }
    }

    /**
     * 显示开具发票信息
     */
    private void showInvoiceDialogFragment(InvoiceBean bean) {
        // Unpacks the cached bean, mapping the invoice type code to its text through
        // InvoiceTypeEnum.
        showInvoiceDialogFragment(bean.getApplyOrganizationName(),
                bean.getBankOpenAccount(), bean.getAccountNumber(),
                bean.getTaxNumber(), bean.getReceiptAddress(),
                bean.getReceiptPhone(), InvoiceTypeEnum.getInvoiceDesc("" + bean.getInvoiceType()));
    }

    private void showInvoiceDialogFragment(String name, String bankName,
                                           String bankNumber, String taxNumber,
                                           String address, String phone, String invoiceType) {

        // Reuses the first fragment, so later calls show the values it was first built with.
        if (mInvoiceFragment == null) {
            mInvoiceFragment = InvoiceFragment.newInstance(name, bankName, bankNumber, taxNumber,
                    address, phone, invoiceType);
        }
        mInvoiceFragment.show(getSupportFragmentManager(), "show invoice");
    }

    private SelectImageTypeFragment mSelectImageTypeFragment;

    /**
     * 弹出提示框：选择获取照片的方式
     */
    private void showSelectImageTypeDialogFragment() {
        // Built once and reused for every later image request.
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        }
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img");
    }

    /**
     * 订单状态变化后重新请求详情
     *
     * @param orderChangedEventBean 订单状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChanged(OrderChangedEventBean orderChangedEventBean) {
        // Reloads whenever any OrderChangedEventBean is posted, including the one posted by
        // checkOrderSuccess.
        getMvpPresenter().request(mOrderID, mIsntLiPei);
    }

    /**
     * 拍照相关回调
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Sends the original path of the chosen image over EventBus as an UploadEventBean.
        // takeCancel and takeFail do nothing.
        String imgPath = result.getImage().getOriginalPath();
        EventBus.getDefault().post(new UploadEventBean(imgPath));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto calls this before permission-sensitive actions. WAIT means a request is
        // pending, so the call is saved for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapped in the proxy from TakePhotoInvocationHandler so each call is first checked
            // through invoke. This activity serves as both the context and the result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets the library read the camera or gallery result and then call takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the library keep its pending-capture state across recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result and resumes the saved invokeParam through the library.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * The single countdown; getCountDownTimer replaces it and onDestroy cancels it.
     */
    CountDownTimer mCountDownTimer;

    /**
     * A null confirmDate starts no timer. The countdown runs only when confirmDate is later than
     * now, and a date that fails to parse counts as 0, giving a negative gap and no timer.
     */
    private void showTimer(String confirmDate) {
        if (confirmDate != null) {
            String currentDate = getCurrentData();
            confirmTime = getTimeExpend(currentDate, confirmDate);
            if (confirmTime > 0) {
                getCountDownTimer(confirmTime).start();
            }
        }
    }

    /**
     * Milliseconds from now until confirmDate, as computed in showTimer.
     */
    private long confirmTime;

    /**
     * 创建自动收货倒计时
     *
     * @param startTime 倒计时时长（毫秒）
     * @return 新的倒计时
     */
    private CountDownTimer getCountDownTimer(long startTime) {
        // Cancelling the old timer first means only one timer writes to countDownText after
        // repeated reloads.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        // Ticks once a second, counting down from startTime milliseconds.
        mCountDownTimer = new CountDownTimer(startTime, 1000) {
            @Override
            public void onTick(long l) {
                stringBuilder.setLength(0);
                // Worked example: 90061000 ms becomes 90061 s. Then hour is 25, the remainder is
                // 61, min is 1 and second is 1, shown as 1 day and "1:1:1". Fields are not
                // zero-padded.
                l /= 1000;
                long hour = l / 3600;
                l = l - hour * 3600;
                long min = l / 60;
                long second = l % 60;
                stringBuilder.append(hour / 24).append("天").append(hour % 24).append(":").append(min).append(":").append(second);
                res = stringBuilder.toString();
                countDownText.setText(Html.fromHtml("订单<font color=\"#ff0000\">" + res + "</font>后完成自动收货"));
            }

            @Override
            public void onFinish() {
                // At zero the text is cleared and the details reloaded, so the screen shows the
                // status after auto-receipt.
                countDownText.setText("");

                //倒计时完成，重新请求订单详情
                getMvpPresenter().request(mOrderID, mIsntLiPei);
            }
        };
        return mCountDownTimer;
    }

    /**
     * Buffer shared across ticks and cleared at the start of each one.
     */
    String res;
    StringBuilder stringBuilder = new StringBuilder();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the final reload after the views are gone. The
        // unregister below pairs with the register in onCreate.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        //反注册事件监听
        EventBus.getDefault().unregister(this);
    }

    private long getTimeMillis(String time) {
        // Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. On a parse error it
        // shows a toast and returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        Date date;
        try {
            date = sdf.parse(time);
            millis = date.getTime();
        } catch (ParseException e) {
            ToastMan.show("时间转换错误");
        }
        return millis;
    }

    private long getTimeExpend(String startTime, String endTime) {
        long between = 0;
        long starMillis = getTimeMillis(startTime);
        long endMillis = getTimeMillis(endTime);
        // Positive when endTime is later than startTime. For example, a start 90 seconds before
        // the end gives 90000.
        between = (endMillis - starMillis);
        return between;
    }

    //获取当前时间
    private String getCurrentData() {
        // Formats now with the same pattern and time zone that getTimeMillis parses with, so the
        // two values compare consistently.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    private void showImgByViewPager(View view, String imgUrl) {
        // Wraps the single URL in a one-item list so the viewer opens at position 0.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(imgUrl);
        ViewPagerShowPhotoActivity.start(this, imgs, 0, view);
    }
}
