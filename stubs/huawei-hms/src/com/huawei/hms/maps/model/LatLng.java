/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A point in degrees.
 */
package com.huawei.hms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
