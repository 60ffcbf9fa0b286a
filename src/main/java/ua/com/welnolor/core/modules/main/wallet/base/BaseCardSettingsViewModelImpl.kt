/*
 * Loads the cards for a card settings screen and publishes them through LiveData, choosing a
 * source by the concrete type of the given AdditionalCard. For a Card, getCards fetches and sorts
 * the cards, then loadPans requests their PANs, formats them, and posts both the PANs and the
 * cards. Car cards and personal fund cards are read from the local card store and filtered. An
 * enemy losses card is posted on its own. Errors are passed to checkNetworkError and
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.wallet.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.CardPans

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms

open class BaseCardSettingsViewModelImpl : BaseCardSettingsViewModel() {

    /**
     * Every UpdateCardsWrapper posted in this class is built with true as its second argument.
     */
    override val cardsLD = MutableLiveData<UpdateCardsWrapper>()
    override val cardPansLD = MutableLiveData<CardPans>()
    override val buttonsLiveData = MutableLiveData<List<ButtonData>>()
    override val buttonsSwitchLiveData = MutableLiveData<List<ButtonData>>()

    override fun loadCards(additionalCard: AdditionalCard?) {
        // A null argument, or a type not listed here, matches no branch, so nothing is loaded and
        // no LiveData changes.
        when (additionalCard) {
            is Card -> loadCards(additionalCard)
            is MyCarModel -> loadCards(additionalCard)
            is EnemyLossesModel -> loadCards(additionalCard)
            is PersonalFundCard -> loadPersonalFunds(additionalCard)
        }
    }

    private fun loadCards(card: Card) {
        getCards(card) { cards ->
            loadPans(cards)
        }
    }

    private fun loadCards(myCar: MyCarModel) {
        // Catches errors thrown outside the request itself
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                val attachedCarVinCode = sharedPreferProvider.getAttachedCarCardInPage()
                // Keeps only cars with the same refContract as the given car and orders them by
                // carGroupOrder for the attached VIN. sortedBy is stable, so cars with equal order
                // keep their store order.
                additionalCardsUseCase.getCardsDB().filter {
                    it is MyCarModel && it.refContract == myCar.refContract
                }.sortedBy { item ->
                    (item as? MyCarModel)?.carGroupOrder(attachedCarVinCode) ?: 0
                }
            }.onSuccess { cards ->
                cardsLD.postValue(UpdateCardsWrapper(cards, true))
            }.onFailure { error ->
                checkNetworkError()
                parseNetworkError(error)
                onEndProgress.value = Unit
            }
        }
    }

    private fun loadCards(enemyLossesModel: EnemyLossesModel) {
        // No request is made; the given card is posted as a one-item list.
        cardsLD.postValue(UpdateCardsWrapper(listOf(enemyLossesModel), true))
    }

    private fun loadPersonalFunds(personalFundCard: PersonalFundCard) {
        // Catches errors thrown outside the request itself
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                // Every personal fund card in the store is kept, whichever personal fund card was
                // passed in.
                additionalCardsUseCase.getCardsDB().filter {
                    it is PersonalFundCard
                }
            }.onSuccess { cards ->
                cardsLD.postValue(UpdateCardsWrapper(cards, true))
            }.onFailure { error ->
                checkNetworkError()
                parseNetworkError(error)
                onEndProgress.value = Unit
            }
        }
    }

    override fun getCards(card: Card, callback: (List<Card>) -> Unit) {
        viewModelScope.launch {
            try {
                // A card with an empty cardTypeMsb triggers a filtered lookup; otherwise the given
                // card is the only result.
                val cards = if (card.cardTypeMsb.isEmpty()) {
                    val currentLogin = CoreManager.getLogin()
                    // When isDiiaPrograms() is true, every card with the diia_card partner product
                    // matches, whatever its login or contract. Otherwise a card must match both
                    // the current login and the given card's refContract.
                    val condition: CardFilterUtilsKt.CardFilter = if (card.isDiiaPrograms()) {
                        CardFilterUtilsKt.CardFilter { it.partnerProduct == Card.PartnerProduct.diia_card }
                    } else {
                        CardFilterUtilsKt.CardFilter { it.login == currentLogin && it.refContract == card.refContract }
                    }
                    CardFilterUtilsKt.getFilteredCardsAsync(condition)
                } else {
                    listOf(card)
                }
                // sortedBy is stable, so cards with equal cardGroupOrder keep their lookup order.
                val sortedCards = cards.sortedBy { it.cardGroupOrder() }
                callback(sortedCards)
            } catch (e: Exception) {
                // Any failure is reported and yields an empty list, so loadPans still runs and posts
                // an empty card list.
                checkNetworkError()
                parseNetworkError(e)
                callback(emptyList())
            }
        }
    }

    private fun loadPans(cards: List<Card>) {
        // Catches errors thrown outside the request itself; cards are still shown
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            // Mirrors onFailure: the cards are still posted, without PANs.
            cardsLD.postValue(UpdateCardsWrapper(cards, true))
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                // PAN digits are grouped by four for display
                toolsUseCase.getCardPans(cards.map { it.hashPan }).let {
                    // Example: a 16-digit PAN "1234567812345678" becomes "1234 5678 1234 5678". A
                    // length not divisible by four leaves a shorter last group, and hashPan is
                    // kept unchanged.
                    it.copy(list = it.list.map { pans -> pans.copy(pan = pans.pan.chunked(4).joinToString(" "), hashPan = pans.hashPan) })
                }
            }.onSuccess { pans ->
                cardPansLD.setValue(pans)
                // The PANs are set before the cards are posted, so an observer of the cards can
                // already read the PANs when the cards arrive.
                cardsLD.postValue(UpdateCardsWrapper(cards, true))
            }.onFailure { error ->
                checkNetworkError()
                parseNetworkError(error)
                // The cards are still published without PANs, so a failed PAN request does not
                // leave the screen without cards.
                cardsLD.postValue(UpdateCardsWrapper(cards, true))
                onEndProgress.value = Unit
            }
        }
    }
}
