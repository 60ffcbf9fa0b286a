/*
 * Holds the wallet's card list with its order values, account type and an open-product link.
 */
package com.example.domain.walletSettings.model

data class CardsModel(
    val cardOrder: Int,
    val hiddenCardOrder: Int,
    val data: List<CardItemModel>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?,
)
