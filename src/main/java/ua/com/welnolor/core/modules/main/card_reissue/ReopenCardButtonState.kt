package ua.com.welnolor.core.modules.main.card_reissue

/**
 * Button states, each tied to the string kept in type. The NP and BR pairs differ only in that
 * suffix.
 */
enum class ReopenCardButtonState(val type: String) {
    REOPEN_CARD("reopenCard"),
    ACTIVATION("activation"),
    HIDE("hide"),
    PRINTCARD_NP("printcard_np"),
    PRINTCARD_BR("printcard_br"),
    RIDE_NP("ride_np"),
    RIDE_BR("ride_br"),
    DELIVERED_NP("delivered_np"),
    DELIVERED_BR("delivered_br"),
    ACTIVATE("activate");
}
