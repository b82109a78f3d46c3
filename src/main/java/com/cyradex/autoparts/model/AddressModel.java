/*
 * Wraps five address calls: list, delete, set default, add and update. Each has its own Disposable
 * field and matching unsubscribe method; a call disposes that field's pending request before
 * starting a new one, so only the latest call of each kind reaches its consumers, while calls of
 * different kinds run side by side. Work runs on the io scheduler and consumers fire on the
 * Android main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.me.AddressListBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AddressModel {
    private Disposable mDisposable;

    /**
     * Fetches the full address list; it takes no paging or filter input.
     */
    public void getAddresss(Consumer<BaseBean<AddressListBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe();
        mDisposable = NetWork.getAddressApi()
                .getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    /**
     * The null check covers the case where no request has been made yet; public so a caller can
     * cancel before the consumers fire.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    private Disposable mDisposable2;

    /**
     * Passes the address id straight through as the call argument rather than as a JSON body.
     */
    public void deleteAddress(String id, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe2();
        mDisposable2 = NetWork.getAddressApi()
                .deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }


    private Disposable mDisposable3;

    public void changeDefAddress(String id, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe3();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",id);
        // The id itself is the call argument, and the result arrives as an untyped BaseBean.
        mDisposable3 = NetWork.getAddressApi()
                .changeDefAddress(id)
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
     * Serializes the whole AddressBean as the body; unlike updateAddress, the reply is typed as
     * BaseBean<AddressBean>.
     */
    public void addAddress(AddressBean addressBean, Consumer<BaseBean<AddressBean>> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe4();
        mDisposable4 = NetWork.getAddressApi()
                .addAddress(RequestBodyFactory.create(addressBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }


    private Disposable mDisposable5;

    /**
     * Same body as addAddress, but the reply is an untyped BaseBean.
     */
    public void updateAddress(AddressBean addressBean, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe5();
        mDisposable5 = NetWork.getAddressApi()
                .updateAddress(RequestBodyFactory.create(addressBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }

}
