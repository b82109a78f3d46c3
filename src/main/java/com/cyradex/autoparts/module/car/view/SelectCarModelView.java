/*
 * Declares the callbacks a presenter uses to report results back to the car-model selection
 * screen. These cover VIN lookups (one model, several models, or failure), an inquiry-permission
 * check, sales-car data, VIN match records and adding a car model, most as success/failure pairs.
 */
package com.cyradex.autoparts.module.car.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import java.util.ArrayList;
import java.util.List;

public interface SelectCarModelView extends BaseMvpView {

    void getCarModelByVinSuccess(String vin, CarModelInfo carModelInfo);

    /**
     * Second VIN success callback, carrying a list of candidate models instead of a single one.
     */
    void getCarModelByVinSuccess2(String vin, List<CarModelInfo> carModelInfoList);

    void getCarModelByVinFail(boolean isSmart);

    void checkInquiryPerSuccess(boolean havePermission);

    void checkInquiryPerFail();

    void getSalesCarSuccess(String vin, ArrayList<SalesVINInfoBean> list);

    void getVinRecordsSuccess(List<VinMatchRecordsBean> infoList);

    void getVinRecordsFail();

    void addCarModelSuccess();

    void addCarModelFail();
}
