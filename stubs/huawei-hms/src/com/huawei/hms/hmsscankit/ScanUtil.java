/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Scan Kit's own scanning screen is not here: startScan opens nothing and reports that, so no
 * scan result ever comes back.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    public static final int SUCCESS = 0;
    /** The scanning screen could not be opened: Scan Kit is not on this device. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ERROR_NOT_AVAILABLE;
    }
}
