/*
 * Fetches, stores and resends the Huawei push token through a callback, keeping the token and the
 * time it was last sent in default shared preferences. getGcmId fetches a fresh token on a
 * background thread, hands it to the callback and stores it only when the callback reports
 * success. newGcmId resends the stored token once it is older than UPGRADE_TIME. Both share the
 * two preference keys with HMSReceiver.onNewToken, which writes a new token and drops its time.
 * Neither method waits for its thread, so results appear only through the callback, the
 * preferences and bus events.
 */
package com.example.core.notification.huawei;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.example.core.bus.Bus;
import com.example.core.notification.FCMTokenHelper;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

public class HMSHelper {

    public static final String PROP_REG_ID = "gcm_token";
    /**
     * Preference key for the time, in currentTimeMillis, at which the stored token was last sent;
     * a missing value reads as 0.
     */
    public static final String PROP_GCM_REG_TIME = "prop_reg_id";
    private static final String PROP_APP_VERSION = "prop_app_version";
    /**
     * 25 * 60 * 1000 = 1,500,000 ms, or 25 minutes: the minimum age before newGcmId resends a
     * stored token, and the wait before getGcmId retries after an ApiException.
     */
    private static final long UPGRADE_TIME = 25 * 60 * 1000;
    private static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    private Context ctx;

    private SharedPreferences preferences;

    public HMSHelper(Context ctx){
        this.ctx = ctx;
        preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Storing the current time with the token means newGcmId will not resend it during the next
     * UPGRADE_TIME.
     */
    public void saveGCMToken(String token){
        preferences.edit()
                .putString(PROP_REG_ID, token)
                .putLong(PROP_GCM_REG_TIME, System.currentTimeMillis())
                .apply();
    }

    public void newGcmId(FCMTokenHelper.GcmRegCallback callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String gcmRegId = preferences.getString(PROP_REG_ID, "");
                    Log.d("G.C.M", "Device registered, registration ID=" + gcmRegId);

                    long timeRegId = preferences.getLong(PROP_GCM_REG_TIME, 0);

                    // A missing time reads as 0, so a token stored by onNewToken passes at once.
                    // Example: a token last sent 20 minutes ago gives 1,200,000 ms, under
                    // 1,500,000, so nothing is sent.
                    if(gcmRegId != null && !gcmRegId.isEmpty() && System.currentTimeMillis() - timeRegId > UPGRADE_TIME) {
                        Boolean successSend = callback.onRegSuccess(gcmRegId);
                        if (successSend) {
                            // Rewriting the same token only restarts the UPGRADE_TIME window.
                            preferences.edit()
                                    .putString(PROP_REG_ID, gcmRegId)
                                    .putLong(PROP_GCM_REG_TIME, System.currentTimeMillis())
                                    .apply();
                            Log.d("G.C.M", "sent");
                        } else {
                            Log.d("G.C.M", "not sent");
                        }
                    }

                } catch (Exception ex) {
                    // Any exception, including one thrown by the callback, clears both keys and
                    // posts NewTokenEvent on the bus.
                    preferences.edit().remove(PROP_REG_ID).apply();
                    preferences.edit().remove(PROP_GCM_REG_TIME).apply();
                    Bus.getInstance().post(new NewTokenEvent());
                }
            }
        }.start();
    }

    public void getGcmId(boolean forceUpdate, FCMTokenHelper.GcmRegCallback callback) {
        // The token is cleared before the thread starts, so a newGcmId call made in the meantime
        // finds an empty token and sends nothing.
        if(forceUpdate){
            preferences.edit()
                    .putString(PROP_REG_ID, "")
                    .putLong(PROP_GCM_REG_TIME, 0)
                    .apply();
        }

        new Thread() {
            @Override
            public void run() {
                try {

                    AGConnectServicesConfig agConnectServicesConfig = AGConnectServicesConfig.fromContext(ctx);
                    // The app id from the AppGallery Connect config keys the token request;
                    // getToken is a blocking call, which is why it runs on its own thread.
                    String appId = agConnectServicesConfig.getString("client/app_id");
                    String token = HmsInstanceId.getInstance(ctx).getToken(appId, "HCM");

                    // An empty token ends the thread without calling the callback or touching the
                    // preferences.
                    if(token.isEmpty()) return;


                    String oldToken = preferences.getString(PROP_REG_ID, "");

                    Log.d("G.C.M", "Device registered, registration ID=" + token);
                    Log.d("G.C.M", "old: " + oldToken + " new: " + token);

                    long timeRegId = preferences.getLong(PROP_GCM_REG_TIME, 0);

                    // The callback runs for every non-empty token, even one equal to the stored
                    // value; oldToken is only logged.
                    Boolean successSend = callback.onRegSuccess(token);
                    if (successSend) {
                        preferences.edit()
                                .putString(PROP_REG_ID, token)
                                .putLong(PROP_GCM_REG_TIME, System.currentTimeMillis())
                                .apply();
                        Log.d("G.C.M", "sent");
                    } else {
                        Log.d("G.C.M", " not sent");
                    }
                } catch (ApiException ex) {
                    // On ApiException the stored values are dropped and, after UPGRADE_TIME, the
                    // whole fetch starts again on a new thread with the same arguments.
                    preferences.edit().remove(PROP_REG_ID).apply();
                    preferences.edit().remove(PROP_GCM_REG_TIME).apply();
                    try {
                        Thread.sleep(UPGRADE_TIME);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    getGcmId(forceUpdate, callback);
                }
            }
        }.start();
    }
}
