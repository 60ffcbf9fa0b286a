package ua.com.welnolor.core.utils.analytics.models

// Nested EventType hierarchy of OtherAnalytics, with one singleton object per
// Kvadro analytics event.
class OtherAnalytics : BaseAnalytics() {

    /**
     * Sealed, so a when over EventType with no else branch stops compiling once an object is added
     * here. All subclasses must stay in this package and module.
     */
    sealed class EventType(eventName: String) : BaseEventType {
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
}
