/*
 * Reports whether the device has an active, connected network. It answers false when there is no
 * active network, when that network is not connected, or when the lookup throws; in the last case
 * the exception message is logged.
 */
package ua.com.welnolor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.core.utils.LogUtils;

import ua.com.welnolor.core.modules.application.ApplicationA24;

public class PhoneUtils extends ApplicationA24 {

    private static final String TAG = "PhoneUtils";

    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtils.logt(TAG, e.getMessage());
        }
        return false;
    }
}
