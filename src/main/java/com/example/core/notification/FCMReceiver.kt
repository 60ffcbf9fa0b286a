/*
 * Receives Firebase Cloud Messaging pushes, shows them as system notifications when the app is not
 * in the foreground or the payload asks for it, and relays some actions to a running app as
 * broadcasts limited to this package. onMessageReceived hands the data map to setNotifyParam,
 * which needs a title and a text before it calls showNotification. showNotification drops ids
 * already seen within 24 hours, builds a deep-link PendingIntent, posts through a 2-second
 * throttle and then posts a bus event. The duplicate cache lives in the companion object, is
 * reloaded from SharedPreferences in onCreate and is rewritten after every change, so seen ids
 * survive process restarts.
 */
package com.example.core.notification

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.core.App
import com.example.core.R
import com.example.core.bus.Bus
import com.example.core.bus.event.UpdatedBalanceEvent
import com.example.core.bus.event.UpdatedCardsEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

class FCMReceiver : FirebaseMessagingService() {

    companion object {
        private const val HASH_PAN_ACC = "hash_pan_acc"
        /**
         * Shared by every instance in the process. It maps a message id to the wall-clock millis
         * when that id was first shown, and is saved to SharedPreferences as one JSON object.
         */
        private val notificationIdsCache = LinkedHashMap<String, Long>() // id -> timestamp
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms. Entries older than this are dropped before each
         * duplicate check and on load.
         */
        const val CACHE_EXPIRY_TIME = 24 * 60 * 60 * 1000L // 24 hours
        private const val PREFS_NAME = "notification_cache_prefs"
        private const val NOTIFICATION_CACHE_KEY = "notification_ids_cache"
        const val RECEIVE_NOTIFICATION_INTENT_FILTER = "receive_notification_filter"
        const val KEY_OPEN_FOP = "openPEAccount"
        const val KEY_FOP = "keyFop"
        const val KEY_ID = "id"
        const val KEY_FAST_CASH_FOP = "key"
        const val ACTION_FAST_CASH_FOP = "fastCashFop"
        const val ACTION_STATE_SUPPORT_CARD = "stateSupportCard"
        const val ACTION_RECEIVER = "action"
        const val ACTION_COMMUNICATION = "com"
        const val COMMUNICATION_ID = "communication_id"
        const val KEY_VC = "vc"
        const val KEY_CARDS_LIST = "cardslist"
        const val KEY_FOP_SIGNATURE = "keyFopSignature"
        const val FOP_SIGNATURE = "fopSignature"
        const val ACTION_PATR_PAYMENT = "partPayment"
        const val ACTION_DETAIL_LOG = "ACTION_DETAIL_LOG"


        const val ANDROID_CHANNEL_ID = "android_channel_id"
        const val TITLE = "title"
        const val BODY = "body"
        const val DESCRIPTION = "description"
        const val CARD_HASH = "cardhash"
        const val ID = "id"
        const val ACTION = "action"
        /**
         * Uses the same payload key "key" as KEY_FAST_CASH_FOP, so one value is both the
         * transaction id in the tap intent and the value forwarded in broadcasts.
         */
        const val TRANSACTION_ID = "key"

        // Для кастомного приемника пуш уведомлений
        const val SHOW_IS_FOREGROUND = "showIsForeground"

        /**
         * Minimum gap, 2,000 ms, that notifyNotification keeps between two posts made by one
         * service instance.
         */
        const val SEND_NOTIFICATION_DELAY = 2 * 1000L

        const val FORCE_UPDATE = "force_update"

        const val TRANSACTION_CHANNEL_ID = "transaction_channel"
    }

