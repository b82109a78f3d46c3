/*
 * Runs vehicle-selection network requests on the RxJava io scheduler and delivers their callbacks
 * on the Android main thread. The requests are: VIN match history, car model lookup by VIN in two
 * response shapes, saving a VIN with car info, and an inquiry-permission check. Each kind of
 * request keeps its Disposable in one field. Every starter disposes the field's earlier
 * subscription through unSubscriber before storing the new one, so a superseded call stops
 * delivering to its callbacks.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectCarModel {


    private Disposable mDisposableGetVinMatchRecords;
    /**
     * Shared by getCarModelByVin and getCarModelByVin2, so starting either lookup cancels a
     * pending lookup of the other kind.
     */
    private Disposable mDisposableGetCarModelByVin;
    private Disposable mDisposableAddCarModel;
    private Disposable mDisposableCheckInquiry;

    public void getVinMatchRecords(Consumer<BaseBean<List<VinMatchRecordsBean>>> onSuccess,
                                   Consumer<Throwable> onError) {
        unSubscriber(mDisposableGetVinMatchRecords);
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
        // observeOn moves onSuccess and onError to the main thread.
        mDisposableGetVinMatchRecords =
                NetWork.getSelectCarModelApi()
                        .getVinMatchRecords()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(onSuccess, onError);
    }

    public void getCarModelByVin(String vin, Consumer<BaseBean<CarModelInfo>> onSuccess,
                                 Consumer<Throwable> onError) {
        unSubscriber(mDisposableGetCarModelByVin);
        mDisposableGetCarModelByVin = NetWork.getSelectCarModelApi()
                .getCarModelByVin(vin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }
    /**
     * Same flow as getCarModelByVin but typed to CarModeInfoAndSalesList; because the disposable
     * is shared, the later of the two calls wins.
     */
    public void getCarModelByVin2(String vin,
                                 Consumer<BaseBean<CarModeInfoAndSalesList>> onSuccess,
                                 Consumer<Throwable> onError) {
        unSubscriber(mDisposableGetCarModelByVin);
        mDisposableGetCarModelByVin = NetWork.getSelectCarModelApi()
                .getCarModelByVin2(vin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }



    public void addCarModel(String vin, String carInfo,
                            Consumer<BaseBean> onSuccess,
                            Consumer<Throwable> onError) {
        unSubscriber(mDisposableAddCarModel);
        // The body holds the keys vin and carInfo; Gson stores a null argument as a JSON null
        // rather than dropping the key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vin", vin);
        jsonObject.addProperty("carInfo", carInfo);
        mDisposableAddCarModel = NetWork.getSelectCarModelApi()
                .addCarModel(RequestBodyFactory.create(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }


    public void requestAllowInquiry(Consumer<BaseBean<Boolean>> onSuccess, Consumer<Throwable> onError) {
        // Like the other methods, this cancels an earlier pending call before starting a new one.
        unSubscriber(mDisposableCheckInquiry);
        // Uses a different API object from the other methods here, with the same io-then-main
        // threading.
        mDisposableCheckInquiry = NetWork.getAllowInquiryApi().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unSubscribeAll() {
        unSubscriber(mDisposableAddCarModel);
        unSubscriber(mDisposableGetCarModelByVin);
        unSubscriber(mDisposableGetVinMatchRecords);
        unSubscriber(mDisposableCheckInquiry);
    }

    /**
     * The null check lets cancellation run before a field's first request. The field keeps its old
     * reference, which the next request overwrites.
     */
    private void unSubscriber(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
