/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A marker added to a map.
 */
package com.huawei.hms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /** Takes the marker off its map; the stand-in's map draws nothing, so there is nothing to take off. */
    public void remove() {
    }
}
