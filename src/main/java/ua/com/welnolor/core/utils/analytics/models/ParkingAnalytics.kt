/*
 * Reports parking-flow actions as client events under the process "unip_parking". The flow runs
 * from onboarding and city choice through payment and the archive. Each event needs an authorized
 * session, and the DashboardUseCase given at construction goes along with every send to the
 * inherited sendClientEvent.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class ParkingAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "unip_parking"
    }

    /**
     * A constant's name need not match its string: UNIP_PARKING_SELECT_ARCHIVE() returns
     * "unip_archive_select_parking".
     */
    enum class EventType(private val event: String) {
        ONBOARDING_UNIP_OK("onboarding_unip_ok"),
        SELECT_CITY_FOR_PARKING("select_city_for_parking"),
        UNIP_PARKING_ARCHIVE("unip_parking_archive"),
        SELECTED_CITY_FOR_PARKING("selected_city_for_parking"),
        SELECT_PARKING("select_parking"),
        PARKING_SCHEDULE("parking_schedule"),
        PLAN_A_ROUTE_TO_PARKING("plan_a_route_to_parking"),
        PAY_FOR_PARKING("pay_for_parking"),
        ENTER_CAR_NUMBER("enter_car_number"),
        QUICK_CHOOSE_CAR("quick_choose_car"),
        CHANGE_PARKING_TIME("change_parking_time"),
        PAY_FOR_PARKING_FINAL("pay_for_parking_final"),
        UNIP_PARKING_SELECT_ARCHIVE("unip_archive_select_parking");

        operator fun invoke() = event
    }

    /**
     * sid is copied to a local, so the value that passes the null-and-blank check is the value
     * that is sent. Calls made without authorization are ignored silently.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid

        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage(),
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }
}
