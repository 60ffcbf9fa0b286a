/*
 * Stand-in for the Google Pay API for passes (com.google.android.gms:play-services-pay), which no
 * registry here serves.
 * There is no Google Wallet here: savePasses opens nothing and no result comes back for the
 * request code. No pass is ever saved; the pass it was handed is written to the log.
 */
package com.google.android.gms.pay;

import android.app.Activity;
import android.util.Log;

public class PayClient {

    PayClient() {
    }

    public void savePasses(String json, Activity activity, int requestCode) {
        Log.w("PayClient", "Google Wallet is not available in this build; the pass is not saved: " + json);
    }
}
