/*
 * Wraps the vehicle-selection network calls: past VIN match records, two VIN lookups with
 * different result shapes, and saving a VIN with its car info. Each call disposes its previous
 * subscription first, runs on an IO thread and delivers on the Android main thread. subscribeOn
 * takes effect wherever it sits in the chain, so listing it after observeOn does not change this.
 */
package com.cyradex.autoparts.supplier.mvp.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.supplier.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectCarModel {

    private Disposable mDisposableGetVinMatchRecords;
    /**
     * Shared by both VIN lookups, so starting either one cancels a pending call of the other as
     * well as of itself.
     */
    private Disposable mDisposableGetCarModelByVin;
    private Disposable mDisposableAddCarModel;


    public void getVinMatchRecords(Consumer<BaseBean<List<VinMatchRecordsBean>>> consumer,
                                   Consumer<Throwable> errorThrowable) {
        unSubscriber(mDisposableGetVinMatchRecords);
        mDisposableGetVinMatchRecords = NetWork.getSelectCarModelApi().getVinMatchRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(consumer, errorThrowable);
    }


    public void getCarModelByVin2(String vinCode, Consumer<BaseBean<CarModeInfoAndSalesList>> consumer,
                                  Consumer<Throwable> errorThrowable) {
        unSubscriber(mDisposableGetCarModelByVin);
        mDisposableGetCarModelByVin = NetWork.getSelectCarModelApi().getCarModelByVin2(vinCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(consumer, errorThrowable);
    }


    public void getCarModelByVin(String vinCode, Consumer<BaseBean<CarModelInfo>> consumer,
                                 Consumer<Throwable> errorThrowable) {
        unSubscriber(mDisposableGetCarModelByVin);
        mDisposableGetCarModelByVin = NetWork.getSelectCarModelApi().getCarModelByVin(vinCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(consumer, errorThrowable);
    }

    /**
     * Builds a JSON body from the VIN and the car info string as given; this method does not check
     * or parse either value.
     */
    public void addCarModel(String vinCode, String carinfo, Consumer<BaseBean> consumer,
                            Consumer<Throwable> errorThrowable) {
        unSubscriber(mDisposableAddCarModel);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vin", vinCode);
        jsonObject.addProperty("carInfo", carinfo);
        mDisposableAddCarModel = NetWork.getSelectCarModelApi().addCarModel(RequestBodyFactory.create(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(consumer, errorThrowable);

    }

    /**
     * Cancels all three held subscriptions so that no consumer passed in earlier runs afterwards;
     * the presenter calls it on destroy.
     */
    public void unSubscribeAll() {
        unSubscriber(mDisposableAddCarModel);
        unSubscriber(mDisposableGetCarModelByVin);
        unSubscriber(mDisposableGetVinMatchRecords);
    }

    /**
     * Does nothing for a field never assigned, or for a call that already finished or was
     * cancelled.
     */
    private void unSubscriber(Disposable disposable) {
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
