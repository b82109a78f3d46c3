/*
 * Draws one chat-list row for a structured business-form message (inquiry, quotation, sales,
 * order, return or after-sale) and lets the amount line open the matching detail screen. The
 * layout is picked by message direction, and the views are bound in onFindViewById. onSetUpView
 * then copies string attributes from the message into those views and, from the integer
 * extMessageType, installs one of four click handlers on the amount view. Each handler works out
 * the user's role only when tapped, then routes with ARouter using an id attribute read from the
 * same message. onViewUpdate separately toggles the progress and failure views from the send
 * status.
 */
package com.cyradex.im.demo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.cyradex.base.BaseApplication;
import com.cyradex.componentbase.ui.CBaseIMActivity;
import com.cyradex.im.R;

import java.util.List;

public class ChatRowInquiry extends EaseChatRow {

    /**
     * These are bound in onFindViewById; onSetUpView calls setText on them with no null check, so
     * binding must happen before setup.
     */
    private TextView mTvInquiryNo;
    private TextView mTvInquiryStatus;
    /**
     * Shows the car name or the amount total, and it is the only view in the row that gets a click
     * handler.
     */
    private TextView mTvInquiryCar;
    private TextView mTvInquiryName;
    private TextView mTvInquiryTime;
    private TextView mTvInquiryType;
    private TextView mTvInquiryPeople;

    public ChatRowInquiry(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received and sent messages use separate layouts; each must define every id looked up in
        // onFindViewById, because the casts and later setText calls assume the views exist.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_inquiry : R.layout.ease_row_sent_inquiry, this);
    }

    @Override
    protected void onFindViewById() {
        mTvInquiryNo = (TextView) findViewById(R.id.tv_inquiry_no);
        mTvInquiryStatus = (TextView) findViewById(R.id.tv_inquiry_status);
        mTvInquiryCar = (TextView) findViewById(R.id.tv_inquiry_car);
        mTvInquiryName = (TextView) findViewById(R.id.view_inquiry_name);
        mTvInquiryTime = (TextView) findViewById(R.id.tv_inquiry_time);
        mTvInquiryType = (TextView) findViewById(R.id.view_inquiry);
        mTvInquiryPeople = (TextView) findViewById(R.id.view_inquiry_people);
    }


