/*
 * Maps one account record from snake_case JSON keys onto camelCase properties through
 * SerializedName.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key stays null; currency arrives as an Int, and the
 * balance comes as two separate Doubles, available and ledger.
 */
data class AccountResponse(
    @SerializedName("acc_limit")
    val accLimit: Int?,
    @SerializedName("acc_name")
    val accName: String?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("balance_available")
    val balanceAvailable: Double?,
    @SerializedName("balance_ledger")
    val balanceLedger: Double?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("name_full")
    val nameFull: String?,
    @SerializedName("name_short")
    val nameShort: String?,
    @SerializedName("okpo")
    val okpo: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("tax_state")
    val taxState: String?
)
