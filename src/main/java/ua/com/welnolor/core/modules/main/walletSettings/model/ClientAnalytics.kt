/*
 * Holds analytics models keyed by Int, current and previous month labels, and a flag for whether
 * data has loaded.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import com.example.domain.walletSettings.model.ClientAnalyticsModel

data class ClientAnalytics(
    val clientAnalyticsData: Map<Int, ClientAnalyticsModel>,
    val currentMonthLabel: String,
    val previousMonthLabel: String,
    val isDataLoaded: Boolean
)
