/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Entry point of HMS location: gives a client that has no location service behind it.
 */
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
