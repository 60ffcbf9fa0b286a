/*
 * Stand-in for Huawei AppGallery Connect (agconnect-core), which no registry here serves.
 * Builds the options of an app that has no agconnect-services.json: every value is null.
 */
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return new AGConnectOptions();
    }
}
