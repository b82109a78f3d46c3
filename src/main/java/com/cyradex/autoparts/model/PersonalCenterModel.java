/*
 * Loads user info and changes the user name through two RxJava network calls that run on the IO
 * scheduler and deliver their results on the Android main thread. Each call has its own Disposable
 * field, disposed before a new call of the same kind, so a reload and a rename never cancel each
 * other.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.UserInfoBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PersonalCenterModel {

    /**
     * Slot for the user info load, so a reload disposes the earlier load.
     */
    private Disposable mDisposable;

    /**
     * Slot for the rename, kept separate so reloading user info does not cancel a rename in
     * flight.
     */
    private Disposable mDisposable2;

    public void request(Consumer<BaseBean<UserInfoBean>> onSuccess, Consumer<Throwable> onError){

        unsubscribe();

        // User info comes from the login API and takes no arguments, while renaming goes through
        // the personal-center API.
        mDisposable = NetWork.getLoginApi().getUserInfo()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void changeUserName(String name, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError){

        unsubscribe2();

        // The new name is sent in the body under the key name.
        mDisposable2 = NetWork.getPersonalCenterApi().changeUserName(RequestBodyFactory.create("name",name))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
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
