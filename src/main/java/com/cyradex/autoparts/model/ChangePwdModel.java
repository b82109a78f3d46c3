/*
 * Handles a code-based password change: getCode sends the phone number, and changePwd sends the
 * code, the phone number and a salted password hash. The two calls have separate Disposable
 * fields, so requesting a code never cancels a pending change and the reverse holds too; repeating
 * either call cancels only its own earlier run.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.JNI;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.requestbean.ChangePwdRequestBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChangePwdModel {

    private Disposable mDisposable;

    /**
     * Hashes pwd with EncryptUtils.encryptMD5ToString, using JNI.getSalt() as the salt, so the
     * body carries the hash and not the typed password. ChangePwdRequestBean takes code, hash and
     * phone in that order, which differs from this method's parameter order.
     */
    public void changePwd(String phoneNumber, String code, String pwd, Consumer<BaseBean> consumer,
                          Consumer<Throwable> errorConsumer) {
        unsubscribe();
        mDisposable = NetWork.getChangePwdApi()
                .changePwd(RequestBodyFactory.create(new ChangePwdRequestBean(code
                        , EncryptUtils.encryptMD5ToString(pwd, JNI.getSalt()), phoneNumber)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private Disposable mDisposable2;

    public void getCode(String phoneNumber, Consumer<BaseBean> consumer, Consumer<Throwable> errorConsumer) {
        unsubscribe2();
        // Builds the body from the single key "phone" with the given number.
        mDisposable2 = NetWork.getChangePwdApi()
                .getCode(RequestBodyFactory.create("phone", phoneNumber))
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
