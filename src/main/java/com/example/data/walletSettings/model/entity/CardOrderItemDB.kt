package com.example.data.walletSettings.model.entity

/**
 * Immutable record of a card-order item whose six fields are all nullable.
 */
data class CardOrderItemDB(
    val name: String?,
    val icon: String?,
    val deepLink: String?,
    val currencyCode: Int?,
    val product: String?,
    val productType: String?,
)
