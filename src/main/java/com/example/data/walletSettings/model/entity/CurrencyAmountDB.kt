/*
 * Holds one amount in eur, usd and uah; any of them may be null.
 */
package com.example.data.walletSettings.model.entity

data class CurrencyAmountDB(
    val eur: Double?,
    val usd: Double?,
    val uah: Double?
)
