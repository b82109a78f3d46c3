/*
 * Shared base for order screens that checks a menu permission for each order action and then
 * either opens OrderDetailsActivity, shows a sheet or dialog, or hands the request to
 * OrderDetailsPresenter. The OrderDetailsView callbacks below show toasts, post EventBus events so
 * other screens can refresh, and sometimes finish the activity. Payment takes two steps.
 * requestPayOrder sends the order ids to the presenter, and getAlipaySuccess branches on the
 * pay-way string: Alipay runs on a worker thread and reports back through mHandler, WeChat gets a
 * PayReq, and the remaining ways go straight to PaySuccessActivity. The isDetail flag decides
 * whether some actions run here or first redirect to the details screen.
 */
package com.cyradex.autoparts.module.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CheckSureReturnBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.beans.pay.PayResult;
import com.cyradex.autoparts.event.CartChangeEvent;
import com.cyradex.autoparts.event.RefreshOrderDetailsEvent;
import com.cyradex.autoparts.module.order.after_sale.CreateAfterSaleActivity;
import com.cyradex.autoparts.module.order.presenter.OrderDetailsPresenter;
import com.cyradex.autoparts.module.order.view.OrderDetailsView;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply showTimer. The class also serves as the listener for
 * CancelOrderByWaitSendFragment, whose onAttach throws unless its host implements that interface.
 */
@CreatePresenter(OrderDetailsPresenter.class)
public abstract class BaseOrderActivity extends BaseMvpActivityWithBack<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView, CancelOrderByWaitSendFragment.OnCancelOrderSeasonSelectListener, CreatOrderBottomSheetDialogFragment.OnFragmentInteractionListener {

    /**
     * Message.what value that routes the Alipay result from the pay thread to mHandler, whose
     * switch handles only this value.
     */
    protected static final int SDK_PAY_FLAG = 1;
    /**
     * One key serves two places: the worker-thread message Bundle and the amount extra passed to
     * PaySuccessActivity.
     */
    protected static final String TOTAL = "total";

    /**
     * Built once and then reused; later opens call setNewData to point the same sheet at another
     * order instead of creating a new one.
     */
    protected CancelOrderByWaitSendFragment mCancelOrderFragment;
    protected CreatOrderBottomSheetDialogFragment mCreatOrderBottomSheetDialogFragment;
    /**
     * When false, actions on orders whose isntLiPei is false open OrderDetailsActivity instead of
     * acting here. When true, receive and cancel success also post RefreshOrderDetailsEvent.
     */
    protected boolean isDetail = false;

    /**
     * wechatPay calls sendReq on this, so it must be assigned before a WeChat payment starts.
     */
    protected IWXAPI api;

    /**
     * Called from delayReceiveSuccess with the time string returned for a successful delayed
     * receipt.
     */
    protected abstract void showTimer(String mId);

    /**
     * Passes type 1 to the reason sheet, which uses it to fetch the cancel-reason list.
     * showCancelOrderDialogByWaitPost is the same flow with type 2. The permission code depends on
     * isntLiPei.
     */
    public void showCancelOrderDialogByWaitPay(String mId, boolean isntLiPei, boolean isWaitPay) {
        String code = isntLiPei ? "WXC021" : "WXC026";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }
        // For an order with isntLiPei false shown outside the details screen, the user is sent to
        // the details screen, where isDetail lets the action run.
        if (!isntLiPei && !isDetail) {
            Intent intent = new Intent(BaseOrderActivity.this, OrderDetailsActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("isntLiPei", isntLiPei);
            startActivity(intent);
        } else {
            if (mCancelOrderFragment == null) {
                mCancelOrderFragment = CancelOrderByWaitSendFragment.newInstance(1, mId, isntLiPei, isWaitPay);
            } else {
                mCancelOrderFragment.setNewData(1, mId, isntLiPei, isWaitPay);
            }
            mCancelOrderFragment.show(getSupportFragmentManager(), "cancel order");
        }
    }

