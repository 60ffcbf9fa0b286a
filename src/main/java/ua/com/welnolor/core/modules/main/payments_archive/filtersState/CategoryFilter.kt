/*
 * Lists the payment categories used for archive filtering, each with a lowercase string type.
 * PAY_MOB maps to "paymob", with no underscore.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

enum class CategoryFilter(val type: String) {
    COMMUNAL("communal"),
    P2P("p2p"),
    PAY_MOB("paymob"),
    INTERNET("internet"),
    BUDGET("budget"),
    FINES("fines"),
    REQUISITES("requisites"),
    CHARITY("charity"),
    EDUCATION("education"),
    SECURITY("security"),
    INSURANCE("insurance"),
    OTHER("other")
}
