package com.cyradex.autoparts.supplier.beans.eventbean;

/** A picture uploaded for an order (the delivery proof): its URL. */
public class UploadEventBean {

    private final String imgUrl;

    public UploadEventBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
