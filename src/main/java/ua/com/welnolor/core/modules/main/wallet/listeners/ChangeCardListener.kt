/*
 * Callback contract that is notified with a Card, plus a parameterless notice once cards have
 * loaded.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

import com.example.domain.cardList.model.Card

interface ChangeCardListener {
    fun onCardChanged(card: Card)
    fun onCardsLoaded()
}
