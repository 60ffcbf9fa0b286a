/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Reports HMS Core as missing on every device, as the real check does where HMS Core is not
 * installed; its error dialog only says so. It never reports HMS as available.
 */
package com.huawei.hms.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class HuaweiApiAvailability {

    /** Same code as ConnectionResult.SERVICE_MISSING: the service is not on this device. */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("HMS Core is not available on this device (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
