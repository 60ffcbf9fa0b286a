/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Screen-to-map mapping; with nothing drawn the visible region is the empty region at 0,0.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public class Projection {

    Projection() {
    }

    public VisibleRegion getVisibleRegion() {
        LatLng origin = new LatLng(0.0, 0.0);
        return new VisibleRegion(new LatLngBounds(origin, origin));
    }
}
