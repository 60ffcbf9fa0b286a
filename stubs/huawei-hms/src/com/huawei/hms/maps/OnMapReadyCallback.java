/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 */
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
