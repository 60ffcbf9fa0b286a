/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Receives location updates; the app overrides onLocationResult.
 */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
