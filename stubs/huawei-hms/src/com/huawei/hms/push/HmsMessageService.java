/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A plain Service with the push callbacks the app overrides. Nothing calls them here, since no
 * push service delivers tokens or messages.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
