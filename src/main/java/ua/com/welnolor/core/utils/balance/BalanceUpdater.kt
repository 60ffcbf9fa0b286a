/*
 * Refreshes a card's balance and transactions by finding it in local storage and handing it to the
 * current activity through BalanceUpdaterCallback. checkBalance starts a background lookup by hash
 * that searches regular cards first, then personal fund cards. Every callback goes through
 * CoreManager.activity cast to the callback interface, so nothing happens when the current
 * activity does not implement it. When neither list holds the hash, only hideProgress is
 * signalled.
 */
package ua.com.welnolor.core.utils.balance

import com.example.core.utils.LogUtils
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.additionalCards.usecase.AdditionalCardsUseCase
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.usecase.CardListUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager

/**
 * Forwards balance refresh requests to the current activity when it implements
 * [BalanceUpdaterCallback].
 */
class BalanceUpdater(
    private val cardListUseCase: CardListUseCase,
    private val additionalCardsUseCase: AdditionalCardsUseCase
) {

    interface BalanceUpdaterCallback {
        fun refreshBalance(card: Card?, fromPush: Boolean?)
        fun refreshFundBalance(hashPan: String?, pan: String?, fromPush: Boolean?)
        fun getCurrentCardHash(): String?
        fun hideProgress()
        fun updateLocalCards()
        fun updateFundTransactions(hashPan: String?)
        fun updateTransactions(card: Card?)
    }

    fun updateCards() {
        (CoreManager.activity as? BalanceUpdaterCallback)?.updateLocalCards()
    }

    fun checkBalance(cardHash: String, fromPush: Boolean?) {
        loadCards(cardHash, fromPush)
    }

    fun getCurrentCardHash(): String? =
        (CoreManager.activity as? BalanceUpdaterCallback)?.getCurrentCardHash()

    /**
     * The updateAll flag reaches only regular cards; fund cards are always refreshed with fromPush
     * set to true.
     */
    private fun loadCards(hash: String, updateAll: Boolean?) {
        // Each call creates a new scope on the IO dispatcher, so the callbacks below reach the
        // activity off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Stays true only when no card matched. For example, a hash found only among
                // PersonalFundCard entries triggers refreshFundBalance and updateFundTransactions
                // and skips hideProgress.
                var hideProgress = true
                val currentCard = cardListUseCase.getCardsDB().find { it.hashPan == hash }
                if (currentCard != null) {
                    refreshBalance(currentCard, updateAll)
                    updateTransactions(currentCard)
                    hideProgress = false
                } else {
                    val fundCard =
                        additionalCardsUseCase.getCardsDB().filterIsInstance<PersonalFundCard>()
                            .firstOrNull { it.hashPan == hash }
                    if (fundCard != null) {
                        refreshFundBalance(fundCard)
                        updateFundTransactions(fundCard)
                        hideProgress = false
                    }
                }
                if (hideProgress) hideProgress()
            } catch (ex: Exception) {
                // An exception from a database read or a callback is logged and swallowed, so
                // hideProgress is not called after a failure.
                LogUtils.log(ex)
            }
        }
    }

    private fun updateTransactions(currentCard: Card?) {
        (CoreManager.activity as? BalanceUpdaterCallback)?.updateTransactions(currentCard)
    }

    private fun hideProgress() {
        (CoreManager.activity as? BalanceUpdaterCallback)?.hideProgress()
    }

    private fun refreshBalance(card: Card?, updateAll: Boolean?) {
        (CoreManager.activity as? BalanceUpdaterCallback)
            ?.refreshBalance(card, updateAll)
    }

    private fun refreshFundBalance(card: PersonalFundCard) {
        (CoreManager.activity as? BalanceUpdaterCallback)
            ?.refreshFundBalance(card.hashPan, card.pan, true)
    }

    private fun updateFundTransactions(card: PersonalFundCard) {
        (CoreManager.activity as? BalanceUpdaterCallback)?.updateFundTransactions(card.hashPan)
    }
}
