package ua.com.welnolor.core.modules.main.digital_skin.model

/**
 * Row for one card design in the skin list; id is the design id that the preview URL is built
 * from.
 */
class CardDesignId(
    val id: String
)
