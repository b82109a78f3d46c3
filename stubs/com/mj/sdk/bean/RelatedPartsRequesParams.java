package com.mj.sdk.bean;

/**
 * Stand-in for the parts-diagram SDK's related-parts request (a proprietary vendor SDK, not
 * served); MJSdkService sends its fields as JSON.
 */
public class RelatedPartsRequesParams {
    private String imageName;
    private CarInfo carInfo;

    public void setImageName(String imageName) { this.imageName = imageName; }

    public void setCarInfo(CarInfo carInfo) { this.carInfo = carInfo; }
}
