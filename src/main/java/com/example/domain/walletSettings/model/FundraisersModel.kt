/*
 * Holds an ordered, nullable list of fundraiser items with a loaded flag.
 */
package com.example.domain.walletSettings.model

data class FundraisersModel(
    val order: Int,
    val data: MutableList<FundraiserItemModel>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?
)
