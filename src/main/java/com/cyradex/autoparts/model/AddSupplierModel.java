/*
 * Runs two supplier network calls, a keyword search and an add, each subscribed on the io
 * scheduler with results delivered to the caller's consumers on the Android main thread. Each call
 * has its own Disposable slot, and starting a call first disposes that slot's pending request. A
 * new search therefore cancels an older search but never a pending add, and the reverse holds too.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddSupplierOuterBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.requestbean.AddSupplierRequestBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加供应商页面
 */

public class AddSupplierModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    public void search(String keyWord, Consumer<BaseBean<AddSupplierOuterBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe();
        // The keyword is wrapped in AddSupplierRequestBean and sent as the body, with 1 and
        // Integer.MAX_VALUE as the two further arguments.
        mDisposable = NetWork.getAddSupplierApi()
                .search(RequestBodyFactory.create(new AddSupplierRequestBean(keyWord)),1,Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    /**
     * Public so a caller can cancel a pending search; after dispose, neither consumer is called.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    public void add(String supplier, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe2();
        // The supplier string is passed as is, as the call argument rather than a request body.
        mDisposable2 = NetWork.getAddSupplierApi()
                .addSupplier(supplier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

}
