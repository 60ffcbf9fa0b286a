/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * The part of the map on screen.
 */
package com.huawei.hms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;
    public final LatLng farLeft;
    public final LatLng nearRight;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
        this.farLeft = latLngBounds == null ? null
                : new LatLng(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude);
        this.nearRight = latLngBounds == null ? null
                : new LatLng(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude);
    }
}
