/*
 * Cart network calls: load the cart tree, change one item's count, delete items by id, and the
 * clearOuttimes call. Each call owns a Disposable field that it disposes before resubscribing, so
 * a repeat call cancels its own pending request but not the others. Requests run on the io
 * scheduler, and consumers run on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.cart.CartTreeBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartModel {

    private Disposable mDisposable;

    /**
     * Loads the whole cart as a CartTreeBean, with no parameters.
     */
    public void request(Consumer<BaseBean<CartTreeBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe();
        mDisposable = NetWork.getCartApi()
                .getCartData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    /**
     * The null check covers the case before any request; public so a caller can stop the load's
     * callbacks.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    private Disposable mDisposable2;

    /**
     * Sends cartId and count; for example id 7 and count 3 give {"cartId":7,"count":3}. The count
     * is not checked here, so zero or negative values are sent as given.
     */
    public void changeCount(int id, int count, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe2();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cartId", id);
        jsonObject.addProperty("count", count);
        mDisposable2 = NetWork.getCartApi()
                .changeNumber(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }


    /**
     * 删除购物车
     *
     * @param cartIdList
     * @param consumer
     * @param errorConsumer
     */
    private Disposable mDisposable3;

    /**
     * Copies each cart id into a JSON array under cartIdList; for example ids 4 and 9 give
     * {"cartIdList":[4,9]}. An empty list sends an empty array, and the body is logged before
     * sending.
     */
    public void delete(List<Long> cartIdList, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe3();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < cartIdList.size(); i++) {
            jsonArray.add(cartIdList.get(i));
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("cartIdList", jsonArray);
        Logger.e("delete:   " + jsonObject.toString());
        mDisposable3 = NetWork.getCartApi()
                .delete(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }


    private Disposable mDisposable4;

    /**
     * Takes no input; the call carries no ids and no body.
     */
    public void clearOutTimeGoods(Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe4();
        mDisposable4 = NetWork.getCartApi()
                .clearOuttimes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }
}
