/*
 * Loads the brand list on the io scheduler and delivers it to the consumers on the Android main
 * thread; each call disposes the previous pending request first.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.BrandBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Desc: 全部品牌页面的model
 */

public class BrandsModel {

    private Disposable mDisposable;

    public void getBrandsList(Consumer<BaseBean<List<BrandBean>>> consumer, Consumer<Throwable> errorConsumer) {
        unSubscriber();
        mDisposable = NetWork.getBrandsModelApi()
                .getBrandsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    /**
     * Private, so outside this class a pending request can be cancelled only by calling
     * getBrandsList again.
     */
    private void unSubscriber() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
