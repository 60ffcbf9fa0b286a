/*
 * Holds a single Int resource id used as a text button's title.
 */
package ua.com.welnolor.core.modules.cardOrder.model

class CardOrderTextButton (
    val titleResId: Int
)
