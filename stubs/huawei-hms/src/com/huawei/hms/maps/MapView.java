/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * An empty view where the Huawei map would be. With no HMS map service there is no map, so
 * getMapAsync never calls back.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // No map service: the callback is never called.
    }
}
