/*
 * Common contract through which each analytics backend receives a named event with optional
 * parameters.
 */
package ua.com.welnolor.core.utils.analytics.trackers

import android.os.Bundle

interface AnalyticsTracker {
    fun logEvent(event: String, bundle: Bundle?)
}
