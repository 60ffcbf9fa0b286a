/*
 * Builds the exchange-rate pager state for wallet settings and publishes it into
 * walletSettingsState. Invoking it optionally signals progress start and reads the info model. It
 * then takes rates from RatesUtils' cached list or parses them from that model, and looks up USD
 * and EUR against UAH in both directions. The results become ExchangeRate pages. On failure it
 * ends progress, runs the network-error check and passes the error to parseNetworkError, and
 * nothing is written to state.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlin.collections.emptyList
import ua.com.welnolor.R
import ua.com.welnolor.apcore.model.ExchangerateModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.more.RatesUtils
import ua.com.welnolor.core.modules.main.walletSettings.widgets.ExchangeRate
import ua.com.welnolor.core.modules.main.walletSettings.widgets.VerticalPagerState

internal class LoadInfoModelRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: WalletSettingsViewModelImpl
) {

    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        val result = kotlin.runCatching {
            // Loading exchange rates
            val infoModel = impl.infoUseCase.getInfoDeferDB()
            // Parsing of infoModel.exchangeRates runs only when RatesUtils.exchangerateModels is
            // null, so a cached list always wins, even an empty one.
            val exchangeRatesModels: ArrayList<ExchangerateModel>? = RatesUtils.exchangerateModels ?: RatesUtils.parseExchangeRates(infoModel.exchangeRates)
            if (exchangeRatesModels.isNullOrEmpty()) {
                emptyList<ExchangerateModel>()
            }

            // Lookups take a from/to code pair and are read with ?., so a null result makes the
            // text "null" appear in that half of the rate string.
            val exchangeRateUsdBuyModel = RatesUtils.getExchangerateModel("USD", "UAH", exchangeRatesModels)
            val exchangeRateUsdSellModel = RatesUtils.getExchangerateModel("UAH", "USD", exchangeRatesModels)

            val exchangeRateEurBuyModel = RatesUtils.getExchangerateModel("EUR", "UAH", exchangeRatesModels)
            val exchangeRateEurSellModel = RatesUtils.getExchangerateModel("UAH", "EUR", exchangeRatesModels)

            // Rate text is the first model's formattedReteB, a slash, then the second model's
            // formattedReteC, e.g. "41.10 / 41.60".
            val usdUi = ExchangeRate(currencyIcon = R.drawable.icon_currencyusd, rate = "${exchangeRateUsdBuyModel?.formattedReteB} / ${exchangeRateUsdSellModel?.formattedReteC}")
            val eurUi = ExchangeRate(currencyIcon = R.drawable.icon_currencyeur, rate = "${exchangeRateEurBuyModel?.formattedReteB} / ${exchangeRateEurSellModel?.formattedReteC}")
            val usdUi2 = ExchangeRate(currencyIcon = R.drawable.icon_currencyusd, rate = "${exchangeRateUsdBuyModel?.formattedReteB} / ${exchangeRateUsdSellModel?.formattedReteC}")
            // The list order is the pager's page order: USD, EUR, then USD again.
            val state = VerticalPagerState(listOf(usdUi, eurUi, usdUi2))

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            state
        }

        result.onSuccess {
            impl.walletSettingsState.exchangeRateState.value = it
        }

        result.exceptionOrNull()?.let {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
