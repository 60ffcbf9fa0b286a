/*
 * Loads exchange rates and card state concurrently and writes them into the view model's state
 * flow. A failure other than cancellation ends progress, reports the network error and stops the
 * loader, and the state is not updated. On success the state gets the rate lists, tab titles,
 * cards, a zeroed sum container and the button state. If a currency card exists, the constructor
 * is then fetched.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeButtonState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeSumContainerState
import ua.com.welnolor.utils.extensions.getWithCurrency

internal suspend fun CurrencyExchangeViewModelImpl.loadRates(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    refreshing: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit
    val result = runCatching {
        state.update { it.copy(shimmer = true, refreshing = refreshing) }
        // Rates and cards are loaded in parallel on the view model's own scope
        val ratesDef = async { getRatesResponse() }
        val cards = async { getRatesCards() }
        val pair = Pair(ratesDef.await(), cards.await())
        // Progress ends only after both requests have returned.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        pair
    }.onFailure {
        // Cancellation is rethrown so it cancels the coroutine instead of being reported as a
        // network error.
        if (it is CancellationException) throw it
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        errorStopLoader()
        model.onEndProgress.value = Unit
    }
    if (!result.isSuccess) return
    val (triple, cards) = result.getOrThrow()
    // The order is favourites, by branches, by app, which must match the triple that getRates
    // returns.
    val (fav, byBranches, byApp) = triple
    state.update {
        it.copy(
            favouriteRates = fav,
            ratesByApp = byApp,
            byMail = byBranches,
            tabTitles = mutableListOf<Int>().apply {
                if (fav.isNotEmpty()) add(R.string.curr_exchange_app_tab)
                if (byApp.isNotEmpty()) add(R.string.curr_exchange_cards_tab)
                if (byBranches.isNotEmpty()) add(R.string.curr_exchange_branches_tab)
            },
            shimmer = false,
            refreshing = false,
            cards = cards,
            sumContainer = CurrencyExchangeSumContainerState(
                cards.selectedCardTo?.currency.orEmpty(),
                "0".getWithCurrency(cards.selectedCardFrom?.currency).toString(),
                "0".getWithCurrency(cards.selectedCardFrom?.currency).toString(),
                ""
            ),
            button = CurrencyExchangeButtonState(enabled = fav.isNotEmpty())
        )
    }
    if (!cards.hasAtListOneCurrencyCard) return
    // Reached only when a currency card exists, and waits 200 ms before fetching the constructor.
    delay(200L)
    getConstructor()
}