    public void showCancelOrderDialogByWaitPost(String mId, boolean isntLiPei, boolean isWaitPay) {
        String code = isntLiPei ? "WXC021" : "WXC026";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }
        if (!isntLiPei && !isDetail) {
            Intent intent = new Intent(BaseOrderActivity.this, OrderDetailsActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("isntLiPei", isntLiPei);
            startActivity(intent);
        } else {
            if (mCancelOrderFragment == null) {
                mCancelOrderFragment = CancelOrderByWaitSendFragment.newInstance(2, mId, isntLiPei, isWaitPay);
            } else {
                mCancelOrderFragment.setNewData(2, mId, isntLiPei, isWaitPay);
            }
            mCancelOrderFragment.show(getSupportFragmentManager(), "cancel order");
        }
    }

    @Override
    public void onCancelOrderSeasonSelect(String cancelSeason, String mId, boolean isntLiPei, boolean isWaitPay) {
        // The sheet passes null when no reason row is checked, so that case stops here with a
        // prompt and sends no request.
        if (TextUtils.isEmpty(cancelSeason)) {
            ToastMan.show("请选择取消原因");
            return;
        }
        requestCancelOrder(mId, isntLiPei, cancelSeason, isWaitPay);
    }


    public void showReceivingDialog(String mId, boolean isntLiPei) {
        String code = isntLiPei ? "WXC022" : "WXC027";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }
        if (!isntLiPei && !isDetail) {
            Intent intent = new Intent(BaseOrderActivity.this, OrderDetailsActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("isntLiPei", isntLiPei);
            startActivity(intent);
        } else {
            // The confirm button goes through requestReveivingOrder, which checks the same
            // permission code again before calling the presenter.
            new AlertDialog.Builder(this)
                    .setTitle("确认收货")
                    .setMessage("是否确认收货？操作前请确保已收到货物")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestReveivingOrder(mId, isntLiPei);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * The bottom sheet is built anew on every call, so it always carries the current order's
     * arguments.
     */
    protected void showSelectPayModeDialogFragment(String mId,double pay,int type,boolean isntLiPei) {

        String code = isntLiPei ? "WXC008" : "WXC010";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }

        mCreatOrderBottomSheetDialogFragment = CreatOrderBottomSheetDialogFragment.newInstance(mId,pay,type,isntLiPei);
        mCreatOrderBottomSheetDialogFragment.show(getSupportFragmentManager(), "take_photo");
    }

    protected void commentOrder(String mId,boolean isntLiPei) {

        String code = isntLiPei ? "WXC024" : "WXC028";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }

        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("id", mId);
        intent.putExtra("isnotlipei", isntLiPei);
        startActivity(intent);
    }

    /**
     * checkOrderCanReturn also calls this once the server allows the return, so the permission
     * check still applies on that path.
     */
    protected void postAfterSale(String mId,boolean isntLiPei) {

        String code = "WXC025";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }

