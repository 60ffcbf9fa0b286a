/*
 * Loads analytics for one month and currency after a one-second delay and merges the first
 * returned entry into the page map inside walletSettingsState.analytics, which must already hold
 * an AnalyticsUi. Progress start and end signals go through the passed BaseViewModel, and any
 * Throwable from the delay, the request or the merge is sent to its network-error helpers while
 * the state stays unchanged.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.walletSettings.model.ClientAnalyticsModel

import kotlinx.coroutines.delay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.walletSettings.model.AnalyticsUi

internal suspend fun WalletSettingsViewModelImpl.getAnalyticsRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean = false,
    month: String,
    currency: Int,
    page: Int
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val analytics = try {
        delay(1000)
        val value =
            walletSettingsRepository.getAnalytics(month, currency)
        // A state that is not AnalyticsUi throws here, inside the try, so it takes the error path.
        val currentModel = (walletSettingsState.analytics.value as AnalyticsUi).model
        val dataMap = currentModel.clientAnalyticsData.toMutableMap()
        // With null or empty response data the map keeps its entries, yet the copy below still
        // refreshes the labels and the loaded flag.
        value.clientAnalyticsData?.let { valueData ->
            valueData.firstOrNull()?.let { analyticsData ->
                // Pages holding another currency are reset to an empty entry for the requested currency
                dataMap.forEach {
                    // Example: pages {0: currency 1, 1: currency 2}, request for currency 1 and
                    // page 2 gives page 1 an empty currency-1 entry and page 2 the new data.
                    if (it.value.currency != currency) {
                        dataMap[it.key] = ClientAnalyticsModel(currency, null, null)
                    }
                }
                dataMap[page] = analyticsData
            }
        }
        val updatedModel = currentModel.copy(
            dataMap,
            currentMonthLabel,
            previousMonthLabel,
            value.isDataLoaded != false
        )
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        updatedModel
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        return
    }
    walletSettingsState.analytics.value = (walletSettingsState.analytics.value as AnalyticsUi)
        .copy(analytics)
}
