/*
 * Defines what the exchange screen's view model exposes: user actions come in through onIntent,
 * and the UI observes state, a loading flag and event streams.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import androidx.lifecycle.LiveData
import com.example.domain.more.usecase.MoreUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState
import ua.com.welnolor.core.modules.main.currency_exchange.models.SendPaySuccessDataModel

abstract class CurrencyExchangeViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {
    abstract val state: StateFlow<CurrencyExchangeState>
    abstract val ratesLoading: StateFlow<Boolean>

    /**
     * Only success navigation is exposed as LiveData; the other events are Flows, so observers
     * subscribe to them differently.
     */
    abstract val goToSuccess: LiveData<SendPaySuccessDataModel>
    abstract val onBack: Flow<Unit>
    abstract val showError: Flow<String?>
    abstract val requestLocationPermission: Flow<Unit>

    abstract fun onIntent(intent: CurrencyExchangeIntent)
}

/**
 * Upper bound for an amount; MAX_VALUE holds the same number as text, with spaces grouping the
 * thousands.
 */
private const val MAX_CURRENCY_EXCHANGE_VALUE = 999999999.99
private const val MAX_VALUE = "999 999 999.99"
/**
 * MIN_VALUE holds this lower bound as text.
 */
private const val MIN_CURRENCY_EXCHANGE_VALUE = 1
private const val MIN_VALUE = "1"
