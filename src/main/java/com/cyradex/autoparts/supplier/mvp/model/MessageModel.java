/*
 * Fetches the message list on an IO thread and delivers the result or error on the Android main
 * thread; a single held subscription means each new request cancels any reply still pending.
 */
package com.cyradex.autoparts.supplier.mvp.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageModel {

    private Disposable mDisposable;

    public void request(Consumer<BaseBean<List<MessageBean>>> consumer, Consumer<Throwable> error) {
        unsubscribe();
        mDisposable = NetWork.getMessageApi().getMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    /**
     * Does nothing when no request was made or the last one already ended.
     */
    public void unsubscribe() {
        if(mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
