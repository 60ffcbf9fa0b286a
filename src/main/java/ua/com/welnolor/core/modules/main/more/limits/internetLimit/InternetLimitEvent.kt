/*
 * Lists the user actions the internet limit screen sends to its view model, each with its input.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import com.example.domain.cardList.model.Card

sealed interface InternetLimitEvent {
    /**
     * Carries only Unit, so it signals the action without data.
     */
    data class ChangeNewInternetLimit(val empty: Unit) : InternetLimitEvent
    data class CheckedChanges(val checked: Int) : InternetLimitEvent
    data class ValueEntered(val entered: String) : InternetLimitEvent
    data class SelectCard(val card: Card) : InternetLimitEvent
}
