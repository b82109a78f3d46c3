/*
 * Callbacks for choosing a car model by VIN: lookup results, saved VIN match records, adding a
 * model, and sales vehicle data paired with a model string.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import java.util.ArrayList;
import java.util.List;

public interface SelectCarModelView extends BaseMvpView {
    void getCarModelByVinSuccess(CarModelInfo carModelInfo);

    /**
     * This second success variant returns the VIN argument together with a list of models, while
     * the first delivers a single CarModelInfo.
     */
    void getCarModelByVinSuccess2(String vin, List<CarModelInfo> carModelInfoList);

    void getCarModelByVinFail(boolean bool);

    void getVinRecordsSuccess(List<VinMatchRecordsBean> list);

    void getVinRecordsFail();

    void addCarModelSuccess();

    void addCarModelFail();

    void getSalesCarSuccess(String carModel, ArrayList<SalesVINInfoBean> salesVIN);
}
