/*
 * Runs the vehicle selection screen's requests through the model. Each request is wrapped in a
 * loading dialog that is shown before the call and hidden when a reply or error arrives while a
 * view is attached. Results go to a view callback for each task. The two VIN lookups report
 * failure through the same callback with a flag that is false for a server rejection and true for
 * a transport error. Destroying the presenter cancels all pending requests.
 */
package com.cyradex.autoparts.supplier.mvp.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.mvp.model.SelectCarModel;
import com.cyradex.autoparts.supplier.mvp.view.SelectCarModelView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectCarModelPresenter extends BaseMvpPresenter<SelectCarModelView> {

    /**
     * Holds the subscriptions for each task; both VIN lookups share one slot in it, so starting
     * one lookup cancels a pending reply from the other.
     */
    private SelectCarModel selectCarModel = new SelectCarModel();


    public void getCarModelByVin(String vinCode) {
        if (getMvpView() != null)
            getMvpView().showDialogLoading(null);

        selectCarModel.getCarModelByVin(vinCode, new Consumer<BaseBean<CarModelInfo>>() {
            @Override
            public void accept(BaseBean<CarModelInfo> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().getCarModelByVinSuccess(bean.getData());
                    } else {
                        // Appending an empty string turns the code into text for the generic
                        // failure callback.
                        getMvpView().onRequestFail(bean.getCode() + "", bean.getMessage());
                        getMvpView().getCarModelByVinFail(false);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e("getCarModelByVin:" + e.getMessage());
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().getCarModelByVinFail(true);
                }
            }
        });
    }

    /**
     * Uses the same dialog and failure handling as the single lookup, but the reply can carry
     * either matched models or sales VIN info.
     */
    public void getCarModelByVin2(String vinCode) {
        if (getMvpView() != null)
            getMvpView().showDialogLoading(null);

        selectCarModel.getCarModelByVin2(vinCode, new Consumer<BaseBean<CarModeInfoAndSalesList>>() {
            @Override
            public void accept(BaseBean<CarModeInfoAndSalesList> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        // A successful reply picks its view callback by content. A non-empty model
                        // list, for example two entries, goes to the model callback along with the
                        // VIN. A null or empty list sends the sales VIN info list instead, passed
                        // on unchecked.
                        List<CarModelInfo> carModelInfos = bean.getData().getVinInfoVOList();
                        if (carModelInfos != null && carModelInfos.size() > 0) {
                            getMvpView().getCarModelByVinSuccess2(vinCode, carModelInfos);
                        } else {
                            getMvpView().getSalesCarSuccess(vinCode, bean.getData().getSalesVinInfoList());
                        }
                    } else {
                        getMvpView().onRequestFail(bean.getCode() + "", bean.getMessage());
                        getMvpView().getCarModelByVinFail(false);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e("getCarModelByVin:" + e.getMessage());
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().getCarModelByVinFail(true);
                }
            }
        });
    }

    public void getVinMatchRecords() {
        if (getMvpView() != null)
            getMvpView().showDialogLoading(null);
        selectCarModel.getVinMatchRecords(new Consumer<BaseBean<List<VinMatchRecordsBean>>>() {
            @Override
            public void accept(BaseBean<List<VinMatchRecordsBean>> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    // A rejected reply only hides the dialog; neither the success nor the failure
                    // callback is called in that case.
                    if (bean.isSuccess())
                        getMvpView().getVinRecordsSuccess(bean.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e("getVinMatchRecords:" + e.getMessage());
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    // Only transport errors reach this failure callback.
                    getMvpView().getVinRecordsFail();
                }
            }
        });
    }

    public void addCarModel(String vinCode, String carinfo) {
        if (getMvpView() != null)
            getMvpView().showDialogLoading(null);
        selectCarModel.addCarModel(vinCode, carinfo, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().addCarModelSuccess();
                    } else {
                        // A rejected save reports the server's code and message but, unlike a
                        // transport error, does not call the add-failure callback.
                        getMvpView().onRequestFail(bean.getCode() + "", bean.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e("addCarModel:" + e.getMessage());
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().addCarModelFail();
                }
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Disposes all three model subscriptions so that no reply reaches the view or the dialog
        // after destroy.
        selectCarModel.unSubscribeAll();
        super.onDestroyPersenter();
    }
}
