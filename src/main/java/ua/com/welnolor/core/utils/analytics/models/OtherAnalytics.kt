package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class OtherAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {
    /**
     * Every event sent through this override is tagged with PROCESS.
     */
    override fun sendClientEvent(event: BaseAnalytics.BaseEventType, text: String?) {
        // The sid is read once into a local so the blank check and the value sent are the same,
        // and the smart cast to non-null applies.
        val sid = SessionData.sid
        // Events are silently dropped, not queued, when the user is not P24-authorized or has no
        // usable session id.
        if (!SessionData.isP24Authorized || sid.isNullOrBlank()) return
        // A language must be set by now, because the !! below throws if getLanguage() returns
        // null.
        val language = CoreManager.getLanguage()
        sendClientEvent(
            event(),
            PROCESS,
            text,
            language!!,
            sid,
            useCase
        )
    }

    /**
     * This works like sendClientEvent, but the caller picks the process tag, such as PROCESS_MAIN.
     */
    fun sendClientEventMain(
        process: String,
        event: BaseAnalytics.BaseEventType,
        text: String?,
    ) {
        val sid = SessionData.sid
        if (!SessionData.isP24Authorized || sid.isNullOrBlank()) return
        val language = CoreManager.getLanguage()
        sendClientEvent(
            event(),
            process,
            text,
            language!!,
            sid,
            useCase
        )
    }

    // The event name is held by the base type, whose default invoke() returns it.
    sealed class EventType(override val event: String) : BaseAnalytics.BaseEventType {

        /**
         * Trackers receive these strings exactly as written, so changing one changes the reported
         * event name.
         */
        data object AddAutoNotInterestingClick : EventType("add_car_not_intresting_button")

        data object AddAutoAddClick : EventType("add_car_add_button")

        data object AddAutoBackClick : EventType("add_car_back_button")

        data object AbroadButtonNew : EventType("abroad_button_new")

        data object AtbboltCl1Ok : EventType("atbbolt_cl_1_ok")

        data object AtbboltCl1Back1 : EventType("atbbolt_cl_1_back_1")

        data object AtbboltCl1Back2 : EventType("atbbolt_cl_1_back_2")

        data object AtbboltCl1Back3 : EventType("atbbolt_cl_1_back_3")

        data object AtbboltCl1Back4 : EventType("atbbolt_cl_1_back_4")

        data object AtbboltCl1Next1 : EventType("atbbolt_cl_1_next_1")

        data object AtbboltCl1Next2 : EventType("atbbolt_cl_1_next_2")

        data object AtbboltCl1Next3 : EventType("atbbolt_cl_1_next_3")

        data object AtbboltCl1Next4 : EventType("atbbolt_cl_1_next_4")

        data object AtbboltAll1Ok : EventType("atbbolt_all_1_ok")

        data object AtbboltAll1Back1 : EventType("atbbolt_all_1_back_1")

        data object AtbboltAll1Back2 : EventType("atbbolt_all_1_back_2")

        data object AtbboltAll1Back3 : EventType("atbbolt_all_1_back_3")

        data object AtbboltAll1Back4 : EventType("atbbolt_all_1_back_4")

        data object AtbboltAll1Next1 : EventType("atbbolt_all_1_next_1")

        data object AtbboltAll1Next2 : EventType("atbbolt_all_1_next_2")

        data object AtbboltAll1Next3 : EventType("atbbolt_all_1_next_3")

        data object AtbboltAll1Next4 : EventType("atbbolt_all_1_next_4")

        data object AtbboltCredit1Back1 : EventType("atbbolt_credit_1_back_1")

        data object AtbboltCredit1Back2 : EventType("atbbolt_credit_1_back_2")

        data object AtbboltCredit1Back3 : EventType("atbbolt_credit_1_back_3")

        data object AtbboltCredit1Back4 : EventType("atbbolt_credit_1_back_4")

        /**
         * Each string is the object name in snake case, e.g. KvadroCredit1Back2 gives
         * kvadro_credit_1_back_2. Being a data object, toString returns the object name, not this
         * string.
         */
        data object KvadroAll1Ok : EventType("kvadro_all_1_ok")
        data object KvadroAll1Next3 : EventType("kvadro_all_1_next_3")
        data object KvadroAll1Next4 : EventType("kvadro_all_1_next_4")
        data object KvadroCl1Ok : EventType("kvadro_cl_1_ok")
        data object KvadroCredit1Ok : EventType("kvadro_credit_1_ok")
        data object KvadroNo1Ok : EventType("kvadro_no_1_ok")
        data object KvadroCl1Next1 : EventType("kvadro_cl_1_next_1")
        data object KvadroCl1Next2 : EventType("kvadro_cl_1_next_2")
        data object KvadroCl1Next3 : EventType("kvadro_cl_1_next_3")
        data object KvadroCl1Next4 : EventType("kvadro_cl_1_next_4")
        data object KvadroCredit1Next1 : EventType("kvadro_credit_1_next_1")
        data object KvadroCredit1Next2 : EventType("kvadro_credit_1_next_2")
        data object KvadroCredit1Next3 : EventType("kvadro_credit_1_next_3")
        data object KvadroCredit1Next4 : EventType("kvadro_credit_1_next_4")
        data object KvadroNo1Next1 : EventType("kvadro_no_1_next_1")
        data object KvadroNo1Next2 : EventType("kvadro_no_1_next_2")
        data object KvadroNo1Next3 : EventType("kvadro_no_1_next_3")
        data object KvadroNo1Next4 : EventType("kvadro_no_1_next_4")
        data object KvadroCl1Back1 : EventType("kvadro_cl_1_back_1")
        data object KvadroCl1Back2 : EventType("kvadro_cl_1_back_2")
        data object KvadroCl1Back3 : EventType("kvadro_cl_1_back_3")
        data object KvadroCl1Back4 : EventType("kvadro_cl_1_back_4")
        data object KvadroCredit1Back1 : EventType("kvadro_credit_1_back_1")
        data object KvadroCredit1Back2 : EventType("kvadro_credit_1_back_2")
        data object KvadroCredit1Back3 : EventType("kvadro_credit_1_back_3")
        data object KvadroCredit1Back4 : EventType("kvadro_credit_1_back_4")
        data object KvadroNo1Back1 : EventType("kvadro_no_1_back_1")
        data object KvadroNo1Back2 : EventType("kvadro_no_1_back_2")
        data object KvadroNo1Back3 : EventType("kvadro_no_1_back_3")
        data object KvadroNo1Back4 : EventType("kvadro_no_1_back_4")
    }

    companion object {
        const val PROCESS = "other"
        const val PROCESS_MAIN = "main_wallet"
    }
}
