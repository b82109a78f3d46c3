/*
 * Issues supplier-management requests on the io scheduler with results on the main thread:
 * deleting a supplier, loading organisation brands and loading a page of suppliers. Four
 * Disposable fields each track one kind of request. Every starter disposes its field before
 * storing a new subscription, and unsubscribeAll disposes all four.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.me.CommonSupplierBean;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SupplierManagementModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;

    // Only cancels a pending request; no new request is started.
    public void request(Consumer<BaseBean<ArrayList<SupplierBean>>> onSuccess, Consumer<Throwable>onError) {
        unsubscribe(mDisposable);
    }

    public void deleteItem(String classsCode,Consumer<BaseBean>onSuccess,Consumer<Throwable>onError) {
        unsubscribe(mDisposable2);
        // The classsCode argument is sent as the value of the body's orgId key.
        mDisposable2=NetWork.getSupplierManaementApi().delete(RequestBodyFactory.create("orgId",classsCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    /**
     * The parameter shadows the field mDisposable, so this acts only on the argument passed in.
     * The null check lets it run before any request has been made.
     */
    public void  unsubscribe(Disposable mDisposable){
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void unsubscribeAll(){
        unsubscribe(mDisposable);
        unsubscribe(mDisposable2);
        unsubscribe(mDisposable3);
        unsubscribe(mDisposable4);
    }

    public void getOrgaBramds(Consumer<BaseBean<List<OrgaBrandBean>>>onSuccess,Consumer<Throwable>onError){
        unsubscribe(mDisposable3);
        mDisposable3=NetWork.getSupplierManaementApi().
                getOrgaBrands().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getSupplierList(int pageNum,int pageSize,String orgIds,Consumer<BaseBean<BasePageBean<CommonSupplierBean>>>onSuccess
            ,Consumer<Throwable>onError){
        unsubscribe(mDisposable4);
        // The arguments are reordered to the API's orgIds, pageNum, pageSize order. For example,
        // getSupplierList(1, 20, orgIds) calls the API with (orgIds, 1, 20).
        mDisposable4=NetWork.getSupplierManaementApi().getSupplierList(orgIds,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }
}
