/*
 * Receives Huawei push messages and tokens. onNewToken stores each new token so that HMSHelper
 * resends it. onMessageReceived builds a local notification from the message's data map when the
 * app is not in the foreground or the data asks for it. While the app runs, it also broadcasts a
 * "receive_notification_filter" intent whose extras depend on the data's action. A shown
 * notification opens a deep-link activity and posts UpdatedCardsEvent or UpdatedBalanceEvent on
 * the bus, and notifyNotification delays it by two seconds when it follows the previous one within
 * two seconds.
 */
package com.example.core.notification.huawei;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.core.App;
import com.example.core.R;
import com.example.core.bus.Bus;
import com.example.core.bus.event.UpdatedBalanceEvent;
import com.example.core.bus.event.UpdatedCardsEvent;
import com.example.core.notification.NotificationUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class HMSReceiver extends HmsMessageService {

    /**
     * Elapsed-realtime ms of the last scheduled or posted notification; 0 means none yet.
     * notifyNotification reads it, and writes it both directly and from main-looper callbacks.
     */
    private Long sendNotificationTime = 0L;
    private static final String TAG = "PushDemoLog";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Dropping the sent time makes HMSHelper.newGcmId read 0, so it resends this token on its
        // next call.
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove(HMSHelper.PROP_GCM_REG_TIME).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(HMSHelper.PROP_REG_ID, token).apply();

        Log.d("HMS NULL", "🔥" + token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("HMS NULL", "🔥 HMS ЗАПУЩЕН");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("HMS NULL", "💀 HMS УБИТ системой");
    }

    // Этот метод будет вызываться, когда приходит новое сообщение от бэкенда
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Map<String, String> dataMap = message.getDataOfMap();
        Log.d("HMS NULL", printNotification(message.getNotification()));
        Log.d("HMS NULL DATA", message.getData());

        // isBackgroundRunningService returns true when no foreground process lists this package,
        // so a notification is built when the app is in the background or the data sets
        // showIsForeground to "true".
        if (isBackgroundRunningService(this) || "true".equals(dataMap.get("showIsForeground"))){
            setNotifyParam(dataMap);
        }

        Intent intent = null;
        String action = dataMap.get("action");
        // The broadcast goes out only while App.isAppRunning() and the message has an action,
        // whether or not a notification was built.
        if(App.isAppRunning() && action != null){
            // Every branch uses the same broadcast action but sets different extras.
            // "openPEAccount" sends key as keyFop, and the three support actions send key plus the
            // action under "fastCashFop". "fopSignature" sends keyFopSignature, "vc"/"cardslist"
            // send the action under "vc", and "com" sends the message id as communication_id. The
            // first three kinds need a "key" entry; an unmatched action leaves intent null, and
            // nothing is sent.
            if ("openPEAccount".equals(action) && dataMap.containsKey("key")) {
                String keyFop = dataMap.get("key");
                intent = new Intent();
                intent.setAction("receive_notification_filter");
                intent.putExtra("keyFop", keyFop);
            }else if (("fastCashFop".equals(action) || "stateSupportCard".equals(action) || "partPayment".equals(action)) && dataMap.containsKey("key")) {
                String keyFop = dataMap.get("key");
                intent = new Intent();
                intent.setAction("receive_notification_filter");
                intent.putExtra("key", keyFop);
                intent.putExtra("fastCashFop", action);
            }else if ("fopSignature".equals(action) && dataMap.containsKey("key")) {
                String keyFop = dataMap.get("key");
                intent = new Intent();
                intent.setAction("receive_notification_filter");
                intent.putExtra("keyFopSignature", keyFop);
            }else if("vc".equals(action) || "cardslist".equals(action)){
                intent = new Intent();
                intent.setAction("receive_notification_filter");
                intent.putExtra("vc", action);
            }else if("com".equals(action)){
                String communication_id = dataMap.get("id");
                intent = new Intent();
                intent.setAction("receive_notification_filter");
                intent.putExtra("communication_id", communication_id);
                intent.putExtra("com", action);
            }

            if(intent != null)sendBroadcast(intent);
        }

    }

    private String printNotification(RemoteMessage.Notification notification) {
        // Builds a multi-line string for logging only; a message without a notification part
        // yields a fixed text.
        if (notification == null) return " Notification is null";

        return " Notification{ \n" +
                "channelId=" + notification.getChannelId() +
                ", \ntitle=" + notification.getTitle() +
                ", \nbody=" + notification.getBody() +
                ", \nicon=" + notification.getIcon() +
                ", \nimageUrl=" + notification.getImageUrl() +
                ", \nsound=" + notification.getSound() +
                ", \ntag=" + notification.getTag() +
                ", \ncolor=" + notification.getColor() +
                ", \nclickAction=" + notification.getClickAction() +
                ", \nchannelId=" + notification.getChannelId() +
                ", \nlink=" + notification.getLink() +
                ", \nticker=" + notification.getTicker() +
                ", \nvisibility=" + notification.getVisibility() +
                ", \nlightSettings=" + notification.getLightSettings() +
                '}';
    }

    private void setNotifyParam(Map<String, String> dataMap) {

        Log.d("HMS NULL", dataMap.toString());

        String channel = dataMap.get("android_channel_id");
        String title = dataMap.get("title");
        // body falls back to description when absent; without both a title and a body no
        // notification is shown, and the badge count is always 0 from here.
        String body = dataMap.get("body") == null ? dataMap.get("description") : dataMap.get("body");
        String cardhash = dataMap.get("cardhash");
        String key = dataMap.get("key");
        String action = dataMap.get("action");

        if (title != null && body != null)
            showNotification(HMSReceiver.this, dataMap.get("id"), title, body, cardhash, key, channel, action, 0);
    }

    /**
     * A numeric id is used as is; a missing or non-numeric id gets a random positive value.
     * The id is both the request code and the notification id, so a later message with the same id
     * replaces the earlier notification and, through FLAG_UPDATE_CURRENT, its intent extras.
     */
    private void showNotification(Context context, String id, String title, String body, String cardhash, String key, String channel, String action, int badge) {
        int iUniqueId = 0;
        if (id != null && !id.isEmpty()) {
            try {
                iUniqueId = Integer.parseInt(id);
            } catch (final NumberFormatException e) {
                iUniqueId = getIdNotify();
            }
        } else {
            iUniqueId = getIdNotify();
        }

        Intent appIntent = new Intent();
        // The explicit component targets a fixed deep-link activity; force_update and the message
        // fields travel as extras.
        appIntent.setComponent(new ComponentName("ua.com.welnolor", "ua.com.welnolor.core.modules.deepLink.DeepLinkActivity"));
        appIntent.putExtra("force_update", true);


        appIntent.putExtra("cardhash", cardhash);
        // For "com" the message id goes out as communication_id and key is left out; every other
        // action carries key instead.
        if("com".equals(action)){
            appIntent.putExtra("communication_id", id);
        }else{
            appIntent.putExtra("key", key);
        }
        appIntent.putExtra("action", action);
        // FLAG_ONE_SHOT lets the intent fire once, FLAG_UPDATE_CURRENT replaces the extras of an
        // existing PendingIntent with the same request code, and FLAG_IMMUTABLE declares the
        // mutability that Android 12 targets require.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, /*Request code*/ iUniqueId, appIntent, flags);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        String selectedChannel = prepareChannel(channel);
        // Only transaction_channel gets no badge icon.
        int typeBadge = "transaction_channel".equals(selectedChannel) ? NotificationCompat.BADGE_ICON_NONE : NotificationCompat.BADGE_ICON_SMALL;

        NotificationCompat.Builder builder;

        // From Android 8 the sound belongs to the channel, so only the older branch sets it on the
        // builder, using the channel mapped by NotificationUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            builder = new NotificationCompat.Builder(context, selectedChannel);

            builder.setSmallIcon(R.drawable.ic_abank_notification)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pendingIntent)
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setBadgeIconType(typeBadge)
                    .setNumber(badge)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        } else {
            Uri soundUri = NotificationUtils.getSoundUri(this.getPackageName(), NotificationUtils.Channel.getByChannelId(selectedChannel));
            builder = new NotificationCompat.Builder(context, selectedChannel);

            builder.setSmallIcon(R.drawable.ic_abank_notification)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pendingIntent)
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setBadgeIconType(typeBadge)
                    .setNumber(badge)
                    .setSound(soundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        }

        Notification notification = builder.build();

        // Without POST_NOTIFICATIONS nothing is posted and no bus event is sent; the built
        // notification is dropped.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notifyNotification(notificationManager, iUniqueId, notification);

            // A "com" message posts UpdatedCardsEvent; every other action posts
            // UpdatedBalanceEvent with the card hash, which is null when the data has none.
            if ("com".equals(action)) {
                Bus.getInstance().post(new UpdatedCardsEvent());
            } else {
                Bus.getInstance().post(new UpdatedBalanceEvent(cardhash));
            }
        }
    }

    /**
     * Example: a notification at 0 ms is posted at once. One at 1,500 ms is within 2,000 ms, so it
     * is posted at 3,500 ms on the main looper, and the stored time moves to 1,500 and then to
     * 3,500. A third one at 1,800 ms is also deferred, to 3,800 ms.
     */
    private void notifyNotification(@NonNull NotificationManagerCompat notificationManager, int idNotify, @NonNull Notification notification) {
        long timeNotification = SystemClock.elapsedRealtime();
        if (sendNotificationTime != 0 && (timeNotification - sendNotificationTime) <= 2000) {
            // The time is stamped both when scheduling and when the delayed post runs, so each
            // message in a burst is deferred rather than dropped.
            this.sendNotificationTime = SystemClock.elapsedRealtime();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendNotificationTime = SystemClock.elapsedRealtime();
                    notificationManager.notify(idNotify, notification);
                }
            }, 2000);
        } else {
            this.sendNotificationTime = SystemClock.elapsedRealtime();
            notificationManager.notify(idNotify, notification);
        }
    }


    /**
     * Returns false as soon as a process at IMPORTANCE_FOREGROUND lists this package; a null
     * ActivityManager, a null process list or no match all give true.
     */
    private Boolean isBackgroundRunningService(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> aps = am.getRunningAppProcesses();
            if (aps != null) {
                for (int i = 0; i < aps.size(); i++) {
                    if (aps.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (int j = 0; j < aps.get(i).pkgList.length; j++) {
                            if (context.getPackageName().equals(aps.get(i).pkgList[j])) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * nextInt(Integer.MAX_VALUE) + 1 gives 1 to Integer.MAX_VALUE inclusive.
     */
    private int getIdNotify() {
        Random r = new Random();
        int minN = 1; // min bound
        int maxN = Integer.MAX_VALUE; // max bound
        return r.nextInt((maxN - minN) + 1) + minN;
    }

    /**
     * On Android 8 and later the channel id passes through NotificationUtils.prepareChannel; below
     * that the raw value is used.
     */
    private String prepareChannel(final String type) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                NotificationUtils.Companion.prepareChannel(this, type)
                : type;
    }
}
