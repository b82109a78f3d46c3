/*
 * Logs a user in and then loads their profile in one RxJava chain, so the caller receives a single
 * BaseBean<UserInfoZipper>. The password is hashed with MD5 using a salt from JNI before it is
 * sent. After a successful login, the tokens are stored with SPUtils, then the user info and the
 * chat account info are requested together with zip and merged. If the login fails, the server's
 * message and code are passed on with no further calls. One Disposable covers the whole chain, so
 * a new login disposes any earlier one.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.LoginBean;
import com.cyradex.autoparts.beans.login.UserInfoZipper;
import com.cyradex.autoparts.network.NetRespCodeEnum;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.JNI;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoginModel {
    private Disposable mDisposable;

    public LoginModel() {
    }

    public void login(String userId,
                      String password, Consumer<BaseBean<UserInfoZipper>> success,
                      Consumer<Throwable> error
    ) {
        unsubscribe();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", userId);
        // encryptMD5ToString hashes the password combined with the JNI salt into a hex string, so
        // the plain password is not placed in the body.
        jsonObject.addProperty("password", EncryptUtils.encryptMD5ToString(password, JNI.getSalt()));
        jsonObject.addProperty("type", JNI.getClientId());
        jsonObject.addProperty("grant_type", "password");
        jsonObject.addProperty("scope", "all");

        mDisposable = NetWork.getLoginApi().login(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<BaseBean<LoginBean>, Observable<BaseBean<UserInfoZipper>>>) response -> {
                    // Only a successful login leads to the profile calls; any other result goes to
                    // the else branch.
                    if (response.isSuccess()) {
                        SPUtils.getInstance().put("dsp_refresh_token", response.getData().getRefreshToken().getValue());
                        SPUtils.getInstance().put("dsp_user_token_type", response.getData().getTokenType());
                        SPUtils.getInstance().put("user token", response.getData().getValue());
                        SPUtils.getInstance().put("user token", response.getData().getValue());

                        // Load the user info and the chat account info together after the token is stored
                        return Observable.zip(NetWork.getLoginApi().getUserInfo(), NetWork.getLoginApi().getHXUserInfo(), (userInfo, hxUserInfo) -> {
                            // The phone number from the user info is stored as the user id.
                            SPUtils.getInstance().put("user id", userInfo.getData().getPhone());

                            BaseBean<UserInfoZipper> baseBean = new BaseBean<>();
                            UserInfoZipper zipper = new UserInfoZipper(null, null);
                            // The code is success only when both the user info and the chat info
                            // succeed; otherwise it is -1. For example, if user info succeeds and
                            // chat info fails, the code is -1, but the zipper still carries the
                            // user info while its chat info stays null.
                            if (userInfo.isSuccess()) {
                                zipper.setUserInfo(userInfo.getData());
                                if (hxUserInfo != null && hxUserInfo.isSuccess()) {
                                    zipper.setHxUserInfo(hxUserInfo.getData());
                                    // The success code is kept as a String in the enum and parsed
                                    // to an int here.
                                    baseBean.setCode(Integer.parseInt(NetRespCodeEnum.CODE_SUCCESS.getValue()));
                                } else {
                                    baseBean.setCode(-1);
                                }
                            } else {
                                baseBean.setCode(-1);
                            }

                            baseBean.setData(zipper);
                            return baseBean;
                        });
                    } else {
                        // Wraps the login failure's message and code in a BaseBean, so the caller
                        // checks a single code in both outcomes.
                        return Observable.just(new BaseBean(response.getMessage(), response.getCode()));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe() {
        // Disposing the chain stops any pending login or profile call from reaching the consumers.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
