/*
 * Drives a comment screen's two server calls, submitting a rating for an order and loading an
 * existing comment, by passing the arguments to a CommentModel and routing its success or error
 * callbacks back to the attached CommentView. Each call shows a loading dialog first and hides it
 * in both callbacks. Every view call is guarded because the view may be gone when a callback
 * arrives. On teardown the presenter asks the model to unsubscribe twice before the base presenter
 * finishes.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CommentBean;
import com.cyradex.autoparts.model.CommentModel;
import com.cyradex.autoparts.module.order.view.CommentView;

import io.reactivex.functions.Consumer;

public class CommentPresenter extends BaseMvpPresenter<CommentView> {

    /**
     * One model per presenter, created with it; the unsubscribe calls in onDestroyPersenter act on
     * this same instance.
     */
    private final CommentModel mCommentModel = new CommentModel();

    public void post(String orderId,String content,int quality,int service,int delivery,boolean isLiPei){
        if (getMvpView() != null){
            // Disabling the submit button before the request blocks a second submission while one
            // is in flight; both callbacks turn it back on.
            getMvpView().changSubmitBtnStatus(false);
            getMvpView().showDialogLoading(null);
        }
        mCommentModel.post(orderId,content,quality,service,delivery,isLiPei, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                    getMvpView().changSubmitBtnStatus(true);
                    if (bean.isSuccess()){
                        getMvpView().postSuccess();
                    }else{
                        // A reply can arrive without a transport error yet report failure; the
                        // view then gets the server's code and message first, and postFail after
                        // that.
                        getMvpView().onRequestFail(bean.getCode(),bean.getMessage());
                        getMvpView().postFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                    getMvpView().changSubmitBtnStatus(true);
                }
                // Logging sits outside the view check, so the error is still recorded after the
                // view has detached.
                Logger.e("request order list error:"+e.getMessage());
            }
        });
    }

    public void request(String orderId, boolean isLiPei){
        if (getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
        mCommentModel.request(orderId,isLiPei, new Consumer<BaseBean<CommentBean>>() {
            @Override
            public void accept(BaseBean<CommentBean> bean) throws Exception {
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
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
                if (getMvpView() != null){
                    getMvpView().hideDialogLoading();
                }
                Logger.e("request comment error:"+e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Both unsubscribe calls run before super, so the model is told to drop its requests
        // before the base teardown runs.
        mCommentModel.unsubscribe();
        mCommentModel.unsubscribe2();
        super.onDestroyPersenter();
    }


}
