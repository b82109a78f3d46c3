/*
 * Fetches three sets of home-screen data through one HomeModel and passes each result to the
 * attached HomeView: the inquiry list, a message check with a count and latest content, and a
 * logo. Each public method gives the model a success consumer and an error consumer. The success
 * consumer first checks getMvpView() for null. It then splits on bean.isSuccess() into either a
 * success call, or onRequestFail followed by a method-specific fail call. Only the inquiry list
 * touches the swipe-refresh indicator, clearing it on both paths. Teardown calls both model
 * unsubscribe methods before the base class.
 */
package com.cyradex.autoparts.module.home.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InquiryListBean;
import com.cyradex.autoparts.beans.home.LogoBean;
import com.cyradex.autoparts.beans.home.CheckoutMessageBean;
import com.cyradex.autoparts.model.HomeModel;
import com.cyradex.autoparts.module.home.view.HomeView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HomePresenter extends BaseMvpPresenter<HomeView> {

    /**
     * Shared by all three requests and by onDestroyPersenter, which unsubscribes it.
     */
    private final HomeModel mHomeModel = new HomeModel();

    public void getHomeInquirtList() {


        mHomeModel.getHomeInquirtList(new Consumer<BaseBean<List<InquiryListBean>>>() {
            @Override
            public void accept(BaseBean<List<InquiryListBean>> bean) throws Exception {

                // Refresh is turned off before the success check, so the indicator stops whether
                // the server accepted the request or not.
                if (getMvpView() != null) {
                    getMvpView().setSwipeRefresh(false);

                    if (bean.isSuccess()) {
                        getMvpView().requestSuccess(bean.getData());
                    } else {

                        // On a server-side failure the view gets the code and message first, then
                        // the list-specific requestFail.
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // On a thrown error only the refresh indicator is reset; neither onRequestFail nor
                // requestFail is called here.
                if (getMvpView() != null) {
                    getMvpView().setSwipeRefresh(false);
                }
                Logger.e("get enquiry bill error: " + e.getMessage());
            }
        });


    }

    public void checkoutMessage(){

        mHomeModel.checkoutMessage(new Consumer<BaseBean<CheckoutMessageBean>>() {
            @Override
            public void accept(BaseBean<CheckoutMessageBean> bean) throws Exception {
                if(getMvpView() != null){

                    if(bean.isSuccess()){

                        Logger.e(bean.getData().getNum() + bean.getData().getLastMessage().getContent() + "消息体");
                        // hasMessage is derived from the count: num 3 gives true and 3, num 0
                        // gives false and 0, with the content taken from the last message in both
                        // cases.
                        getMvpView().checkoutMessageSuccess(bean.getData().getNum() > 0, bean.getData().getNum(), bean.getData().getLastMessage().getContent());
                    }else{
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().checkoutMessageFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors in the message check and the logo request are only logged; no view method
                // is called for them.
                Logger.e("checkout Message error: " + throwable.getMessage());
            }
        });
    }

    public void getLogo(){

        mHomeModel.getHomeLogo(new Consumer<BaseBean<LogoBean>>() {
            @Override
            public void accept(BaseBean<LogoBean> bean) throws Exception {
                if(getMvpView() != null){
                    if(bean.isSuccess()){
                        getMvpView().getHomeLogoSuccess(bean.getData());
                    }else{
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().getHomeLogoFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e("get home logo error: " + throwable.getMessage());
            }
        });


    }




    @Override
    public void onDestroyPersenter() {
        // Both unsubscribe methods run before super.onDestroyPersenter(), so the model is handled
        // while the base teardown has not yet happened.
        mHomeModel.unsubscribe();
        mHomeModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
