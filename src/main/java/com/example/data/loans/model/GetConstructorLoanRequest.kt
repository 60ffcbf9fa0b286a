/*
 * Builds the JSON body for the "get_constructor" action, with source defaulting to
 * "repayment_loan"; each property is written under the key given by its SerializedName annotation.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

/**
 * Only action and source have defaults; every other field is a nullable String with no default, so
 * each must be passed, even as null.
 */
data class GetConstructorLoanRequest(
    @SerializedName("action")
    val action: String = "get_constructor",
    @SerializedName("source")
    val source: String = "repayment_loan",
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("contract_ref")
    val contractRef: String?,
    @SerializedName("contract_num")
    val contractNum: String?,
    @SerializedName("loan_type")
    val loanType: String?,
    @SerializedName("code_tech")
    val codeTech: String?,
    @SerializedName("account_B")
    val accountB: String?,
    @SerializedName("mfo_B")
    val mfoB: String?,
    @SerializedName("okpo_B")
    val okpoB: String?,
    @SerializedName("contract_date_start")
    val contractDateStart: String?
)
