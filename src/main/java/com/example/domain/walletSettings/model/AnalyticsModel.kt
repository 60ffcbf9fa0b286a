/*
 * Bundles an optional client analytics list with an optional loaded flag.
 */
package com.example.domain.walletSettings.model

data class AnalyticsModel(
    val clientAnalyticsData: List<ClientAnalyticsModel>?,
    val isDataLoaded: Boolean?
)
