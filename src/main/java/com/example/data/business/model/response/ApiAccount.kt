/*
 * Gson model of one account, filled by matching each JSON key to its field, with every value
 * allowed to be null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both balances arrive as text, while limit and debt are read as Double, so code using the
 * balances must parse them and handle null or malformed strings.
 */
data class ApiAccount(
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("balance_available")
    val balanceAvailable: String?,
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("requisites")
    val requisites: String?,
    @SerializedName("limit")
    val limit: Double?,
    @SerializedName("debt")
    val debt: Double?
)
