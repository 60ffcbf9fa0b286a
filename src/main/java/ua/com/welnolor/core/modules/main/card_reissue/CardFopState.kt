package ua.com.welnolor.core.modules.main.card_reissue

/**
 * Each type string is the lowercase form of its constant name.
 */
enum class CardFopState(val type: String) {
    RED_CARD_LEGAL("red_card_legal"), // card_legal COLOR RED
    BLUE_CARD_LEGAL("blue_card_legal"), // card_legal COLOR BLUE
    BLUE_CARD_FOP("blue_card_fop"), // card_fop COLOR BLUE


}
