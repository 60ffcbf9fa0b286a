/*
 * Pairs each source kind with the lowercase string in type.
 */
package ua.com.welnolor.core.modules.main.regularPayments

enum class CommunalSourceType(val type: String) {
    REGULAR("regular"),
    COMMUNAL("communal"),
    BUDGET("budget"),
    REQUISITES("requisites"),
    QR("qr")
}
