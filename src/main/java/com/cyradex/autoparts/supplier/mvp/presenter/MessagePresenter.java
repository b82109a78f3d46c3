/*
 * Loads the message list for a view with pull-to-refresh. The refresh indicator is turned on
 * before the request and off on any outcome. Success data goes to the view, and a server rejection
 * is reported with its code converted to a string. Destroying the presenter cancels the pending
 * fetch.
 */
package com.cyradex.autoparts.supplier.mvp.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.mvp.model.MessageModel;
import com.cyradex.autoparts.supplier.mvp.view.MessageView;

import io.reactivex.functions.Consumer;

public class MessagePresenter extends BaseMvpPresenter<MessageView> {

    private final MessageModel mMessageModel = new MessageModel();

    public void getData() {
        if(getMvpView() != null) {
            getMvpView().changeSwipeRefresh(true);
        }
        mMessageModel.request(baseBean -> {
            if(getMvpView() != null) {
                getMvpView().changeSwipeRefresh(false);
                if(baseBean.isSuccess()) {
                    getMvpView().requestSuccess(baseBean.getData());
                } else {
                    getMvpView().onRequestFail(String.valueOf(baseBean.getCode()), baseBean.getMessage());
                    getMvpView().requestFail();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Only the spinner is reset on a transport error; unlike the rejection branch, no
                // failure callback reaches the view.
                if(getMvpView() != null) {
                    getMvpView().changeSwipeRefresh(false);
                }
                Logger.e("get message error: " + e.getMessage());
            }
        });

    }

    @Override
    public void onDestroyPersenter() {
        mMessageModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
