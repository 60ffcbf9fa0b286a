/*
 * Picks out subsets of the cards held by CardManagerKt.instance for payment, transfer and receive
 * screens. Most methods build a CardFilter predicate and pass it to getFilteredCards. That method
 * walks the manager's card list once and keeps each accepted card, in the list's own order.
 * getFilteredCardsAsync does the same over the suspending card source, while the id, hash and
 * number lookups use their own nested loops. Nothing is cached, so every call reads the current
 * card list, and CardsComparator can order any result by balance minus limit.
 */
package ua.com.welnolor.apcore.cards

import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.ShowOptions
import com.example.domain.quickcash.QuickCashWallet
import com.example.domain.transfers.model.FeePayMetSend

import java.io.Serializable
import java.util.ArrayList
import java.util.Comparator

/**
 * Holds no state: every member reads the shared card list at call time, so results match whatever
 * CardManagerKt.instance holds at that moment.
 */
object CardFilterUtilsKt {

    /**
     * The predicate accepts every card, so the result is a new list holding all cards from the
     * manager, the same content getAllCards yields.
     */
    fun getActiveCards(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                return true
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Accepts every card. The result is a new ArrayList, so adding to or removing from it leaves
     * the manager's list as it was.
     */
    fun getAllCards(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                return true
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * The outer loop runs over wallets and the inner one over cards, so the result follows wallet
     * order rather than card order, and a wallet id listed twice adds its card twice. With a null
     * filter, what CardManagerKt.instance.cards yields is returned without filtering.
     */
    fun getCardsByID(cardFilter: ArrayList<QuickCashWallet?>?): ArrayList<Card> {
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter == null) return cards
        var cardsResult: ArrayList<Card> = ArrayList<Card>()
        for (wallet in cardFilter) {
            for (card in cards) {
                if (wallet?.id == card.id) cardsResult.add(card)
            }
        }
        return cardsResult
    }

    /**
     * Returns the first card whose id equals the given id. A null id never matches, so the loop
     * runs to the end and null is returned.
     */
    fun getCardByID(id: String?): Card? {
        for (card in CardManagerKt.instance.cards) {
            if (id != null && id == card.id) return card
        }
        return null
    }

    /**
     * Checks the value against both hashPan and hashPanAcc, so either hash finds the card. The
     * first match in manager order wins.
     */
    fun getCardByHashPan(hashPan: String?): Card? {
        for (card in CardManagerKt.instance.cards) {
            if (hashPan != null && (hashPan == card.hashPan || hashPan == card.hashPanAcc)) return card
        }
        return null
    }

    /**
     * Same nested loop as getCardsByID, but it matches each fee record's hashPap against either
     * card hash field. A record that equals both fields of one card still adds that card once,
     * because the or is checked once per card.
     */
    fun getCardsByNumber(cardFilter: ArrayList<FeePayMetSend>?): ArrayList<Card> {
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter == null) return cards
        val cardsResult: ArrayList<Card> = ArrayList<Card>()
        for (send in cardFilter) {
            for (card in cards) {
                if (send.hashPap == card.hashPan || send.hashPap == card.hashPanAcc
                ) cardsResult.add(card)
            }
        }
        return cardsResult
    }

    /**
     * Unlike getPayAvailableCardsLoansPay, this excludes a card with no showOptions, because a
     * null loansPay is not equal to true. Currency is not checked.
     */
    val cardsByLoanPayAndPositiveBalance: ArrayList<Card>
        /**
         * Returns Cards, that can be used for Loan payments and with positive balance
         */
        get() {
            // This is a computed property with no backing field, so each access reads the list
            // again and builds a new result.
            val cards: ArrayList<Card> = CardManagerKt.instance.cards
            val cardsResult: ArrayList<Card> = ArrayList<Card>()
            for (card in cards) {
                if (card.showOptions?.loansPay == true
                    && card.balance > 0
                ) cardsResult.add(card)
            }
            return cardsResult
        }

