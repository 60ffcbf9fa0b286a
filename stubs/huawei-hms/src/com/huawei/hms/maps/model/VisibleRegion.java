/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * The part of the map on screen.
 */
package com.huawei.hms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
