/*
 * Pairs a nullable list of card order items with a load flag.
 */
package com.example.data.walletSettings.model.entity

data class CardsOrderDB(
    val data: List<CardOrderItemDB>?,
    val isDataLoaded: Boolean?,
)