    /**
     * Each hash in the filter is compared with both card hash fields. Results follow the filter
     * order and repeat if a hash is listed twice.
     */
    fun getCardsByHashPan(cardFilter: ArrayList<String?>?): ArrayList<Card> {
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter == null) return cards
        val cardsResult: ArrayList<Card> = ArrayList<Card>()
        for (hashPan in cardFilter) {
            for (card in cards) {
                if ((hashPan == card.hashPan) || (hashPan == card.hashPanAcc)) cardsResult.add(
                    card
                )
            }
        }
        return cardsResult
    }

    /**
     * Matches on the last four characters of the fee record's pan and of the card number. For a
     * pan ending "2345" and a card number ending "2345", both substrings give "2345", so the card
     * is added. Cards with an empty number are skipped.
     */
    fun getCardsByNumberPay(cardFilter: ArrayList<FeePayMetSend>?): ArrayList<Card> {
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter == null) return cards
        var cardsResult: ArrayList<Card> = ArrayList<Card>()
        for (send in cardFilter) {
            for (card in cards) {
                if (card.number.length > 0) {
                    val pan: String = send.pan ?: ""
                    if (pan.substring((send.pan ?: "").length - 4) == card.number
                            .substring(card.number.length - 4)
                    ) cardsResult.add(card)
                }
            }
        }
        return cardsResult
    }

    /**
     * Single-value form: returns the first card whose number ends with the same four characters as
     * the given string. It returns null for a null input or when no card matches.
     */
    fun getCardsByNumberPay(cardFilter: String?): Card? {
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter == null) return null
        for (card in cards) {
            if (card.number.length > 0) {
                if (cardFilter.substring(cardFilter.length - 4) == card.number
                        .substring(card.number.length - 4)
                ) return card
            }
        }
        return null
    }

    /**
     * Each integer is turned into its decimal string before comparing, so 42 matches a card with
     * id "42" but not one with id "042".
     */
    fun getCardsByIDInt(cardFilter: ArrayList<Int>?): ArrayList<Card> {
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter == null) return cards
        var cardsResult: ArrayList<Card> = ArrayList<Card>()
        for (intId in cardFilter) {
            for (card in cards) {
                if (intId.toString() == card.id) cardsResult.add(card)
            }
        }
        return cardsResult
    }

    /**
     * Card filter
     *
     * @param currency valid currencies
     * @return Card collection
     */
    fun getPayAvailableCards(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // A card qualifies only when it can pay, has a balance above zero and, if any
                // currencies were passed, its currency is among them. Calling
                // getPayAvailableCards() makes currency.size 0 and lets any currency through,
                // while getPayAvailableCards("UAH") keeps only UAH cards. showOptions is not
                // consulted.
                return (card.payAvailable
                        && (currency.size == 0 || currency.contains(
                    card.currency
                ))) && card.balance > 0
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency valid currencies
     * @return Card collection
     */
    fun getPayAvailableCardsFines(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Adds a showOptions rule to the plain pay filter: a card without showOptions
                // passes, and one with showOptions passes only when biPlan is true.
                return (card.payAvailable
                        && (currency.size == 0 || currency.contains(
                    card.currency
                )) && card.balance > 0
                        && (card.showOptions == null || card.showOptions?.biPlan == true))
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency valid currencies
     * @return Card collection
     */
    fun getPayAvailableCardsOsago(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Same shape as the fines filter but gated on the osago option. A null showOptions
                // counts as allowed.
                return ((card.showOptions == null || card.showOptions?.osago == true)
                        && (card.payAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )))
                        && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency valid currencies
     * @return Card collection
     */
    fun getPayAvailableCardsP2p(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Gated on p2pOut. Outgoing transfers also need payAvailable, a matching currency
                // and a positive balance.
                return ((card.showOptions == null || card.showOptions?.p2pOut == true)
                        && (card.payAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )))
                        && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    fun getReceiveAvailableCardsFromFund(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Receive side: uses receiveAvailable and fundIn and has no balance check.
                return ((card.showOptions == null || card.showOptions?.fundIn == true)
                        && card.receiveAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )))
            }
        }
        return getFilteredCards(cardFilter)
    }

    fun getPayAvailableCardsToFund(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Outgoing fund payments need fundOut (or no showOptions), payAvailable, a
                // matching currency and a balance above zero.
                return ((card.showOptions == null || card.showOptions?.fundOut == true)
                        && card.payAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )) && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency valid currencies
     * @return Card collection
     */
    fun getReceiveAvailableCardsP2p(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Gated on p2pIn with receiveAvailable. Balance is not checked.
                return ((card.showOptions == null || card.showOptions?.p2pIn == true)
                        && card.receiveAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )))
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency valid currencies
     * @return Card collection
     */
    fun getReceiveAvailableCardsP2pByPhone(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Same as getReceiveAvailableCardsP2p but gated on p2pInByPhone.
                return ((card.showOptions == null || card.showOptions?.p2pInByPhone == true)
                        && card.receiveAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )))
            }
        }
        return getFilteredCards(cardFilter)
    }

    fun getPayAvailableCardsMobyPay(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                val showOptions: ShowOptions? = card.showOptions
                // Unlike most filters here, this rejects a card without showOptions: mobiPay must
                // be present and true. The local copy lets the compiler smart-cast showOptions to
                // non-null before reading mobiPay.
                return ((card.showOptions != null && showOptions != null && showOptions.mobiPay)
                        && card.payAvailable && (currency.size == 0 || currency.contains(
                    card.currency
                )) && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @return Card collection
     */
    fun getPayAvailableCardsExchangePay(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Equivalent to (showOptions == null || exchange == true) && payAvailable. There
                // is no currency or balance test, so a card with zero balance can be listed.
                return if (card.showOptions != null && card.showOptions?.exchange != true
                ) false else if (card.payAvailable) true else false
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @return Card collection
     */
    fun getPayAvailableCardsMobPayInternational(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Same rule as the exchange filter but on mobipayForeign.
                return if (card.showOptions != null && card.showOptions?.mobipayForeign != true
                ) false else if (card.payAvailable) true else false
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @return Card collection
     */
    fun getPayAvailableCardsMobPayInternational1(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Same predicate as getPayAvailableCardsMobPayInternational, so both return the
                // same cards.
                return if (card.showOptions != null && card.showOptions?.mobipayForeign != true
                ) false else if (card.payAvailable) true else false
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @return Card collection
     */
    fun getPayAvailableRecieveCardsExchangePay(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Same exchange gate as getPayAvailableCardsExchangePay, but requires
                // receiveAvailable instead of payAvailable.
                return if (card.showOptions != null && card.showOptions?.exchange != true
                ) false else if (card.receiveAvailable) true else false
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * @param currency valid currencies
     * @return Card collection
     */
    fun getPayAvailableCardsLoansPay(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // A card without showOptions counts as allowed for loan payments. Only a loansPay
                // that is not true excludes it.
                val resultIsAppropriateCard: Boolean = card.showOptions == null
                        || card.showOptions?.loansPay == true
                return (resultIsAppropriateCard && (card.payAvailable) && (currency.size == 0 || currency.contains(
                    card.currency
                )) && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * @param currency valid currencies
     * @return Card collection
     */
    fun getCommunalAvailableCards(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Uses the biPlan option, like the fines filter, plus payAvailable, a matching
                // currency and a positive balance.
                val resultIsAppropriateCard: Boolean = card.showOptions == null
                        || card.showOptions?.biPlan == true
                return ((card.payAvailable) && resultIsAppropriateCard && (currency.size == 0 || currency.contains(
                    card.currency
                ))
                        && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * @return Card collection
     */
    fun getInstantPaymentsOut(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Takes no currency parameter, so any currency passes as long as the card can pay,
                // has a balance above zero, and instantPaymentsOut is true or showOptions is
                // absent.
                val resultIsAppropriateCard: Boolean = card.showOptions == null
                        || card.showOptions?.instantPaymentsOut == true
                return ((card.payAvailable) && resultIsAppropriateCard
                        && card.balance > 0)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * @param currency valid currencies
     * @return Card collection
     */
    fun getCommunalRegularAvailableCards(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Accepts only cards whose cardTypeMsb is empty. It skips the payAvailable and
                // balance checks that getCommunalAvailableCards applies.
                val resultIsAppropriateCard: Boolean = card.showOptions == null
                        || card.showOptions?.biPlan == true
                return ((resultIsAppropriateCard) && (card.cardTypeMsb
                    .isEmpty()) && (currency.size == 0 || currency.contains(
                    card.currency
                )))
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * @param currency valid currencies
     * @return Card collection
     */
    fun getParkingCards(vararg currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                val resultIsAppropriateCard: Boolean = card.showOptions == null
                        || card.showOptions?.biPlan == true
                // Same as getCommunalRegularAvailableCards plus a balance above zero.
                return (resultIsAppropriateCard && ((card.cardTypeMsb
                    .isEmpty()) && card.balance > 0) && (currency.size == 0 || currency.contains(
                    card.currency
                )))
            }
        }
        return getFilteredCards(cardFilter)
    }

    fun getPayAvailableQuickLoansPay(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Gated on freshCredit with payAvailable only. Neither balance nor currency is
                // checked.
                val resultIsAppropriateCard: Boolean = card.showOptions == null
                        || card.showOptions?.freshCredit == true
                return (card.payAvailable && resultIsAppropriateCard)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @return Card collection
     */
    fun getReceiveAvailableCards(): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // No showOptions check at all: every card whose receiveAvailable is true is
                // returned.
                return card.receiveAvailable
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency currency
     * @return Card collection
     */
    fun getReceiveAvailableCards(currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Plain string equality, so the currency must match the card's value character for
                // character, including case.
                return (card.receiveAvailable && currency == card.currency)
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Card filter
     *
     * @param currency valid currency
     * @return Card collection
     */
    fun getActiveCardsByCurrency(currency: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Excludes cards whose partnerProduct is EV. Cards with any other partner product,
                // or none, pass when the currency matches.
                return currency == card.currency
                        && Card.PartnerProduct.EV != card.partnerProduct
            }
        }
        return getFilteredCards(cardFilter)
    }

    fun getCardsByPartnerProduct(partnerProduct: String): ArrayList<Card> {
        val cardFilter: CardFilter = object : CardFilter {
            override fun isAppropriateCard(card: Card): Boolean {
                // Calls invoke on the card's partnerProduct and compares the result with the
                // argument. The null check skips cards with no partnerProduct.
                return card.partnerProduct != null && partnerProduct == card.partnerProduct
                    ?.invoke()
            }
        }
        return getFilteredCards(cardFilter)
    }

    /**
     * Returns filtered card list, or all cards when no filter is given
     *
     * @param cardFilter card filter
     * @return card list
     */
    fun getFilteredCards(cardFilter: CardFilter?): ArrayList<Card> {
        // The result keeps the manager's card order. With a null filter, what the manager yields
        // is returned as is, and no new list is built here.
        val cards: ArrayList<Card> = CardManagerKt.instance.cards
        if (cardFilter != null) {
            val cardsResult: ArrayList<Card> = ArrayList<Card>()
            for (card in cards) {
                if (cardFilter.isAppropriateCard(card)) cardsResult.add(card)
            }
            return cardsResult
        } else return cards
    }

    /**
     * Async method which returns filtered card list
     *
     * @param cardFilter card filter
     * @return card list
     */
    suspend fun getFilteredCardsAsync(cardFilter: CardFilter): List<Card> {
        // Suspends until getCardsAsync delivers the cards, then makes the same single pass as
        // getFilteredCards. The filter cannot be null here, so a new list is always built.
        val cards: List<Card> = CardManagerKt.instance.getCardsAsync()
        val cardsResult: ArrayList<Card> = ArrayList<Card>()
        for (card in cards) {
            if (cardFilter.isAppropriateCard(card)) cardsResult.add(card)
        }
        return cardsResult
    }

    /**
     * A single-method interface, so a lambda can be passed wherever a CardFilter is expected. It
     * extends Serializable, so filter instances can be used where a Serializable value is
     * required.
     */
    fun interface CardFilter : Serializable {
        fun isAppropriateCard(card: Card): Boolean
    }

    class CardsComparator : Comparator<Card> {
        override fun compare(card1: Card, card2: Card): Int {
            // Orders cards by balance minus limit, largest first. If card1 has balance 500 and
            // limit 200 (giving 300) and card2 has balance 100 and limit 0 (giving 100), compare
            // returns 100.compareTo(300), a negative value, so card1 sorts before card2.
            return (card2.balance - card2.limit).compareTo(card1.balance - card1.limit)
        }
    }
}
