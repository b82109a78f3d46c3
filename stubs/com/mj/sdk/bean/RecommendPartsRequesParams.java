package com.mj.sdk.bean;

import java.util.List;

/**
 * Stand-in for the parts-diagram SDK's recommended-parts request (a proprietary vendor SDK, not
 * served); MJSdkService sends its fields as JSON.
 */
public class RecommendPartsRequesParams {
    private boolean containOperation;
    private String context;
    private List<SelectionInfo> selectedPartNameList;
    private CarInfo carInfo;

    public void setContainOperation(boolean containOperation) { this.containOperation = containOperation; }

    public void setContext(String context) { this.context = context; }

    public void setSelectedPartNameList(List<SelectionInfo> selectedPartNameList) { this.selectedPartNameList = selectedPartNameList; }

    public void setCarInfo(CarInfo carInfo) { this.carInfo = carInfo; }
}
