/*
 * Holds a single card reference shared app-wide, settable from anywhere.
 */
package ua.com.welnolor.core.modules.base

import com.example.domain.cardList.model.Card

object CurrentCardInApp {
    var card: Card? = null
}
