/*
 * Gets the Firebase messaging token through a small callback interface, and checks whether
 * notifications can appear, per channel on Android O and later or app-wide below.
 */
package com.example.core.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging

object FCMTokenHelper {
    interface GcmRegCallback {
        /**
         * getToken ignores the Boolean this returns.
         */
        fun onRegSuccess(regId: String?): Boolean
        fun onError(e: Exception?)
    }

    fun getToken(callback: GcmRegCallback) {
        // The listeners run when the token task completes; Task listeners are called on the main
        // thread by default.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                callback.onRegSuccess(token)
            }
            .addOnFailureListener { exception ->
                callback.onError(exception)
            }
    }

    fun areNotificationChannelEnabled(context: Context, channelId: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null or empty channel id gives false on O and later. The channel must exist and
            // not be IMPORTANCE_NONE; the app-wide switch is not checked here.
            if (!TextUtils.isEmpty(channelId)) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channel =
                    notificationManager.getNotificationChannel(
                        channelId
                    )

                channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            } else false
        } else {
            // Below O, channels do not exist, so channelId is ignored and only the app-wide
            // setting counts.
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
