/*
 * Groups a client's expense and income totals with a nullable integer currency code.
 */
package com.example.domain.walletSettings.model

data class ClientAnalyticsModel(
    val currency: Int?,
    val expense: Double?,
    val income: Double?
)
