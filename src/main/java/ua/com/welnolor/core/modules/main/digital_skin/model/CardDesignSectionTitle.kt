/*
 * Holds a section header's text and optional date for the skin list.
 */
package ua.com.welnolor.core.modules.main.digital_skin.model

class CardDesignSectionTitle(
    val title: String,
    val date : String?
)
