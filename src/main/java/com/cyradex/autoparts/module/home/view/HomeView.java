/*
 * Callbacks that HomePresenter drives for the home screen, covering the inquiry list, refresh
 * state, the message check and the logo, each with success and fail methods.
 */
package com.cyradex.autoparts.module.home.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.InquiryListBean;
import com.cyradex.autoparts.beans.home.LogoBean;

import java.util.List;

public interface HomeView extends BaseMvpView{

    void requestSuccess(List<InquiryListBean> list);
    void requestFail();
    void setSwipeRefresh(boolean refresh);

    /**
     * As HomePresenter calls it, hasMessage is true exactly when messageCount is above zero.
     */
    void checkoutMessageSuccess(boolean hasMessage, int messageCount, String messageContxet);

    void checkoutMessageFail();


    void getHomeLogoSuccess(LogoBean logo);

    void getHomeLogoFail();



}
