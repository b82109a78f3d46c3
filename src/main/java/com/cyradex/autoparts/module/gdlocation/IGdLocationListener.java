/*
 * Callback pair that receives either a location info result or a failure with a numeric code and a
 * message.
 */
package com.cyradex.autoparts.module.gdlocation;

public interface IGdLocationListener {
    void gdLocationReceive(GdLocationInfo gdLocationInfo);
    void onFail(int code,String errorMsg);
}
