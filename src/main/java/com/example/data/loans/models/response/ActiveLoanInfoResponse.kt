/*
 * Response object Gson fills from JSON, mapping snake_case keys such as contract_num to camelCase
 * properties, while loanDebt keeps its own key.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so amounts and dates arrive unparsed and a missing key gives
 * null.
 */
data class ActiveLoanInfoResponse(
    @SerializedName("contract_name")
    val contractName: String?,

    @SerializedName("contract_num")
    val contractNum: String?,

    @SerializedName("contract_date_end")
    val contractDateEnd: String?,

    @SerializedName("loanDebt")
    val loanDebt: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("amount_pay_min_comment")
    val amountPayMinComment: String?
)
