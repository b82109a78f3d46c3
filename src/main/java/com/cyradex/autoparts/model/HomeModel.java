/*
 * Loads three independent pieces of home screen data: the inquiry list, a check for the latest
 * message, and the logo. Each comes from its own API and has its own Disposable, so the three
 * loads do not cancel one another, and a repeated load disposes only its own predecessor. None of
 * the calls takes parameters. Results reach the caller's consumers on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InquiryListBean;
import com.cyradex.autoparts.beans.home.CheckoutMessageBean;
import com.cyradex.autoparts.beans.home.LogoBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeModel {
    /**
     * Handles, in order, for getHomeInquirtList, checkoutMessage and getHomeLogo.
     */
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;

    public HomeModel() {
    }

    //todo ==============================================================================================    获取首页信息
    public void getHomeInquirtList(Consumer<BaseBean<List<InquiryListBean>>> success,
                                   Consumer<Throwable> error
    ) {
        // Disposing here means a repeated list load drops the older response instead of delivering
        // both.
        unsubscribe();

        mDisposable = NetWork.getHomeApi().getHomeInquirtList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe() {
        // Does nothing before the first load or once the handle is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    //todo ==============================================================================================    最新消息
    public void checkoutMessage(Consumer<BaseBean<CheckoutMessageBean>> success,
                                Consumer<Throwable> error
    ) {
        // Cancels an earlier message check so that only the newest result is delivered.
        unsubscribe2();

        mDisposable2 = NetWork.getMessageApi().checkoutMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    //todo ==============================================================================================    首页广告语
    public void getHomeLogo(Consumer<BaseBean<LogoBean>> success,
                            Consumer<Throwable> error
    ) {
        // Cancels an earlier logo request before starting the next one.
        unsubscribe3();

        mDisposable3 = NetWork.getHomeLogoApi().getLogo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }
}
