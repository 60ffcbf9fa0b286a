/*
 * Carries the optional sort list from the response's settings block.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

data class WalletTotalBalanceSettings(
    @SerializedName("sort") val sort: List<WalletTotalBalanceSort>?
)
