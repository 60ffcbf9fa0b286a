package ua.com.welnolor.core.modules.main.card_reissue

/**
 * Типы заявок на перевыпуск карты
 */
enum class ChoiceState(val type: String) {
    /**
     * Each entry's type holds the string tied to that reissue kind.
     */
    VIRTUAL_REAL("virtualReal"),
    VIRTUAL("card_virtual_reopen_mobile"),
    REAL("reopen_card_order_mobile")
}
