/*
 * Requests a deposit statement; the contract reference and both dates are nullable, so any may be
 * passed as null.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class GetStatementDepositRequest(
    @SerializedName("action")
    val action: String = "getStatementDeposit",
    @SerializedName("contract_ref")
    val contractRef: String?,
    @SerializedName("date_from")
    val dateFrom: String?,
    @SerializedName("date_to")
    val dateTo: String?
)
