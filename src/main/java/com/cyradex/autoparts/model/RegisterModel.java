/*
 * Sends registration and verification-code requests as RxJava chains that run on the IO scheduler
 * and report on the Android main thread. Registration and code requests use separate Disposable
 * fields, so asking for a new code doesn't cancel a pending registration, and a new registration
 * doesn't cancel a pending code request.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.RegisterRequestBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel {

    /**
     * Slot for register.
     */
    private Disposable mDisposable;
    /**
     * Slot for getCode, so a repeated code request disposes only the earlier code request.
     */
    private Disposable mDisposable2;

    public void register(RegisterRequestBean bean, Consumer<BaseBean> onSuccess,Consumer<Throwable> onError){

        // A repeated registration disposes the earlier one's callbacks first, so unsubscribe()
        // cancels whichever registration is still outstanding.
        unsubscribe();
        // The whole RegisterRequestBean becomes the body through RequestBodyFactory.create; no
        // fields are added here.
        mDisposable = NetWork.getRegisterApi().register(RequestBodyFactory.create(bean))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getCode(String phone, Consumer<BaseBean<String>> onSuccess,Consumer<Throwable> onError){

        unsubscribe2();

        // The phone number travels in the body under phone; the reply is a BaseBean of String.
        mDisposable2 = NetWork.getRegisterApi().getCode(RequestBodyFactory.create("phone", phone))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // The null check covers a call before any registration was sent; the isDisposed check
        // makes repeated calls harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
