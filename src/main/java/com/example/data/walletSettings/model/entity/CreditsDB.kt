/*
 * Groups a nullable list of credit items with order, load flag and type.
 */
package com.example.data.walletSettings.model.entity

data class CreditsDB(
    val order: Int,
    val data: List<CreditItemDB>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?,
)
