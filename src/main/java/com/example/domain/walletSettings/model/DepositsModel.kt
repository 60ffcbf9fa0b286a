/*
 * Carries a nullable list of deposit items plus an ordering integer and optional metadata.
 */
package com.example.domain.walletSettings.model

data class DepositsModel(
    val order: Int,
    val data: List<DepositItemModel>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?
)
