/*
 * Stand-in for Huawei AppGallery Connect (agconnect-core), which no registry here serves.
 * The app's agconnect-services.json values; none is bundled, so every value is null.
 */
package com.huawei.agconnect;

public class AGConnectOptions {

    AGConnectOptions() {
    }

    public String getString(String path) {
        return null;
    }
}
