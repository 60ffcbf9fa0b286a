/*
 * Holds refreshed card balances, with available, ledger and target amounts and the credit limit as
 * nullable doubles and the currency as an integer code.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class UpdatedBalanceResponse(
    @SerializedName("balance_available")
    val balanceAvailable: Double?,
    @SerializedName("balance_ledger")
    val balanceLedger: Double?,
    @SerializedName("balance_target")
    val balanceTarget: Double?,
    @SerializedName("credit_limit")
    val creditLimit: Double?,
    @SerializedName("currency")
    val currency: Int?,
)
