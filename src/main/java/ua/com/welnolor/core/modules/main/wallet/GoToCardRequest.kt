/*
 * Loads the grouped cards, finds the group holding the requested card and, for some card kinds,
 * records that card's hashPan in shared preferences before posting the groups with the index to
 * LiveData. The two flags decide whether progress start and end signals bracket the work, and any
 * failure except cancellation goes to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.orZero
import kotlin.coroutines.cancellation.CancellationException

class GoToCardRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: WalletViewModelImpl,
    private val card: AdditionalCard?
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        kotlin.runCatching {
            impl.getGroupCards().let {
                // getCardIndex may yield null, and orZero is applied to it so a position is always
                // posted alongside the groups.
                var index = impl.getCardIndex(it, card?.hashPan).orZero()
                // getOrNull returns null for an index outside the list, so nothing is attached;
                // with a null card, only an item whose hashPan is null can match.
                it.getOrNull(index)?.firstOrNull { it.hashPan == card?.hashPan }?.let { card ->
                    if (card is Card) {
                        if (card.product == "KUN" || card.isDiiaPrograms()) {
                            // The lambda parameter shadows the property; the matched card's
                            // hashPan equals the requested one.
                            impl.sharedPreferences.attachCardInPage(card.hashPan)
                        }
                    } else if (card is MyCarModel) {
                        impl.sharedPreferences.attachCarCardInPage(card.hashPan)
                    }
                }
                it to index
            }.also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }.onSuccess {
            impl.cardsLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Rethrowing cancellation lets it propagate as coroutine cancellation instead of being
            // reported as a network error.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }

}