    /**
     * elapsedRealtime of the last post or scheduled post. 0 means this instance has not posted
     * yet. It is per instance, unlike the id cache.
     */
    private var sendNotificationTime: Long = 0

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("GCM!", "onNewToken")
    }

    override fun onCreate() {
        super.onCreate()
        // The cache is loaded before any message arrives, so the duplicate check also sees ids
        // from earlier processes.
        loadNotificationIdsFromPrefs()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        printRemoteMessage(remoteMessage)
        // isBackgroundRunningService returns true unless a process of this package is at
        // foreground importance. The system notification is therefore skipped while the app is
        // visible, unless the payload sets showIsForeground to exactly "true".
        if (isBackgroundRunningService(this) || "true" == data[SHOW_IS_FOREGROUND]) {
            setNotifyParam(data)
        }

        val action = data[ACTION]
        // Broadcasting does not depend on whether a notification was shown. It needs only the
        // running flag and a non-null action.
        if (App.isAppRunning && action != null) {
            // The first matching branch wins. For example, action "openPEAccount" with key "abc"
            // gives an intent whose keyFop extra is "abc". The same action without "key" matches
            // no branch, so intent is null and nothing is sent.
            val intent = when {
                // Пуши для процесса открытия ФОПа.
                KEY_OPEN_FOP == action && data.containsKey(KEY_FAST_CASH_FOP) -> {
                    Intent().apply {
                        this.action = RECEIVE_NOTIFICATION_INTENT_FILTER
                        putExtra(KEY_FOP, data[KEY_FAST_CASH_FOP])
                    }
                }

                (ACTION_FAST_CASH_FOP == action || ACTION_STATE_SUPPORT_CARD == action || ACTION_PATR_PAYMENT == action) && data.containsKey(
                    KEY_FAST_CASH_FOP
                ) -> {
                    Intent().apply {
                        this.action = RECEIVE_NOTIFICATION_INTENT_FILTER
                        putExtra(KEY_FAST_CASH_FOP, data[KEY_FAST_CASH_FOP])
                        putExtra(ACTION_FAST_CASH_FOP, action)
                    }
                }

                // The extra's value is the action itself, so a receiver can tell "vc" from
                // "cardslist".
                KEY_VC == action || KEY_CARDS_LIST == action -> {
                    Intent().apply {
                        this.action = RECEIVE_NOTIFICATION_INTENT_FILTER
                        putExtra(KEY_VC, action)
                    }
                }

                FOP_SIGNATURE == action && data.containsKey(KEY_FAST_CASH_FOP) -> {
                    Intent().apply {
                        this.action = RECEIVE_NOTIFICATION_INTENT_FILTER
                        putExtra(KEY_FOP_SIGNATURE, data[KEY_FAST_CASH_FOP])
                    }
                }

                // Forwards the payload "id" without checking that it exists, so the communication
                // id extra may be null.
                ACTION_COMMUNICATION == action -> {
                    Intent().apply {
                        this.action = RECEIVE_NOTIFICATION_INTENT_FILTER
                        putExtra(COMMUNICATION_ID, data[ID])
                        putExtra(ACTION_COMMUNICATION, action)
                    }
                }

                else -> {
                    null
                }
            }

            // setPackage limits delivery to receivers inside this app.
            intent?.let { sendBroadcast(it.setPackage(packageName)) }

            // The full data map is broadcast as a JSON string in a separate intent, even when no
            // action branch matched. It still happens only inside the running-app and
            // non-null-action check.
            if (App.detailLogAvailable) {
                val intent = Intent().apply {
                    this.action = RECEIVE_NOTIFICATION_INTENT_FILTER

                    this.putExtra(ACTION_DETAIL_LOG, JSONObject(remoteMessage.data).toString())
                }
                sendBroadcast(intent.setPackage(packageName))
            }

        }
    }

    private fun setNotifyParam(params: Map<String, String>) {
        val persistentChannelId = params[ANDROID_CHANNEL_ID]
        val title = params[TITLE]
        // "body" wins; "description" is used only when "body" is absent.
        val description = params[BODY] ?: params[DESCRIPTION]
        val cardHash = params[CARD_HASH]?.lowercase()
        val hashPanAcc = params[HASH_PAN_ACC]?.lowercase()
        val transactionId = params[TRANSACTION_ID]
        val action = params[ACTION]

        // A message without a title or a text shows nothing and returns silently.
        if (title == null || description == null) return

        // This caller always passes 0 as the count, so setNumber receives 0.
        showNotification(
            this,
            params[ID],
            title, description,
            cardHash,
            hashPanAcc,
            transactionId,
            persistentChannelId,
            action,
            0,
        )
    }

    private fun showNotification(
        context: Context,
        id: String?,
        title: String,
        subtitle: String,
        cardHash: String?,
        hashPanAcc: String?,
        transactionId: String?,
        persistentChannelId: String?,
        action: String?,
        notificationCount: Int,
    ) {
        // Проверяем, является ли уведомление дублированным
        if (isNotificationDuplicate(id)) {
            // The duplicate check runs before anything else, so a repeated id causes neither a
            // notification nor a bus event.
            Log.d("GCM!", "Skipping duplicate notification with id: $id")
            return
        }

        // Добавляем ID в кэш (сохранится в SharedPreferences)
        addNotificationToCache(id)

        // A numeric message id becomes the notification id, so a repeat with the same id replaces
        // the earlier entry. Otherwise a random positive id is used. The same value is the
        // PendingIntent request code.
        val idNotify = id?.toIntOrNull() ?: getIdNotify()

        // An explicit component targets the deep-link activity of a fixed package. The extras
        // carry the lowercased hashes, the action, and either the communication id or the
        // transaction id.
        val notifyIntent =
            Intent().apply {
                setComponent(
                    ComponentName(
                        "ua.com.welnolor",
                        "ua.com.welnolor.core.modules.deepLink.DeepLinkActivity"
                    )
                )
                putExtra(FORCE_UPDATE, true)
                putExtra(CARD_HASH, cardHash)
                putExtra(HASH_PAN_ACC, hashPanAcc)
                // For communication pushes the message id is sent as COMMUNICATION_ID and the
                // transaction id is left out.
                if (ACTION_COMMUNICATION == action) {
                    putExtra(COMMUNICATION_ID, id)
                } else {
                    putExtra(TRANSACTION_ID, transactionId)
                }
                putExtra(ACTION, action)

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // CLEAR_TOP removes activities stacked above an existing instance of the target in
                // its task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        // idNotify is also the request code. FLAG_UPDATE_CURRENT replaces the extras of a matching
        // existing PendingIntent, FLAG_ONE_SHOT makes it usable once, and FLAG_IMMUTABLE meets the
        // mutability-flag requirement on Android 12 and later.
        val pendingIntent =
            PendingIntent.getActivity(
                context, idNotify, notifyIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        lateinit var builder: NotificationCompat.Builder

        val manager = NotificationManagerCompat.from(context)

        // On Android O and later, NotificationUtils.prepareChannel supplies the id. Below O the
        // payload channel, or "", is passed through unchanged.
        val channelId = prepareChannel(persistentChannelId)

        // The two builders differ only in sound. Below O there are no channels, so the sound is
        // set on each notification. The transaction channel gets no badge icon; every other
        // channel gets a small badge icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_abank_notification).setContentTitle(title)
                    .setContentText(subtitle)
                    .setContentIntent(pendingIntent).setShowWhen(true).setAutoCancel(true)
                    .setBadgeIconType(
                        if (TRANSACTION_CHANNEL_ID != channelId) NotificationCompat.BADGE_ICON_SMALL
                        else NotificationCompat.BADGE_ICON_NONE
                    )
                    .setNumber(notificationCount)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(subtitle))
        } else {
            val packageName = this.packageName
            val soundUri = NotificationUtils.getSoundUri(
                packageName, NotificationUtils.Channel.getByChannelId(channelId)
            )
            builder =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_abank_notification).setContentTitle(title)
                    .setContentText(subtitle).setContentIntent(pendingIntent).setShowWhen(true)
                    .setAutoCancel(true)
                    .setBadgeIconType(
                        if (TRANSACTION_CHANNEL_ID != channelId) NotificationCompat.BADGE_ICON_SMALL
                        else NotificationCompat.BADGE_ICON_NONE
                    )
                    .setNumber(notificationCount)
                    .setSound(soundUri)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(subtitle))
        }

        val notification = builder.build()

        // This check runs after the id was cached. Without the permission, a resend with the same
        // id within 24 hours is still skipped, and no bus event is posted.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        notifyNotification(
            manager,
            idNotify,
            notification
        )

        // Обновляем карты для коммуникаций, иначе баланс карты
        if (ACTION_COMMUNICATION == action) {
            Bus.getInstance().post(UpdatedCardsEvent())
        } else {
            Bus.getInstance().post(UpdatedBalanceEvent(cardHash))
        }
    }

    private fun notifyNotification(
        notificationManager: NotificationManagerCompat,
        idNotify: Int,
        notification: Notification
    ) {
        // Trace: first post at 10,000 goes out at once and stamps 10,000. A second at 10,500 (gap
        // 500 ≤ 2,000) stamps 10,500 and goes out at 12,500. A third at 11,000 goes out at 13,000.
        // Each deferred post waits a flat 2 s from its arrival.
        val delayMills = SystemClock.elapsedRealtime() - sendNotificationTime
        // A stamp of 0L means this instance has not posted before, so it posts at once whatever
        // the clock says.
        if (sendNotificationTime == 0L || delayMills > SEND_NOTIFICATION_DELAY) {
            sendNotificationTime = SystemClock.elapsedRealtime()
            return notificationManager.notify(idNotify, notification)
        } else {
            sendNotificationTime = SystemClock.elapsedRealtime()
            // The delayed post runs on the main looper and captures the manager, the id and the
            // built notification.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                sendNotificationTime = SystemClock.elapsedRealtime()
                notificationManager.notify(idNotify, notification)
            }, SEND_NOTIFICATION_DELAY)
        }
    }

    /**
     * Returns the channel id used by both builders and by the badge choice.
     */
    private fun prepareChannel(persistentChannelId: String?): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.prepareChannel(this, persistentChannelId)
        } else persistentChannelId ?: ""
    }

    /**
     * Logs the raw data map together with the notification part, for debugging only.
     */
    private fun printRemoteMessage(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val notification = printNotification(remoteMessage.notification)
        Log.d(
            "GCM!",
            """
            Data$data
            $notification
            """.trimIndent()
        )
    }

    /**
     * The notification part is null for data-only messages. Otherwise each field is written on its
     * own line; channelId appears twice.
     */
    private fun printNotification(notification: RemoteMessage.Notification?): String {
        return if (notification == null) {
            " Notification is null"
        } else " Notification{ \n" +
                "channelId=" + notification.channelId + ", \n" +
                "title=" + notification.title + ", \n" +
                "body=" + notification.body + ", \n" +
                "icon=" + notification.icon + ", \n" +
                "imageUrl=" + notification.imageUrl + ", \n" +
                "sound=" + notification.sound + ", \n" +
                "tag=" + notification.tag + ", \n" +
                "color=" + notification.color + ", \n" +
                "clickAction=" + notification.clickAction + ", \n" +
                "channelId=" + notification.channelId + ", \n" +
                "link=" + notification.link + ", \n" +
                "ticker=" + notification.ticker + ", \n" +
                "notificationPriority=" + notification.notificationPriority + ", \n" +
                "visibility=" + notification.visibility + ", \n" +
                "notificationCount=" + notification.notificationCount + ", \n" +
                "lightSettings=" + notification.lightSettings + ", \n" +
                "eventTime=" + notification.eventTime + ", \n" +
                "sticky=" + notification.sticky + ", \n" +
                "localOnly=" + notification.localOnly + ", \n" +
                "defaultSound=" + notification.defaultSound + ", \n" +
                "defaultLightSettings=" + notification.defaultLightSettings + ", \n" +
                "vibrateTimings=" + notification.vibrateTimings + "}"
    }

    /**
     * Returns false only when a process at IMPORTANCE_FOREGROUND lists this package. A missing
     * ActivityManager or a null process list counts as background and returns true.
     */
    private fun isBackgroundRunningService(appContext: Context): Boolean {
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            val runningAppProcessInfoList = activityManager.runningAppProcesses
            if (runningAppProcessInfoList != null) {
                for (appProcess in runningAppProcessInfoList) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (process in appProcess.pkgList) {
                            if (process == appContext.packageName) {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    private fun getIdNotify(): Int {
        // nextInt(Int.MAX_VALUE) yields 0..Int.MAX_VALUE-1. Adding 1 gives 1..Int.MAX_VALUE with
        // no overflow and never 0.
        return Random().nextInt(Int.MAX_VALUE) + 1
    }

    /**
     * Проверяет, существует ли уведомление с данным ID (дублированное уведомление)
     * @param notificationId ID уведомления для проверки
     * @return true если уведомление дублированное, false - если нет
     */
    private fun isNotificationDuplicate(notificationId: String?): Boolean {
        // Null ids are never duplicates and are never cached, so messages without an id are always
        // shown.
        if (notificationId == null) return false

        // Очищаем устаревшие записи перед проверкой
        cleanupExpiredCacheEntries()

        return notificationIdsCache.containsKey(notificationId)
    }

    /**
     * Добавляет ID уведомления в кэш и сохраняет в SharedPreferences
     * @param notificationId ID уведомления для добавления
     */
    private fun addNotificationToCache(notificationId: String?) {
        if (notificationId == null) return

        // Добавляем в кэш с временной меткой
        notificationIdsCache[notificationId] = System.currentTimeMillis()

        // Сохраняем в SharedPreferences
        saveNotificationIdsToPrefs()
    }

    /**
     * Удаляет из кэша записи старше 24 часов
     */
    private fun cleanupExpiredCacheEntries() {
        val currentTime = System.currentTimeMillis()
        // Expired keys are collected first and removed afterwards, so the map is not changed while
        // it is being iterated. An entry 25 h old has an age of 90,000,000 > 86,400,000 and is
        // removed. One exactly 24 h old stays, because the test is strict.
        val expiredKeys = notificationIdsCache.entries
            .filter { (currentTime - it.value) > CACHE_EXPIRY_TIME }
            .map { it.key }

        if (expiredKeys.isNotEmpty()) {
            expiredKeys.forEach { notificationIdsCache.remove(it) }
            // Preferences are rewritten only when something was actually removed.
            saveNotificationIdsToPrefs()
        }
    }

    /**
     * Загружает кэш ID уведомлений из SharedPreferences
     */
    private fun loadNotificationIdsFromPrefs() {
        val prefs = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The "{}" default makes the first run parse an empty object. The elvis only covers a
        // platform null.
        val cacheJson = prefs.getString(NOTIFICATION_CACHE_KEY, "{}") ?: return

        try {
            val jsonObject = JSONObject(cacheJson)
            val keys = jsonObject.keys()

            // The cache is cleared only after the stored JSON parsed. It is replaced rather than
            // merged, because the companion map outlives service instances.
            notificationIdsCache.clear()
            while (keys.hasNext()) {
                val key = keys.next()
                // Values that are missing, not numeric or not positive read as 0 or less and are
                // skipped.
                val timestamp = jsonObject.optLong(key, 0L)
                if (timestamp > 0L) {
                    notificationIdsCache[key] = timestamp
                }
            }

            // Очищаем устаревшие записи при загрузке
            cleanupExpiredCacheEntries()

        } catch (e: JSONException) {
            // В случае ошибки парсинга сбрасываем кэш
            Log.d("GCM!", "Error loading notification cache from prefs", e)
            // After a parse failure the in-memory cache is empty. The stored string stays until
            // the next save overwrites it.
            notificationIdsCache.clear()
        }
    }

    /**
     * Сохраняет кэш ID уведомлений в SharedPreferences
     */
    private fun saveNotificationIdsToPrefs() {
        // Every save serializes the whole map. apply() writes to disk in the background and does
        // not report failure.
        try {
            val jsonObject = JSONObject()
            notificationIdsCache.forEach { (key, value) ->
                jsonObject.put(key, value)
            }

            val prefs = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            prefs.edit()
                .putString(NOTIFICATION_CACHE_KEY, jsonObject.toString())
                .apply()

        } catch (e: JSONException) {
            Log.d("GCM!", "Error saving notification cache to prefs", e)
        }
    }
}
