/*
 * Pairs analytics data with Compose MutableState holders for the selected currency code and text.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import androidx.compose.runtime.MutableState

data class AnalyticsUi(
    val model: ClientAnalytics,
    val selectedCurrencyCode: MutableState<Int>,
    val selectedCurrency: MutableState<String>
)
