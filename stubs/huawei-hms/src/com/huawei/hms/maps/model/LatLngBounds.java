/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A rectangle of the map given by its south-west and north-east corners.
 */
package com.huawei.hms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
