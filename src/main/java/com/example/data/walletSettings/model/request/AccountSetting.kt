/*
 * Gson request model pairing an account's id and type with whether it counts toward the balance.
 */
package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

data class AccountSetting(
    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("account_type")
    val accountType: String,

    @SerializedName("include_in_balance")
    val includeInBalance: Boolean
)
