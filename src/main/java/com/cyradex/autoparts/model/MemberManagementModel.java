/*
 * Wraps two member-management network calls, a paged member search and a member status change, as
 * RxJava chains that run the request on the IO scheduler and deliver onSuccess or onError on the
 * Android main thread. Each kind of call owns one Disposable field, and starting a call disposes
 * the earlier subscription in that field first, so only the latest request of each kind reaches
 * its consumers. The two unsubscribe methods are public so an owner can stop pending callbacks of
 * either kind on its own.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.me.MemberManagementBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MemberManagementModel {

    /**
     * Subscription of the latest member list request; null until request is first called.
     */
    private Disposable mDisposable;

    /**
     * Subscription of the latest status change, kept apart from mDisposable so a list refresh
     * doesn't cancel a status change still in flight.
     */
    private Disposable mDisposable2;

    public void request(int pageNum, int pageSize, String keyword,
                        Consumer<BaseBean<BasePageBean<MemberManagementBean>>> onSuccess, Consumer<Throwable> onError){

        // Drops the earlier search so an older, slower page can't reach onSuccess after a newer
        // one, e.g. a new keyword typed while page 1 of the old keyword is still loading.
        unsubscribe();

        // The keyword travels in the request body under phoneOrName, while pageNum and pageSize
        // are passed to the API call as separate arguments.
        mDisposable = NetWork.getMemberManagementApi().getMemberList(pageNum,pageSize,
                RequestBodyFactory.create("phoneOrName",keyword))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void changeMember(String id,int status,
                        Consumer<BaseBean<Boolean>> onSuccess, Consumer<Throwable> onError){

        unsubscribe2();

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userId",id);
        // status is added as a JSON number and userId as a string.
        jsonObject.addProperty("status",status);

        mDisposable2 = NetWork.getMemberManagementApi().changeMemberStatus(RequestBodyFactory.create(jsonObject))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // The null check covers a call before any request was made; the isDisposed check makes
        // repeated calls harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 取消订阅2
     */
    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
