/*
 * A callback that receives a latitude and longitude together with the name of their coordinate
 * system.
 */
package com.cyradex.componentbase.map;

public interface LocationCoordinateListener {
    void onReceiveLocationCoordinate(double latitude, double longitude, String coorType);
}
