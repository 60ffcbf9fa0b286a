/*
 * Kinds of regular payment, each with a string compared against payment models' type field.
 */
package ua.com.welnolor.core.modules.main.regularPayments

enum class RegularPaymentType(val type: String) {
    MOBILE("MOBILE"),
    P2P("P2P"),
    COMMUNAL("COMMUNAL"),
    P2P_INTERNAL("P2P_INTERNAL"),
}
