/*
 * Groups deposit items with a sort order, a load state, an account type and a product link.
 */
package com.example.data.walletSettings.model.entity

data class DepositsDB(
    val order: Int,
    val data: List<DepositItemDB>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?
)
