/*
 * Loads the message list through MessageModel and hands it to MessageView, showing the
 * swipe-refresh indicator while the request runs. getData turns refresh on before requesting, and
 * both the success and error consumers turn it off again, each after checking that getMvpView() is
 * not null. A server-side failure reports code and message, then calls requestFail; a thrown error
 * is only logged.
 */
package com.cyradex.autoparts.module.home.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.supplier.mvp.model.MessageModel;
import com.cyradex.autoparts.supplier.mvp.view.MessageView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MessagePresenter extends BaseMvpPresenter<MessageView> {

    private final MessageModel mMessageModel = new MessageModel();

    public void getData(){
        if (getMvpView() != null){
            // Set before the request is issued, so each later callback has an indicator to clear.
            getMvpView().changeSwipeRefresh(true);
        }
        mMessageModel.request(new Consumer<BaseBean<List<MessageBean>>>() {
            @Override
            public void accept(BaseBean<List<MessageBean>> baseBean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().changeSwipeRefresh(false);
                    if (baseBean.isSuccess()) {
                        getMvpView().requestSuccess(baseBean.getData());
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().changeSwipeRefresh(false);
                }
                Logger.e("get message error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mMessageModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
