/*
 * Lists the actions the instant transfer limit screen sends: picking a card, typing a
 * per-transaction or daily limit, and submitting the new limits.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import com.example.domain.cardList.model.Card

interface InstantTransfersIbanEvent{
    data class SelectCard(val card:Card): InstantTransfersIbanEvent
    data class LimitByTransactionEntered(val entered:String):InstantTransfersIbanEvent
    data class LimitByDayEntered(val entered:String):InstantTransfersIbanEvent
    data class SetNewLimits(val empty:Unit):InstantTransfersIbanEvent
}
