/*
 * Sends timesheet events through the shared analytics base. EventType turns each event into the
 * string that is sent. logEvent forwards that string to the base logEvent without any session
 * check. sendClientEvent forwards it to the base sendClientEvent only when SessionData reports an
 * authorized session with a non-blank sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

/**
 * Все константы для называния ивентов и процессов табеля
 */

class TimesheetAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val TIMESHEET_PROCESS = "timesheet"
        const val PROCESS = "other"
    }

    /**
     * Логирование событий табеля
     */
    fun logEvent(eventType: EventType) {
        // The enum's invoke operator turns the constant into its raw name, so TABEL_START_DAY
        // becomes tabel_start_day.
        logEvent(eventType())
    }

    /**
     * enum названия ивентов для логирования
     */
    enum class EventType(
        private val event: String,
    ) {
        TABEL_SCAN_QR("tabel_scan_qr"),
        TABEL_START_DAY("tabel_start_day"),
        TABEL_FINISH_DAY("tabel_finish_day"),
        TIMESHEET_CALENDAR("timesheet_calendar"),
        TIMESHEET_MAP("timesheet_map"),
        TIMESHEET_BUSINESS_CARD("timesheet_businessCard");

        operator fun invoke() = event
    }

    fun sendClientEvent(event: EventType, process: String = PROCESS) {
        val authedSid = SessionData.sid
        // The method returns silently when the user is not authorized or the sid is null or blank;
        // after this check authedSid is smart-cast to a non-null String for the sid argument.
        if (!SessionData.isP24Authorized() || authedSid.isNullOrBlank()) return
        sendClientEvent(
            event(),
            process,
            null,
            lang = CoreManager.getLanguage(),
            sid = authedSid,
            dashboardUseCase = useCase,
        )
    }
}