        Intent intent = new Intent(this, CreateAfterSaleActivity.class);
        intent.putExtra("id", mId);
        intent.putExtra("isntLiPei", isntLiPei);
        startActivity(intent);
    }

    protected void requestDelayReceive(String mId,boolean isntLiPei) {
        String code = "WXC023";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }
        // On success, delayReceiveSuccess receives the new time and passes it to showTimer.
        getMvpPresenter().delayReceive(mId,isntLiPei);
    }

    protected void requestReveivingOrder(String mId,boolean isntLiPei) {
        String code = isntLiPei ? "WXC022" : "WXC027";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }
        getMvpPresenter().reveivingOrder(mId,isntLiPei);
    }

    protected void requestDeleteOrder(String mId,boolean isntLiPei) {
        // No permission check is made before deleting.
        getMvpPresenter().delete(mId,isntLiPei);
    }

    protected void requestCancelOrder(String mId, boolean isntLiPei, String cancelSeason, boolean isWaitPay) {
        // Reached from onCancelOrderSeasonSelect; the permission was checked when the reason sheet
        // was opened.
        getMvpPresenter().cancleOrder(mId, cancelSeason, isntLiPei, isWaitPay);
    }

    protected void requestPayOrder(List<String> ids, double payMoney,String payWay,boolean isntLiPei) {
        String code = isntLiPei ? "WXC008" : "WXC010";
        if (!MenuPermissionUtil.haveMenuPermissions(code)) {
            MenuPermissionUtilKt.noPermissionTip(null, null);
            return;
        }
        // The body comes from checkPayOrderJson. getAlipaySuccess below branches on the same
        // payWay string and uses payMoney as the amount shown after payment.
        getMvpPresenter().getAlipay(checkPayOrderJson(ids, payMoney,payWay),payWay,isntLiPei,payMoney);
    }

    protected void checkOrderGuaZhang(String mId,boolean isntLiPei) {
        // On the in-place path, checkOrderGuaZhangSuccess below opens the pay-mode sheet with the
        // way and amount it is given.
        if (!isntLiPei && !isDetail) {
            Intent intent = new Intent(BaseOrderActivity.this, OrderDetailsActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("isntLiPei", isntLiPei);
            startActivity(intent);
        } else {
            getMvpPresenter().checkOrderGuaZhang(mId,isntLiPei);
        }
    }

    /**
     * Asks the server whether this order can be returned before opening the after-sale screen. A
     * network error is printed and shown to the user as a toast.
     */
    protected void checkOrderCanReturn(final String mId, final boolean isntLiPei) {
        NetWork.getAfterSaleApi()
                .checkSureReturn(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<CheckSureReturnBean>>() {
                    @Override
                    public void accept(BaseBean<CheckSureReturnBean> o) throws Exception {
                        if(o.isSuccess()) {
                            // On a refusal the server's msg is shown; prefixing "" makes a null
                            // msg print as "null" instead of throwing.
                            if (o.getData().sure) {
                                postAfterSale(mId, isntLiPei);
                            } else {
                                ToastMan.show("" + o.getData().msg);
                            }
                        }else{
                            // A reply that is not successful goes to onRequestFail with its code
                            // and message, while a thrown network error goes to the second
                            // consumer.
                            onRequestFail(o.getCode(), o.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastMan.show("网络请求失败，请稍后重试");
                    }
                });
    }


    /**
     * This callback and the other empty ones below do nothing at this level; subclasses can
     * override them.
     */
    @Override
    public void requestSuccess(OrderDetailsBean data) {

    }

    @Override
    public void requestFail() {

    }

    @Override
    public void delayReceiveSuccess(String time) {
        ToastMan.show("您的订单，延迟收货成功！");
        showTimer(time);
    }

    @Override
    public void delayReceiveFail() {

    }

    @Override
    public void checkOrderGuaZhangSuccess(String mId,int way,double pay,boolean isntLiPei) {
        // The way value is passed as the sheet's type argument, and the arguments are reordered to
        // match showSelectPayModeDialogFragment.
        showSelectPayModeDialogFragment(mId,pay,way,isntLiPei);
    }

    @Override
    public void checkOrderGuaZhangFail() {

    }

    @Override
    public void receivingSuccess() {
        ToastMan.show("确认收货成功");
        // RefreshOrderDetailsEvent is posted only from the details screen, while the
        // OrderActionRequestBean event is posted in both cases.
        if (isDetail) {
            EventBus.getDefault().post(new RefreshOrderDetailsEvent());
        }
        EventBus.getDefault().post(new OrderActionRequestBean(3));
    }

    @Override
    public void receivingFail() {

    }

    @Override
    public void getAlipaySuccess(String alipay, String payWay, double pay) {
        // Only "1", "2", "3" and "5" are handled; any other payWay returns without feedback.
        if ("1".equals(payWay)) {
            JSONObject object = null;
            try {
                // Malformed JSON or a missing "payResult" is printed and shown, and no payment starts.
                object = new JSONObject(alipay);
                String orderInfo = object.getString("payResult");
                // pay travels with the Alipay call so the success screen can show the amount after
                // the worker thread returns.
                alipay(orderInfo,pay);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastMan.show("服务器请求错误");
            }


        } else if ("2".equals(payWay)) {
            JSONObject object = null;
            try {
                object = new JSONObject(alipay);
                String orderInfo = object.getString("payResult");
                wechatPay(orderInfo);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastMan.show("服务器请求错误");
            }
        } else if ("3".equals(payWay)) {
            // Ways "3" and "5" have no SDK step: the amount goes straight to PaySuccessActivity
            // with a payment-mode label, and this screen closes.
            Intent i = new Intent(this, PaySuccessActivity.class);
            i.putExtra(TOTAL, pay);
            i.putExtra("paymode", "挂账");
            startActivity(i);
            finish();
        } else if ("5".equals(payWay))  {
            Intent i = new Intent(this, PaySuccessActivity.class);
            i.putExtra(TOTAL, pay);
            i.putExtra("paymode", "平台挂账");
            startActivity(i);
            finish();
        }
    }

    @Override
    public void getAlipayFail() {

    }

    @Override
    public void requestOrderListSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void requestOrderListFail() {

    }

    @Override
    public void deleteOrderSuccess() {
        ToastMan.show("删除订单成功");
        EventBus.getDefault().post(new OrderActionRequestBean(2));
        // The activity closes after a delete, and the posted event gives other listeners a chance
        // to refresh.
        finish();
    }

    @Override
    public void deleteOrderFail() {

    }

    @Override
    public void cancleSuccess(boolean mIsWaitPay) {
        // The toast text depends on whether the order was cancelled while still awaiting payment.
        ToastMan.show(mIsWaitPay ? "取消成功" : "取消订单待审核，请耐心等待！");
        if (isDetail) {
            EventBus.getDefault().post(new RefreshOrderDetailsEvent());
        }
        EventBus.getDefault().post(new OrderActionRequestBean(1));
    }

    @Override
    public void cancleFail() {

    }

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper, and
     * results sent from the pay thread are handled there rather than on the worker.
     */
    protected Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in alipay, so the unchecked cast
                    // matches what that method sends.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(BaseOrderActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CartChangeEvent());
                        Intent i = new Intent(BaseOrderActivity.this, PaySuccessActivity.class);
                        // The amount is read back from the message Bundle under TOTAL, where
                        // alipay stored it.
                        i.putExtra(TOTAL, msg.getData().getDouble(TOTAL));
                        i.putExtra("paymode", "支付宝支付");
                        startActivity(i);
                        BaseOrderActivity.this.finish();
                    } else {
                        ToastMan.show("支付失败");
                        // The activity finishes on both success and failure, so the user always
                        // leaves the order screen after an Alipay attempt.
                        BaseOrderActivity.this.finish();
                    }
                    break;
                }
            }
        }
    };


    protected void alipay(final String orderInfo,final double pay) {
        Logger.e("orderInfo:" + orderInfo);
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread rather than the
        // UI thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(BaseOrderActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, false);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            Bundle b = new Bundle();
            b.putDouble(TOTAL,pay);
            msg.setData(b);
            // Only the Handler touches UI, which keeps toasts and startActivity off the worker
            // thread.
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    protected void wechatPay(String orderInfo) {
        Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            // An empty payResult is reported as a server error and no request is sent.
            if (!TextUtils.isEmpty(orderInfo)) {
                JSONObject object = new JSONObject( orderInfo);
                PayReq req=new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = object.getString("mchId");
                req.prepayId = object.getString("prePayId");
                req.packageValue = "Sign=WXPay";
                req.nonceStr = object.getString("nonceStr");
                req.timeStamp = object.getString("timeStamp");
                req.sign = object.getString("paySign");
                api.sendReq(req);
            } else {
                Log.d("PAY_GET", "服务器请求错误");
                ToastMan.show("服务器请求错误");
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            ToastMan.show("异常：" + e.getMessage());
        }
    }



    /**
     * Example: ids ["a","b"], payMoney 12.5 and payWay "1" give
     * {"ids":["a","b"],"payMoney":"12.5","payType":"1","businessPayType":"10"}.
     */
    public JsonObject checkPayOrderJson(List<String> ids,double payMoney,String payWay) {
        JsonArray jsonArray = new JsonArray();
        for (String id : ids) {
            jsonArray.add(id);
        }
        JsonObject object = new JsonObject();
        object.add("ids", jsonArray);
        // The amount is sent as a string built by concatenation, so 100 is sent as "100.0".
        object.addProperty("payMoney", payMoney + "");
        object.addProperty("payType", payWay);
        object.addProperty("businessPayType", "10");
        return object;
    }


}
