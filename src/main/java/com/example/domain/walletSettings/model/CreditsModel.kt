/*
 * Carries a nullable list of credit items plus an ordering integer and optional metadata.
 */
package com.example.domain.walletSettings.model

data class CreditsModel(
    val order: Int,
    val data: List<CreditItemModel>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?
)
