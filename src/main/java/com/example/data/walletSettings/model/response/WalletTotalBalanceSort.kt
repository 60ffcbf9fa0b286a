/*
 * Pairs an item id with its sort position; either is nullable.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

data class WalletTotalBalanceSort(
    @SerializedName("id") val id: String?,
    @SerializedName("position") val position: Int?
)
