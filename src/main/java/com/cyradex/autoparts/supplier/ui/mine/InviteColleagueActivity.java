/*
 * Shows the current user's invite code. On creation the screen asks the invite endpoint once on an
 * IO thread and handles the result on the main thread. A successful response puts the returned
 * code into the text view, an unsuccessful one toasts the server message, and a transport error
 * toasts a generic failure and logs it. The subscription is kept so that onDestroy can cancel a
 * request still in flight.
 */
package com.cyradex.autoparts.supplier.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.me.UserInviteBean;
import com.cyradex.autoparts.supplier.network.NetWork;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InviteColleagueActivity extends BaseActivityWithBack {
    private Disposable mDisposable;
    private TextView mInviteCodeView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_colleague);
        initView();
        // Looked up before subscribing, so the success callback, which runs later on the main
        // thread, has the view to write into.
        mInviteCodeView = findViewById(R.id.tv_yaoqingma);
        mDisposable = NetWork.getUserInviteApi().getUserInvite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseBean<UserInviteBean>>() {
                            @Override
                            public void accept(BaseBean<UserInviteBean> bean) throws Exception {
                                if (bean.isSuccess()){
                                    mInviteCodeView.setText(bean.getData().getInviteCode());
                                }else{
                                    ToastMan.show("请求错误："+bean.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastMan.show("请求失败");
                                Logger.e("error："+throwable.getMessage());
                            }
                        }
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from touching a destroyed activity; the isDisposed check
        // skips a subscription that is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
}
