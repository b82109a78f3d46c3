/*
 * Backs an order details screen: it loads one page of an order list or a single order, and runs
 * actions on an order through one OrderDetailsModel. The actions are delete, reveivingOrder, the
 * GuaZhang check, cancel, delayed receipt and an Alipay payload request. Every method hands its
 * flag (isLiPei, isLipei or isntLiPei) to the model and turns the model's reply into a success or
 * fail call on the OrderDetailsView, first sending failed replies through onRequestFail. Of the
 * eight methods, delete, reveivingOrder, checkOrderGuaZhang and cancleOrder show a loading dialog
 * and hide it in both callbacks; the other four run without one. Teardown asks the model to
 * unsubscribe five times.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CheckOrderGuaZhangBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.model.OrderDetailsModel;
import com.cyradex.autoparts.module.order.view.OrderDetailsView;

import io.reactivex.functions.Consumer;

public class OrderDetailsPresenter extends BaseMvpPresenter<OrderDetailsView> {

    private final OrderDetailsModel mOrderDetailsModel = new OrderDetailsModel();

    public void requestOrderList(String openStates, int start, int pageSize, boolean isLiPei) {
        // start and pageSize go to the model unchanged and the presenter keeps no paging state, so
        // the caller tracks which page comes next. A transport error is only logged;
        // requestOrderListFail is reached only for server-reported failures.
        mOrderDetailsModel.requestOrderList(openStates,start,pageSize,isLiPei,bean ->{
            if (getMvpView() != null){
                if (bean.isSuccess()){
                    getMvpView().requestOrderListSuccess(bean.getData());
                }else{
                    getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                    getMvpView().requestOrderListFail();
                }
            }
        },e -> Logger.e("request order list error:"+e.getMessage()));
    }

    public void request(String orderId, boolean isLiPei){
        // The model method here is getOrderInfo, while this presenter method is named request.
        mOrderDetailsModel.getOrderInfo(orderId, isLiPei, new Consumer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void accept(BaseBean<OrderDetailsBean> bean) throws Exception {
                if (getMvpView() != null){
                    if (bean.isSuccess()){
                        getMvpView().requestSuccess(bean.getData());
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Errors are only logged, so on a network failure the view gets neither
                // requestSuccess nor requestFail.
                Logger.e("get order details error: "+e.getMessage());
            }
        });
    }

    public void delete(String orderId, boolean isLiPei){
        // The dialog is hidden in both callbacks; the only case where it is not hidden is when the
        // view has already detached.
        if (getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
        mOrderDetailsModel.deleteOrder(orderId, isLiPei, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null){
                    // Hiding comes before the result call, so deleteOrderSuccess or
                    // deleteOrderFail runs with no dialog showing.
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()){
                        getMvpView().deleteOrderSuccess();
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().deleteOrderFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                }
                Logger.e("delete order error: "+e.getMessage());
            }
        });
    }
    /**
     * 确认收货
     * @param orderId
     * @param isLiPei
     */
    public void reveivingOrder(String orderId, boolean isLiPei){
        if (getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
        mOrderDetailsModel.reveivingOrder(orderId, isLiPei, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null){
                    // Same order as delete: the dialog is hidden first, then receivingSuccess or
                    // receivingFail is called.
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()){
                        getMvpView().receivingSuccess();
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().receivingFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                }
                Logger.e("reveiving order error: "+e.getMessage());
            }
        });
    }

    /**
     * 请求挂账支付
     */
    public void checkOrderGuaZhang(String orderId, boolean isntLiPei) {
        if (getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
        // The flag is passed to the model under the name isntLiPei exactly as received; nothing
        // here inverts it, and the success call hands it back to the view unchanged.
        mOrderDetailsModel.checkGuaZhang(orderId, isntLiPei, new Consumer<BaseBean<CheckOrderGuaZhangBean>>() {
            @Override
            public void accept(BaseBean<CheckOrderGuaZhangBean> bean) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()){
                        // The reply's data must be present whenever isSuccess is true, because its
                        // id, accountPay and price fields are read directly and passed to the view
                        // as separate arguments.
                        getMvpView().checkOrderGuaZhangSuccess(bean.getData().id, bean.getData().accountPay, bean.getData().price, isntLiPei);
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().checkOrderGuaZhangFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                }
                Logger.e("check gua zhang order error: "+e.getMessage());
            }
        });
    }

    /**
     * status goes to the model, but isWaitPay is never sent; it is only echoed to cancleSuccess,
     * so the view gets back the flag it supplied, for example true in gives cancleSuccess(true).
     */
    public void cancleOrder(String orderId, String status, boolean isLiPei,boolean isWaitPay){
        if (getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
        mOrderDetailsModel.cancleOrder(orderId, status, isLiPei, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null){
                    // The failure path calls cancleFail with no arguments, so isWaitPay reaches
                    // the view only on success.
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()){
                        getMvpView().cancleSuccess(isWaitPay);
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().cancleFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                }
                Logger.e("close order error: "+e.getMessage());
            }
        });
    }

    public void delayReceive(String orderId, boolean isLiPei){
        // No dialog is shown for this call. On success the reply's String data goes straight to
        // delayReceiveSuccess; a transport error is only logged and the view is not told.
        mOrderDetailsModel.delayReceive(orderId, isLiPei, new Consumer<BaseBean<String>>() {
            @Override
            public void accept(BaseBean<String> bean) throws Exception {
                if (getMvpView() != null){
                    if (bean.isSuccess()){
                        getMvpView().delayReceiveSuccess(bean.getData());
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().delayReceiveFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e("get delayReceive error: "+e.getMessage());
            }
        });
    }

    /**
     * payModel and price are never sent to the model; the callback keeps them and returns them
     * with the payload, so a price of 59.9 passed in comes back as the third argument of
     * getAlipaySuccess unchanged.
     */
    public void getAlipay(JsonObject jsonObject, String payModel, boolean isLipei, double price){
        // The log joins the flag and payModel with no separator, for example a true flag and
        // payModel "1" log as true1 after the prefix.
        Logger.e("订单类型："+isLipei+payModel);
        mOrderDetailsModel.getAlipay(jsonObject, isLipei, new Consumer<BaseBean<JsonObject>>() {
            @Override
            public void accept(BaseBean<JsonObject> bean) throws Exception {
                if (getMvpView() != null){
                    if (bean.isSuccess()){
                        // As in CreateOrderPresenter, the payload is turned into text with
                        // toString before it reaches the view.
                        getMvpView().getAlipaySuccess(bean.getData().toString(),payModel,price);
                        Logger.e("结果："+bean.getData().toString());
                    }else{
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().getAlipayFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A transport error is only logged, so the view hears neither getAlipaySuccess nor
                // getAlipayFail.
                Logger.e("get alipay error: "+e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // This model's variants are unsubscribe and unsubscribe1 through unsubscribe4, all called
        // before the base teardown runs.
        mOrderDetailsModel.unsubscribe();
        mOrderDetailsModel.unsubscribe1();
        mOrderDetailsModel.unsubscribe2();
        mOrderDetailsModel.unsubscribe3();
        mOrderDetailsModel.unsubscribe4();
        super.onDestroyPersenter();
    }
}
