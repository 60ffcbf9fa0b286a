package ua.com.welnolor.core.utils.extensions

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets this app post notifications (system settings, and on API 33+ the
 * POST_NOTIFICATIONS permission).
 */
val Context.areNotificationsEnabled: Boolean
    get() = NotificationManagerCompat.from(this).areNotificationsEnabled()
