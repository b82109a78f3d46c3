/*
 * Drives the quote-details screen through QuoteDetailsModel. It loads quote data and supplier
 * tags, adds a quoted part to the cart and fetches chat user info. When a response arrives, each
 * call gives the view either the data or onRequestFail followed by a fail callback specific to
 * that call. Every view call is guarded by a null check, so results after detach are dropped.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.ChatUserInfo;
import com.cyradex.autoparts.model.QuoteDetailsModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.QuoteDetailsView;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.functions.Consumer;

/**
 * Each request shows loading first and hides it on both success and error. Thrown errors are only
 * logged, except in requestData and getCartUserInfo.
 */
public class QuoteDetailsPresenter extends BaseMvpPresenter<QuoteDetailsView> {

    private final QuoteDetailsModel mQuoteDetailsModel = new QuoteDetailsModel();

    /**
     * Unlike requestTag and addCart, both failure paths here end with requestFail on the view.
     */
    public void requestData(String enquiryId, String formattedParts, String status) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        Log.e("requestData1", formattedParts);
        mQuoteDetailsModel.request(enquiryId, formattedParts, status, bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        // Logs the whole response through toString before checking it.
                        Log.e("requestData2", bean.toString());
                        if (bean.isSuccess()) {
                            getMvpView().requestSuccess(bean.getData());

                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestFail();
                        }
                    }
                }, throwableConsumer -> {
                    // The error path hides loading and reports requestFail to the view.
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        getMvpView().requestFail();
                    }
                    Logger.e("get quote detail error: " + throwableConsumer.getMessage());
                }
        );
    }

    /**
     * Loads tags for an org and supplier pair. Success passes the data to requestTagSuccess, and a
     * failed response calls requestTagFail.
     */
    public void requestTag(String orgId, String supplyId) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mQuoteDetailsModel.getTag(orgId, supplyId, bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();

                        if (bean.isSuccess()) {
                            getMvpView().requestTagSuccess(bean.getData());

                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().requestTagFail();
                        }
                    }
                }, throwableConsumer -> {
                    // A thrown error only hides loading and logs; requestTagFail is not called.
                    if (getMvpView() != null) getMvpView().hideDialogLoading();
                    Logger.e("get quote detail error: " + throwableConsumer.getMessage());
                }
        );
    }

    /**
     * The position, the parts string and both ids go to addToCart unchanged. The view hears
     * addCartSuccess or, on a failed response, addCartFail.
     */
    public void addCart(String enquiryId, int positions, String formattedParts, String orgIdPar, String supplyIdPar) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mQuoteDetailsModel.addToCart(enquiryId, positions, formattedParts, orgIdPar, supplyIdPar, bean -> {
                    if (getMvpView() != null) {
                        getMvpView().hideDialogLoading();
                        if (bean.isSuccess()) {
                            getMvpView().addCartSuccess();
                        } else {
                            getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                            getMvpView().addCartFail();
                        }
                    }
                }, throwableConsumer -> {
                    // As in requestTag, a thrown error gives the view no fail callback.
                    if (getMvpView() != null) getMvpView().hideDialogLoading();
                    Logger.e("add to cart error: " + throwableConsumer.getMessage());
                }
        );
    }


    /**
     * orgName is not sent to the model; it is handed back with the chat data in
     * getChatUserInfoSuccess.
     */
    public void getCartUserInfo(String enquiryId, String supplyId, int positions, String orgName) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mQuoteDetailsModel.getChat(enquiryId, supplyId, positions, new Consumer<BaseBean<ChatUserInfo>>() {
            @Override
            public void accept(BaseBean<ChatUserInfo> chatUserInfoBaseBean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (chatUserInfoBaseBean.isSuccess()) {
                        getMvpView().getChatUserInfoSuccess(chatUserInfoBaseBean.getData(), orgName);
                    } else {
                        getMvpView().onRequestFail(chatUserInfoBaseBean.getCode(), chatUserInfoBaseBean.getMessage());
                        getMvpView().getChatUserInfoFail();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The toast and the log run whether or not a view is attached; only hiding loading
                // needs the view.
                if (getMvpView() != null) getMvpView().hideDialogLoading();
                ToastMan.show("服务维护中，请联系客服热线 400-000-0000");
                Logger.e("add to cart error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mQuoteDetailsModel.unsubscribe();
        mQuoteDetailsModel.unsubscribe2();
        // Both model unsubscribe calls run before this base cleanup.
        super.onDestroyPersenter();
    }

}
