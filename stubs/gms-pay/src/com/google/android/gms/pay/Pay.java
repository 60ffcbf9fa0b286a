/*
 * Stand-in for the Google Pay API for passes (com.google.android.gms:play-services-pay), which no
 * registry here serves.
 * Hands out a PayClient with no Google Wallet behind it.
 */
package com.google.android.gms.pay;

import android.app.Activity;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient();
    }
}
