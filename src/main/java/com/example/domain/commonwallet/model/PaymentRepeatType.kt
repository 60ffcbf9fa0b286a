/*
 * Names payment repeat kinds, each tied to a string code that invoke() returns.
 */
package com.example.domain.commonwallet.model

enum class PaymentRepeatType(private val type: String) {
    P2P("p2p"),
    MOBILE("mobile"),
    P2P_OUT("p2p out"),
    COMMUNAL("communal"),
    BUDGET("budget"),
    BY_REQUISITES("by_requisites"),
    MY_PAYMENTS("my_payments");

    operator fun invoke() = type

    companion object {
        /**
         * Searches by exact, case-sensitive code, and a null or unknown code returns null.
         */
        @JvmStatic
        fun getByType(type: String?): PaymentRepeatType? {
            values().forEach {
                if (it() == type) return it
            }
            return null
        }
    }
}
