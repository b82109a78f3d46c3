/*
 * Requests suppliers matched to inquiry parts, with one call for several inquiries and one for a
 * single inquiry. Both send the RequestBean as the request body, run on the IO scheduler and
 * deliver on the main thread. The multi call returns a HashMap of string keys to supplier lists,
 * and the single call returns a flat list. Each call has its own Disposable and cancels only its
 * own previous request.
 */
package com.cyradex.autoparts.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * 多条询价单查询匹配的供应商的请求
 * */
class MatchSuppilerModel {
    /**
     * Subscription of the latest multi-match request.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription of the latest single-match request, independent of disposable.
     */
    private var disposable1: Disposable? = null

    /**
     *多条询价单进行匹配供应商
     * @param data 请求参数
     * @param success 成功的回调
     * @param error 异常的回调
     * */
    fun getMultiMatchSupplier(
        data: RequestBean,
        success:Consumer<BaseBean<HashMap<String, ArrayList<AutoSupplierBean>>>>?,
        error:Consumer<Throwable>?
    ){
        // Drops a pending multi-match response so only the newest one reaches success.
        unsubscribe()
        disposable= NetWork.matchSupplierApi.getMultiMatchSupplier(RequestBodyFactory.create(data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success,error)
    }

    /**
     *单条询价单进行匹配供应商
     * @param data 需要匹配的零配件id
     * @param success 成功的回调
     * @param error 异常的回调
     * */
    fun getSingleMatchSupplier(
        data: RequestBean,
        success:Consumer<BaseBean<ArrayList<AutoSupplierBean>>>?,
        error:Consumer<Throwable>?
    ){
        // Drops only the previous single-match request; a multi-match request keeps running.
        unsubscribe1()
        disposable1= NetWork.matchSupplierApi.getSingleMatchSupplier(RequestBodyFactory.create(data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success,error)
    }

    /**
     * Does nothing when no request was made or it is already disposed.
     */
    fun unsubscribe(){
        disposable?.apply {
            if (!isDisposed){
                dispose()
            }
        }
    }
    fun unsubscribe1(){
        disposable1?.apply {
            if (!isDisposed){
                dispose()
            }
        }
    }

}
