/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A batch of locations, oldest first.
 */
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
