/*
 * Runs the order-creation steps for one CreatOrderView: requesting data for the selected part
 * list, loading the default address, creating the order, reading its info back and requesting an
 * Alipay payload. Each step is one CreateOrderModel call whose callbacks report back to the view.
 * The methods never call one another, so the view decides their order. Failed replies go to
 * onRequestFail and then a matching fail callback. Transport errors reach a fail callback in four
 * of the five methods; getDefAddress only logs them. Teardown asks the model to unsubscribe five
 * times before the base presenter finishes.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.enquiry.PartListParam;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.model.CreateOrderModel;
import com.cyradex.autoparts.module.order.view.CreatOrderView;

import java.util.ArrayList;

public class CreateOrderPresenter extends BaseMvpPresenter<CreatOrderView> {

    private final CreateOrderModel mCreateOrderModel = new CreateOrderModel();

    public void request(ArrayList<PartListParam> buyParamList, int payModel, boolean isLiPei){
        // Unlike creatOrderId, no loading dialog is shown here, so the view stays usable while
        // this runs.
        mCreateOrderModel.request(buyParamList, payModel, isLiPei,bean->{
            if (getMvpView() != null){
                if (bean.isSuccess()){
                    getMvpView().requestSuccess(bean.getData());
                }else{
                    getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                    getMvpView().requestFail();
                }
            }
        },e ->{
            // Transport errors are not logged here; the view learns of them only through
            // requestFail, without onRequestFail, because there is no server code to pass.
            if (getMvpView() != null){
                getMvpView().requestFail();
            }
        });
    }

    public void getDefAddress(){
        // On a transport error the view gets no callback at all; the error is only logged, and
        // getDefAddressFail is reached only for server-reported failures.
        mCreateOrderModel.getDefAddress(bean ->{
            if (getMvpView() != null){
                if (bean.isSuccess()){
                    getMvpView().getDefAddressSuccess(bean.getData());
                }else{
                    getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                    getMvpView().getDefAddressFail();
                }
            }
        },e -> Logger.e("get def address error:"+e.getMessage()));
    }

    public void creatOrderId(ArrayList<OrderPostBean> postBeans, String addressId,
                             int payModel, boolean isLiPei){
        // Among these five methods only creatOrderId shows a loading dialog; both callbacks hide
        // it before reporting the result.
        if (getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
        mCreateOrderModel.getOrderId(postBeans, addressId, payModel, isLiPei, bean ->{
            if (getMvpView() != null){
                getMvpView().hideDialogLoading();
                if (bean.isSuccess()){
                    getMvpView().createOrderSuccess(bean.getData());
                }else{
                    getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                    getMvpView().createOrderFail();
                }
            }
        },e -> {
            if (getMvpView() != null){
                getMvpView().hideDialogLoading();
                getMvpView().createOrderFail();
            }
            Logger.e("create order error: "+e.getMessage());
        });
    }

    public void getOrderInfo(String orderId, boolean isLiPei){
        mCreateOrderModel.getOrderInfo(orderId, isLiPei, bean ->{
            if (getMvpView() != null){
                if (bean.isSuccess()){
                    getMvpView().getOrderInfoSuccess(bean.getData());
                }else{
                    getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                    getMvpView().getOrderInfoFail();
                }
            }
        },e -> {
            if (getMvpView() != null){
                getMvpView().getOrderInfoFail();
            }
            Logger.e("get order info error: "+e.getMessage());
        });
    }

    public void getAlipay(GetOrderIdBean idBean, String payModel, boolean isLiPei){
        // payModel arrives here as a String, while request and creatOrderId take it as an int.
        mCreateOrderModel.getAlipay(idBean, payModel, isLiPei, bean -> {
            if (getMvpView() != null){
                if (bean.isSuccess()){
                    // The payload reaches the view as its toString text, paired with the payModel
                    // string the caller supplied, and the same text is logged on success.
                    getMvpView().getAlipaySuccess(bean.getData().toString(),payModel);
                    Logger.e("结果："+bean.getData().toString());
                }else{
                    getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                    getMvpView().getAlipayFail();
                }
            }
        },e -> {
            if (getMvpView() != null){
                getMvpView().getAlipayFail();
            }
            Logger.e("get alipay error: "+e.getMessage());
        });
    }


    @Override
    public void onDestroyPersenter() {
        // All five of the model's unsubscribe variants are called before the base teardown.
        mCreateOrderModel.unsubscribe();
        mCreateOrderModel.unsubscribe2();
        mCreateOrderModel.unsubscribe3();
        mCreateOrderModel.unsubscribe4();
        mCreateOrderModel.unsubscribe5();

        super.onDestroyPersenter();
    }
}
