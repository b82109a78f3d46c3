/*
 * Sends the car-model screen's five requests through one shared SelectCarModel and reports their
 * outcomes to the attached SelectCarModelView. Each request method shows a loading dialog and
 * passes a success consumer and an error consumer to the model. Either consumer then hides the
 * dialog and calls the matching view method. Every view call is guarded by a null check on
 * getMvpView, because a consumer can run after the view has been detached. onDestroyPersenter
 * calls the model's unSubscribeAll before the base teardown.
 */
package com.cyradex.autoparts.module.car.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.model.SelectCarModel;
import com.cyradex.autoparts.module.car.view.SelectCarModelView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectCarModelPresenter extends BaseMvpPresenter<SelectCarModelView> {
  private SelectCarModel selectCarModel = new SelectCarModel();

  /**
   * Looks up the car model for one VIN and passes vinCode back to the view on success.
   * getCarModelByVinFail gets false when the server answered unsuccessfully, after onRequestFail
   * has shown its code and message. It gets true when the error consumer received a throwable.
   */
  public void getCarModelByVin(final String vinCode) {
    if (getMvpView() != null) {
      getMvpView().showDialogLoading(null);
    }
    selectCarModel.getCarModelByVin(vinCode,new Consumer<BaseBean<CarModelInfo>>() {
      @Override
      public void accept(BaseBean<CarModelInfo> baseBean) throws Exception {
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          if(baseBean.isSuccess()) {
            getMvpView().getCarModelByVinSuccess(vinCode,baseBean.getData());
          } else {
            getMvpView().onRequestFail(baseBean.getCode(),baseBean.getMessage());
            getMvpView().getCarModelByVinFail(false);
          }
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        Logger.e("getCarModelByVin:"+throwable.getMessage());
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          getMvpView().getCarModelByVinFail(true);
        }
      }
    });
  }

  /**
   * Variant whose response holds two lists. A non-empty vinInfoVOList goes to
   * getCarModelByVinSuccess2, while a null or zero-size one sends salesVinInfoList, as it is, to
   * getSalesCarSuccess. For example, a response with 0 VIN entries and 3 sales entries takes the
   * sales path. Failures are handled the same way as in getCarModelByVin.
   */
  public void getCarModelByVin2(final String vinCode) {
    if (getMvpView() != null) {
      getMvpView().showDialogLoading(null);
    }
    selectCarModel.getCarModelByVin2(vinCode,new Consumer<BaseBean<CarModeInfoAndSalesList>>() {
      @Override
      public void accept(BaseBean<CarModeInfoAndSalesList> baseBean) throws Exception {
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          if(baseBean.isSuccess()) {
            List<CarModelInfo> carModelInfoList = baseBean.getData().getVinInfoVOList();
            if (carModelInfoList != null && carModelInfoList.size() > 0) {
              getMvpView().getCarModelByVinSuccess2(vinCode,carModelInfoList);
            } else {
              getMvpView().getSalesCarSuccess(vinCode, baseBean.getData().getSalesVinInfoList());
            }
          } else {
            getMvpView().onRequestFail(baseBean.getCode(),baseBean.getMessage());
            getMvpView().getCarModelByVinFail(false);
          }
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        Logger.e("getCarModelByVin:"+throwable.getMessage());
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          getMvpView().getCarModelByVinFail(true);
        }
      }
    });
  }

  /**
   * Loads the VIN match history. An unsuccessful response only hides the dialog and calls no view
   * method, and only a thrown error reaches getVinRecordsFail.
   */
  public void getVinMatchRecords() {
    if (getMvpView() != null) {
      getMvpView().showDialogLoading(null);
    }
    selectCarModel.getVinMatchRecords(new Consumer<BaseBean<List<VinMatchRecordsBean>>>() {
      @Override
      public void accept(BaseBean<List<VinMatchRecordsBean>> listBaseBean) throws Exception {
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          if(listBaseBean.isSuccess()) {
            getMvpView().getVinRecordsSuccess(listBaseBean.getData());
          }
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        Logger.e("getVinMatchRecords:"+throwable.getMessage());
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          getMvpView().getVinRecordsFail();
        }
      }
    });
  }

  /**
   * Asks whether inquiry is allowed and passes the response's Boolean straight to
   * checkInquiryPerSuccess. As with the records request, an unsuccessful response gives no view
   * callback, and a throwable calls checkInquiryPerFail.
   */
  public void checkInquiryPer() {
    if (getMvpView() != null) {
      getMvpView().showDialogLoading(null);
    }
    selectCarModel.requestAllowInquiry(new Consumer<BaseBean<Boolean>>() {
      @Override
      public void accept(BaseBean<Boolean> booleanBaseBean) throws Exception {
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          if (booleanBaseBean.isSuccess()) {
            getMvpView().checkInquiryPerSuccess(booleanBaseBean.getData());
          }
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        Logger.e("getVinMatchRecords:"+throwable.getMessage());
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          getMvpView().checkInquiryPerFail();
        }
      }
    });
  }

  /**
   * Saves the car model given by vin and indexCode. An unsuccessful response goes only to
   * onRequestFail, and addCarModelFail is called only for a thrown error.
   */
  public void addCarModel(String vin, String indexCode) {
    if(getMvpView() != null) {
      getMvpView().showDialogLoading(null);
    }
    selectCarModel.addCarModel(vin, indexCode, new Consumer<BaseBean>() {
      @Override
      public void accept(BaseBean baseBean) throws Exception {
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          if(baseBean.isSuccess()) {
            getMvpView().addCarModelSuccess();
          } else {
            getMvpView().onRequestFail(baseBean.getCode() , baseBean.getMessage());
          }
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        Logger.e("addCarModel:"+throwable.getMessage());
        if (getMvpView() != null) {
          getMvpView().hideDialogLoading();
          getMvpView().addCarModelFail();
        }
      }
    });
  }

  @Override
  public void onDestroyPersenter() {
    // The model is shared by all five request methods, so this single call covers each of them.
    selectCarModel.unSubscribeAll();
    super.onDestroyPersenter();
  }
}
