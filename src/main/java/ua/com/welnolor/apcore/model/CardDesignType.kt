package ua.com.welnolor.apcore.model

/**
 * Each entry is a URL template. For example, PREVIEW.getUrl("42") gives
 * .../cards/design/42/preview.svg.
 */
enum class CardDesignType (private val value:String){
    BODY_FULL("https://cards.example/v24/cards/design/image_type/body_full.svg"),
    PREVIEW("https://cards.example/v24/cards/design/image_type/preview.svg"),
    CARD_MINI("https://static.example/cards/design/image_type/mini.png"),
    ICON_A_BANK("https://cards.example/v24/cards/design/image_type/icon_bank.svg");

    // "image_type" in the template is replaced with the design id
    fun getUrl(id : String) = value.replace("image_type", id)
}
