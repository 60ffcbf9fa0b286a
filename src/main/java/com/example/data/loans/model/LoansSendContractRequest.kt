/*
 * Asks for a credit contract by email; action is preset, and the other three fields are nullable.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class LoansSendContractRequest(
    @SerializedName("action") val action: String = "sendCreditContractToEmail",
    @SerializedName("code_tech") val codeTech: String?,
    @SerializedName("contract_num") val contractNum: String?,
    @SerializedName("email") val email: String?,
)
