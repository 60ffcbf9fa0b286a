@file:JvmName("CardFilters")

package ua.com.welnolor.apcore.cards

import com.example.domain.cardList.model.Card

/*
 * The card filters of CardFilterUtilsKt in the top-level form the Kotlin screens import
 * (ua.com.welnolor.apcore.cards.getAllCards, allCards, …). Each one is the object's filter.
 */

typealias CardFilter = CardFilterUtilsKt.CardFilter

val allCards: ArrayList<Card>
    @JvmName("allCardsList") get() = CardFilterUtilsKt.getAllCards()

val instantPaymentsOut: ArrayList<Card>
    @JvmName("instantPaymentsOutList") get() = CardFilterUtilsKt.getInstantPaymentsOut()

val payAvailableCards: ArrayList<Card>
    @JvmName("payAvailableCardsList") get() = CardFilterUtilsKt.getPayAvailableCards()

fun getAllCards(): ArrayList<Card> = CardFilterUtilsKt.getAllCards()

fun getActiveCards(): ArrayList<Card> = CardFilterUtilsKt.getActiveCards()

fun getCardByID(id: String?): Card? = CardFilterUtilsKt.getCardByID(id)

fun getCardByHashPan(hashPan: String?): Card? = CardFilterUtilsKt.getCardByHashPan(hashPan)

fun getCardsByHashPan(cardFilter: ArrayList<String?>?): ArrayList<Card> = CardFilterUtilsKt.getCardsByHashPan(cardFilter)

fun getPayAvailableCards(vararg currency: String): ArrayList<Card> = CardFilterUtilsKt.getPayAvailableCards(*currency)

fun getPayAvailableCardsP2p(vararg currency: String): ArrayList<Card> = CardFilterUtilsKt.getPayAvailableCardsP2p(*currency)

fun getPayAvailableCardsLoansPay(vararg currency: String): ArrayList<Card> =
    CardFilterUtilsKt.getPayAvailableCardsLoansPay(*currency)

fun getCommunalAvailableCards(vararg currency: String): ArrayList<Card> =
    CardFilterUtilsKt.getCommunalAvailableCards(*currency)

fun getReceiveAvailableCards(currency: String): ArrayList<Card> = CardFilterUtilsKt.getReceiveAvailableCards(currency)

suspend fun getFilteredCardsAsync(cardFilter: CardFilter): List<Card> = CardFilterUtilsKt.getFilteredCardsAsync(cardFilter)
