/*
 * Sends a password change: both the old and new passwords are turned into salted MD5 hex strings
 * and put in a JSON body. The call runs on an IO thread, and its result or error reaches the
 * caller's consumers on the Android main thread. Only one subscription is held, so a new call
 * cancels any reply still pending.
 */
package com.cyradex.autoparts.supplier.mvp.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.network.NetWork;
import com.cyradex.autoparts.other.JNI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChangePwdModel {

    private Disposable mDisposable;

    public void changePwd(String oldPwd, String newPwd, Consumer<BaseBean> consumer, Consumer<Throwable> error) {
        unsubscribe();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oldPassword", EncryptUtils.encryptMD5ToString(oldPwd,JNI.getSalt()));
        jsonObject.addProperty("newPassword",  EncryptUtils.encryptMD5ToString(newPwd,JNI.getSalt()));
        mDisposable = NetWork.getChangePwdApi().modifyPwd(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    /**
     * Does nothing if no request was made yet, or if the last one already finished or was
     * cancelled.
     */
    public void unsubscribe() {
        if(mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
