/*
 * Stand-in for Huawei AppGallery Connect (agconnect-core), which no registry here serves.
 * The older config reader: no agconnect-services.json is bundled, so every value is null.
 */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
