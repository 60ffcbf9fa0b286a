/*
 * JSON body for the "creditStatement" action, naming the contract by code_tech,
 * contract_date_start and contract_ref, each a nullable String.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetCreditStatementRequest(
    @SerializedName("action")
    val action: String = "creditStatement",
    @SerializedName("code_tech")
    val codeTech: String?,
    @SerializedName("contract_date_start")
    val contractDateStart: String?,
    @SerializedName("contract_ref")
    val contractRef: String?
)
