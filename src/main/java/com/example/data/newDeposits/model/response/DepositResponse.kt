/*
 * Holds one deposit as Gson reads it from JSON, with each property bound to its JSON key through
 * SerializedName. Every property is nullable, so a missing or null key leaves that property null
 * instead of failing the parse, and callers must handle each null.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and currency as an integer, so any parsing or formatting happens in
 * the code that reads this class; linkedClient nests a DepositLinkedClientResponse object.
 */
data class DepositResponse(
    @SerializedName("proxy")
    val proxy: Boolean?,
    @SerializedName("contract_ref")
    val contractRef: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("date_start")
    val dateStart: String?,
    @SerializedName("date_end")
    val dateEnd: String?,
    @SerializedName("term_month")
    val termMonth: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("rate_interest_base")
    val rateInterestBase: Double?,
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("amount_interest")
    val amountInterest: Double?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title_client")
    val titleClient: String?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("account_previous")
    val accountPrevious: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("date_close")
    val dateClose: String?,
    @SerializedName("date_start_withdraw")
    val dateStartWithdraw: String?,
    @SerializedName("date_end_withdraw")
    val dateEndWithdraw: String?,
    @SerializedName("linked_client")
    val linkedClient: DepositLinkedClientResponse?
)
