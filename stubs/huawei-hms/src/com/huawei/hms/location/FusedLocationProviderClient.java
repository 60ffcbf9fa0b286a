/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Without HMS Core every call fails with an ApiException: there is no last location and no
 * updates ever come.
 */
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Task.failed(notAvailable());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.failed(notAvailable());
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.failed(notAvailable());
    }

    private static ApiException notAvailable() {
        return new ApiException(HuaweiApiAvailability.SERVICE_MISSING, "HMS Core location is not available");
    }
}
