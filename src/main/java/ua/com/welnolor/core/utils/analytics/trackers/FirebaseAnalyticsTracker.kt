/*
 * Logs events to Firebase Analytics, first tagging both Firebase and the Facebook logger with the
 * user id from CoreManager whenever that id is non-empty.
 */
package ua.com.welnolor.core.utils.analytics.trackers

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import ua.com.welnolor.apcore.CoreManager

class FirebaseAnalyticsTracker(private val analytics: FirebaseAnalytics) : AnalyticsTracker {

    override fun logEvent(event: String, bundle: Bundle?) {
        // The !! throws when CoreManager returns null, so no event is logged in that case.
        val userId = CoreManager.getEncryptedId()!!
        if (userId.isNotEmpty()) {
            analytics.setUserId(userId)
            AppEventsLogger.setUserID(userId)
        }
        analytics.logEvent(event, bundle)
    }
}