    @Override
    protected void onViewUpdate(EMMessage message) {
        // Maps the SDK send status to the spinner and failure marker; any other status leaves both
        // views as they were.
        switch (message.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSetUpView() {
        // view_inquiry stays empty, so when IM_People is missing or blank the people label is
        // cleared instead of showing a role prefix.
        String view_inquiry = "";
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        //状态
        try {
            // Each attribute is read in its own try, so a HyphenateException from one lookup only
            // skips that one view.
            String status = message.getStringAttribute("IM_Status");
            mTvInquiryStatus.setText(status);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        String total = "";
        try {
            // Read here but written only after the type switch, because the amount-bearing types
            // first wrap it in a total label.
            total = message.getStringAttribute("carName");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        //时间
        try {
            String time = message.getStringAttribute("IM_Date");
            mTvInquiryTime.setText(time);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // Set to true only for a non-empty IM_People; it stays false if the lookup throws, which
        // also hides the role prefix.
        boolean isHaveName = false;
        //询价人
        try {
            String name = message.getStringAttribute("IM_People");
            mTvInquiryName.setText(name);
            if (TextUtils.isEmpty(name)) {
                isHaveName = false;
            } else {
                isHaveName = true;
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        //询价单号
        try {
            String inquiryNo = message.getStringAttribute("IM_No");
            mTvInquiryNo.setText(inquiryNo);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        try {
            // If this lookup throws, the catch skips everything below: the type, people and amount
            // views are not written and no click handler is changed.
            int extMessageType = message.getIntAttribute("extMessageType");
            String tvInquiry = "";
            String people = "退货人：";
            // Drops any handler from a previous setup, so type 4 and unknown types end up with no
            // click action.
            mTvInquiryCar.setOnClickListener(null);
            // The type picks the form label, the role prefix and the click route: 2 inquiry, 3
            // quotation, 4 sales, 5 order, 6 return, 7 after-sale.
            switch (extMessageType) {
                case 2:
                    tvInquiry = "询价单：";
                    people = "询价人：";

                    //单击
                    setInquiryClickEvent();
                    break;
                case 3:
                    tvInquiry = "报价单：";
                    people = "报价人：";

                    setQuotationClickEvent();
                    break;
                case 4:
                    tvInquiry = "销售单：";
                    // Amount-bearing types wrap the raw carName, e.g. "350" becomes "金额总计：350元";
                    // if the carName lookup failed, total is still "" and the text reads "金额总计：元".
                    total = "金额总计：" + total + "元";
                    people = "下单人：";

                    // Sales forms get labels but no click handler, so tapping the amount does
                    // nothing.
                    break;
                case 5:
                    tvInquiry = "订单：";
                    total = "金额总计：" + total + "元";
                    people = "下单人：";

                    setOrderClickEvent();
                    break;
                case 6:
                    tvInquiry = "退货单：";
                    total = "金额总计：" + total + "元";
                    people = "退货人：";

                    setAfterSaleOrderClickEvent(false);
                    break;
                case 7:
                    tvInquiry = "售后单：";
                    total = "金额总计：" + total + "元";
                    people = "退货人：";

                    setAfterSaleOrderClickEvent(true);
                    break;
                // Unknown types blank both labels, while the raw carName is still shown below.
                default:
                    tvInquiry = "";
                    people = "";
                    break;
            }

            mTvInquiryCar.setText(total);
            // The role prefix appears only when a name was found; otherwise the label is set to
            // the empty view_inquiry.
            mTvInquiryPeople.setText(isHaveName ? people : view_inquiry);
            mTvInquiryType.setText(tvInquiry);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inquiry rows: the route depends only on the role, because the sent and received branches
     * below are identical.
     */
    private void setInquiryClickEvent() {
        mTvInquiryCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the app-wide role flag; if the context is a CBaseIMActivity its
                // answer replaces the flag, otherwise the cast throws and the app-wide value is
                // kept.
                boolean isSupplier = BaseApplication.isSupplier;
                try {
                    isSupplier = ((CBaseIMActivity) context).getUserIsSupplice();
                    Log.e("角色 chat row", "角色 chat row：" + isSupplier);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("角色 IM", "get user role error");
                }
                if (message.direct() == EMMessage.Direct.SEND) {
                    if (!isSupplier) {
                        Log.e("询价单接收方", "isSupplier true");
                        //买家
                        try {
                            String inquiryId = message.getStringAttribute("IM_currentId");
                            // Buyers need a non-empty id other than "0"; either bad case shows a
                            // short toast and opens nothing.
                            if (TextUtils.isEmpty(inquiryId) || inquiryId.equals("0")) {
                                Toast.makeText(context, "询价单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/ParityDetailActivity")
                                    .withString("inquiryId", inquiryId)
                                    .withBoolean("onlylook", true).withBoolean("isNotLiPeiInquiry", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            // Suppliers open RfqDetailActivity keyed by IM_ID rather than
                            // IM_currentId; an empty id is ignored without a toast.
                            String serverID = message.getStringAttribute("IM_ID");
                            Log.e("询价单接收方", "serverID:" + serverID + "供应商");

                            if (!TextUtils.isEmpty(serverID)) {
                                ARouter.getInstance().build("/autoparts/RfqDetailActivity")
                                        .withString("quoteMasterId", serverID)
                                        .withBoolean("onlylook", true).withBoolean("isNotLiPeiQuote", true).navigation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Repeats the sent-side logic exactly, so a change to one branch has to be
                    // copied to the other.
                    if (!isSupplier) {
                        Log.e("询价单接收方", "isSupplier true");
                        //买家
                        try {
                            String inquiryId = message.getStringAttribute("IM_currentId");
                            if (TextUtils.isEmpty(inquiryId) || inquiryId.equals("0")) {
                                Toast.makeText(context, "询价单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/ParityDetailActivity")
                                    .withString("inquiryId", inquiryId)
                                    .withBoolean("onlylook", true).withBoolean("isNotLiPeiInquiry", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            String serverID = message.getStringAttribute("IM_ID");
                            Log.e("询价单接收方", "serverID:" + serverID + "供应商");

                            if (!TextUtils.isEmpty(serverID)) {
                                ARouter.getInstance().build("/autoparts/RfqDetailActivity")
                                        .withString("quoteMasterId", serverID)
                                        .withBoolean("onlylook", true).withBoolean("isNotLiPeiQuote", true).navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Quotation rows: buyers open ParityDetailActivity with IM_ID as inquiryId after the same
     * empty-or-"0" check, and suppliers open RfqDetailActivity.
     */
    private void setQuotationClickEvent() {
        mTvInquiryCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSupplier = BaseApplication.isSupplier;
                try {
                    isSupplier = ((CBaseIMActivity) context).getUserIsSupplice();
                    Log.e("角色 chat row", "角色 chat row：" + isSupplier);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("角色 IM", "get user role error");
                }
                if (message.direct() == EMMessage.Direct.SEND) {
                    if (!isSupplier) {
                        Log.e("询价单接收方", "isSupplier true");
                        //买家
                        try {
                            String inquiryId = message.getStringAttribute("IM_ID");
                            if (TextUtils.isEmpty(inquiryId) || inquiryId.equals("0")) {
                                Toast.makeText(context, "询价单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/ParityDetailActivity")
                                    .withString("inquiryId", inquiryId)
                                    .withBoolean("onlylook", true).withBoolean("isNotLiPeiInquiry", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            String orderId = message.getStringAttribute("IM_ID");
                            String serverID = message.getStringAttribute("IM_currentId");
                            Log.e("询价单接收方", "serverID:" + orderId + "供应商currentID" + serverID);

                            // The emptiness test is on IM_ID, while the id actually passed as
                            // quoteMasterId is IM_currentId, so both attributes are read here.
                            if (!TextUtils.isEmpty(orderId)) {
                                ARouter.getInstance().build("/autoparts/RfqDetailActivity")
                                        .withString("quoteMasterId", serverID)
                                        .withBoolean("onlylook", true).withBoolean("isNotLiPeiQuote", true).navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Same routing as the sent branch; only the supplier log line differs.
                    if (!isSupplier) {
                        Log.e("询价单接收方", "isSupplier true");
                        //买家
                        try {
                            String inquiryId = message.getStringAttribute("IM_ID");
                            if (TextUtils.isEmpty(inquiryId) || inquiryId.equals("0")) {
                                Toast.makeText(context, "询价单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/ParityDetailActivity")
                                .withString("inquiryId", inquiryId)
                                .withBoolean("onlylook", true).withBoolean("isNotLiPeiInquiry", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            String orderId = message.getStringAttribute("IM_ID");
                            String serverID = message.getStringAttribute("IM_currentId");
                            Log.e("询价单接收方", "serverID:" + orderId + "供应商");

                            if (!TextUtils.isEmpty(orderId)) {
                                ARouter.getInstance().build("/autoparts/RfqDetailActivity")
                                        .withString("quoteMasterId", serverID)
                                        .withBoolean("onlylook", true).withBoolean("isNotLiPeiQuote", true).navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Order rows: buyers open OrderDetailsActivity under the key "id", and suppliers open
     * SupplierOrderDetailsActivity under "order id" with order type 20. Both directions behave the
     * same.
     */
    private void setOrderClickEvent() {
        mTvInquiryCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSupplier = BaseApplication.isSupplier;
                try {
                    isSupplier = ((CBaseIMActivity) context).getUserIsSupplice();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("IM", "get user role error");
                }
                if (message.direct() == EMMessage.Direct.SEND) {
                    if (!isSupplier) {
                        try {
                            String orderId = message.getStringAttribute("IM_currentId");
                            Log.e("jjj", "角色：点击单号" + orderId);

                            // "0" counts as no order, the same as an empty id, and shows a toast.
                            if (TextUtils.isEmpty(orderId) || orderId.equals("0")) {
                                Toast.makeText(context, "订单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/OrderDetailsActivity")
                                    .withString("id", orderId)
                                    .withBoolean("onlylook", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //供应商
                        try {
                            //非买家
                            String orderId = message.getStringAttribute("IM_currentId");

                            // Suppliers skip only empty ids, so "0" still navigates here.
                            if (!TextUtils.isEmpty(orderId)) {
                                ARouter.getInstance().build("/autoparts/SupplierOrderDetailsActivity")
                                        .withString("order id", orderId)
                                        .withInt("order type", 20)
                                        .withBoolean("onlylook", true)
                                        .navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!isSupplier) {
                        try {
                            String orderId = message.getStringAttribute("IM_currentId");
                            Log.e("jjj", "角色：点击单号" + orderId);

                            if (TextUtils.isEmpty(orderId) || orderId.equals("0")) {
                                Toast.makeText(context, "订单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/OrderDetailsActivity")
                                    .withString("id", orderId)
                                    .withBoolean("onlylook", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //供应商
                        try {
                            //非买家
                            String orderId = message.getStringAttribute("IM_currentId");

                            if (!TextUtils.isEmpty(orderId)) {
                                ARouter.getInstance().build("/autoparts/SupplierOrderDetailsActivity")
                                        .withString("order id", orderId)
                                        .withInt("order type", 20)
                                        .withBoolean("onlylook", true)
                                        .navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 售后单和退货单走同一个详情
     * isAfterSaleOrder 为 true 是售后，false是退货
     */
    private void setAfterSaleOrderClickEvent(final boolean isAfterSaleOrder) {
        // Both roles open AfterSaleDetailActivity. The buyer extra equals isAfterSaleOrder on sent
        // messages and is inverted on received ones. For example, a received after-sale form (type
        // 7) passes buyer=false, and a received return form (type 6) passes true.
        mTvInquiryCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Role lookup falls back to the app-wide flag when the context is not a
                // CBaseIMActivity, as in the other handlers.
                boolean isSupplier = BaseApplication.isSupplier;
                try {
                    isSupplier = ((CBaseIMActivity) context).getUserIsSupplice();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("IM", "get user role error");
                }
                if (message.direct() == EMMessage.Direct.SEND) {
                    if (!isSupplier) {
                        try {
                            //买家
                            String orderId = message.getStringAttribute("IM_currentId");

                            if (TextUtils.isEmpty(orderId) || orderId.equals("0")) {
                                Toast.makeText(context, "订单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ARouter.getInstance().build("/autoparts/AfterSaleDetailActivity")
                                    .withString("id", orderId)
                                    .withBoolean("onlylook",true)
                                    .withBoolean("buyer", isAfterSaleOrder).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //供应商
                        try {
                            //非买家
                            String orderId = message.getStringAttribute("IM_currentId");


                            if (!TextUtils.isEmpty(orderId)) {
                                // The supplier request adds order type 20 and carries the same
                                // direction-derived buyer flag as the buyer path.
                                ARouter.getInstance().build("/autoparts/AfterSaleDetailActivity")
                                        .withString("id", orderId)
                                        .withInt("order type", 20)
                                        .withBoolean("buyer", isAfterSaleOrder)
                                        .withBoolean("onlylook", true).navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!isSupplier) {
                        try {
                            //买家
                            String orderId = message.getStringAttribute("IM_currentId");
                            Log.e("jjj", "角色：点击单号" + orderId);

                            if (TextUtils.isEmpty(orderId) || orderId.equals("0")) {
                                Toast.makeText(context, "订单号有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Received messages pass the inverted flag; the empty-or-"0" guard
                            // still applies to buyers only.
                            ARouter.getInstance().build("/autoparts/AfterSaleDetailActivity")
                                    .withString("id", orderId)
                                    .withBoolean("buyer", !isAfterSaleOrder)
                                    .withBoolean("onlylook", true).navigation();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //供应商
                        try {
                            //非买家
                            String orderId = message.getStringAttribute("IM_currentId");

                            if (!TextUtils.isEmpty(orderId)) {
                                ARouter.getInstance().build("/autoparts/AfterSaleDetailActivity")
                                        .withString("id", orderId)
                                        .withInt("order type", 20)
                                        .withBoolean("buyer", !isAfterSaleOrder)
                                        .withBoolean("onlylook", true).navigation();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * Created but unsent messages show the spinner and hide the failure marker.
     */
    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        // Only ding messages show an acknowledgement count, and only when the layout provides
        // ackedView.
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                List<String> userList = EaseDingMessageHelper.get().getAckUsers(message);
                // A null ack list counts as zero, so the text shows 0 instead of failing.
                int count = userList == null ? 0 : userList.size();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }
    }

    /**
     * Failure hides the spinner and shows the status view.
     */
    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same visibility as the created state.
     */
    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

}
