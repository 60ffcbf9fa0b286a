/*
 * Groups fundraiser items with the same order, load state, account type and link fields as the
 * deposits group.
 */
package com.example.data.walletSettings.model.entity

data class FundraisersDB(
    val order: Int,
    val data: List<FundraiserItemDB>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?
)
