/*
 * Holds a nullable card list with its order, hidden order and load flag.
 */
package com.example.data.walletSettings.model.entity

data class CardsDB(
    val cardOrder: Int,
    val hiddenCardOrder: Int,
    val data: List<CardItemDB>?,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val openProductDeepLink: String?,
)
