/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Where the camera looks and how close.
 */
package com.huawei.hms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
