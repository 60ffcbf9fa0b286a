/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * An empty fragment where the Huawei map would be. With no HMS map service there is no map, so
 * getMapAsync never calls back.
 */
package com.huawei.hms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // No map service: the callback is never called.
    }
}
