/*
 * Sends one save request for a recommended supplier on the io scheduler. The reply is delivered to
 * the given callbacks on the main thread.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves a recommended supplier: the form's JSON as the body.
 */
public class EditRecommendSupplierModel {

    private Disposable mDisposable;

    public void save(String requestJson, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        // Disposes any earlier save still in flight, so only the latest request's result reaches
        // its callbacks.
        unsubscribe();
        mDisposable = NetWork.getEditRecommendSupplierApi()
                .save(RequestBodyFactory.create(requestJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // Skips disposal when nothing was subscribed yet or the last request already finished.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
