/*
 * Holds the tracker list shared by every analytics model and two fire-and-forget paths to the
 * dashboard use case. logEvent passes an event to each tracker in turn on the calling thread. The
 * protected sendClientEvent and sendErrorEvent subscribe the use case call on the io scheduler,
 * cap it at the timeout and only log failures.
 */
package ua.com.welnolor.core.utils.analytics.models

import android.os.Bundle
import com.example.core.utils.LogUtils
import com.example.domain.video.dashboard.DashboardUseCase
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

abstract class BaseAnalytics(private val trackers: List<AnalyticsTracker>) {

    init {
        // Construction throws IllegalStateException for an empty list, so logEvent always reaches
        // at least one tracker.
        check(trackers.isNotEmpty()) { "Trackers are empty" }
    }

    companion object {
        const val PROCESS_OTHER = "other"

        /**
         * The value is in milliseconds: 10_000 ms gives 10 seconds before the call errors with a
         * timeout and the error is logged.
         */
        private const val DASHBOARD_EVENT_TIMEOUT = 10_000L
    }

    /**
     * Does nothing unless a subclass overrides it; the subclasses' EventType-based sendClientEvent
     * methods are overloads, not overrides.
     */
    open fun sendClientEvent(event: BaseEventType, text: String? = null) {}

    /**
     * Base interface for event type enums
     */
    interface BaseEventType {
        val event: String

        operator fun invoke(): String = event
    }

    /**
     * Sending event to all trackers
     */
    protected open fun logEvent(event: String) = logEvent(event, null)

    /**
     * Sending event with bundle to all trackers
     */
    fun logEvent(event: String, bundle: Bundle?) = trackers.forEach { it.logEvent(event, bundle) }

    protected fun sendClientEvent(
        action: String,
        process: String,
        text: String?,
        lang: String,
        sid: String,
        dashboardUseCase: DashboardUseCase
    ) {
        dashboardUseCase.sendClientEvent(action, process, text, lang, sid)
            .subscribeOn(Schedulers.io())
            .timeout(DASHBOARD_EVENT_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribe({}, { LogUtils.log(it) })
    }

    protected fun sendErrorEvent(
        action: String,
        text: String?,
        lang: String,
        sid: String,
        requestRef: String,
        dashboardUseCase: DashboardUseCase
    ) {
        dashboardUseCase.sendErrorEvent(action, text, lang, sid, requestRef)
            .subscribeOn(Schedulers.io())
            .timeout(DASHBOARD_EVENT_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribe({}, { LogUtils.log(it) })
    }
}
