/*
 * Drives the cart screen: each public method asks CartModel for one cart operation (load, change a
 * quantity, delete items, clear expired items) and routes the result back into the attached
 * CartView. Every success callback first checks that a view is still attached. It then calls
 * either the matching success method, or onRequestFail followed by the matching failure method.
 * Error callbacks log, and hide whatever progress UI their method showed. onDestroyPersenter
 * cancels the model's subscriptions so pending requests stop calling back after the screen is
 * gone.
 */
package com.cyradex.autoparts.module.cart.presenter;

import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.cart.CartTreeBean;
import com.cyradex.autoparts.beans.cart.ProductInfo;
import com.cyradex.autoparts.model.CartModel;
import com.cyradex.autoparts.module.cart.view.CartView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CartPresenter extends BaseMvpPresenter<CartView> {
    /**
     * Created once in the constructor and used by all four requests; its subscriptions are
     * released in onDestroyPersenter.
     */
    private final CartModel mCartModel;

    public CartPresenter() {
        this.mCartModel = new CartModel();
    }

    /**
     * Loads the cart. The view's refresh indicator is turned on before the request and turned off
     * in both the success and the error path, so it never stays spinning after a response.
     */
    public void getCartData(final int type) {
        if (getMvpView() != null)
            getMvpView().changeRefresh(true);
        mCartModel.request(new Consumer<BaseBean<CartTreeBean>>() {
            @Override
            public void accept(BaseBean<CartTreeBean> cartTreeBeanBaseBean) throws Exception {
                // The view may have detached while the request was in flight; returning here
                // avoids calling into a destroyed screen.
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().changeRefresh(false);
                if (cartTreeBeanBaseBean.isSuccess()) {
                    // A successful response carries two lists: getNoGood goes to
                    // requestOutTimeDataSuccess and getGood to requestDataSuccess, reported in
                    // that order.
                    getMvpView().requestOutTimeDataSuccess(cartTreeBeanBaseBean.getData().getNoGood());
                    getMvpView().requestDataSuccess(cartTreeBeanBaseBean.getData().getGood());
                } else {
                    // Failure is reported twice: onRequestFail receives the server code and
                    // message for generic handling, then requestDataFail signals the cart-specific
                    // failure.
                    getMvpView().onRequestFail(cartTreeBeanBaseBean.getCode(), cartTreeBeanBaseBean.getMessage());
                    getMvpView().requestDataFail();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().changeRefresh(false);
                }
                Logger.e("get cart error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Sends a quantity change. On success the view gets back the same product, TextView and count
     * this was called with, so the row shows the new count only after the server accepts it.
     */
    public void changeCount(final int type, final int count, final ProductInfo chilid, final TextView tvcount) {
        mCartModel.changeCount(type, count, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() == null) {
                    return;
                }
                if (baseBean.isSuccess()) {
                    getMvpView().changCountSuccess(chilid, tvcount, count);
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().changCountFail();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Transport errors are only logged; the view gets no callback here.
                Logger.e("change cart error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Deletes the given cart item ids behind a loading dialog, which both callbacks dismiss when
     * the view is still attached.
     */
    public void delete(List<Long> ids) {
        if (getMvpView() != null)
            getMvpView().showDialogLoading(null);
        mCartModel.delete(ids, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() == null)
                    return;
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    getMvpView().deleteSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().deleteFail();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null)
                    getMvpView().hideDialogLoading();
                Logger.e("change cart error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Same flow as delete: the dialog is shown first and hidden in both callbacks before the
     * result is reported.
     */
    public void clearOutTimes() {
        if (getMvpView() != null)
            getMvpView().showDialogLoading(null);
        mCartModel.clearOutTimeGoods(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() == null)
                    return;
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    getMvpView().clearOuttimesSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().clearOuttimesFail();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getMvpView() != null)
                    getMvpView().hideDialogLoading();
                Logger.e("clear outtime error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Releases all four of the model's subscriptions so no response from a pending request reaches
     * the view after destruction.
     */
    @Override
    public void onDestroyPersenter() {
        super.onDestroyPersenter();
        mCartModel.unsubscribe();
        mCartModel.unsubscribe2();
        mCartModel.unsubscribe3();
        mCartModel.unsubscribe4();
    }
}
