/*
 * Requests a credit statement for one contract, sent as contract_ref beside a default action.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

class GetStatementCreditRequest(
    @SerializedName("action")
    val action: String = "getStatementCredit",
    @SerializedName("contract_ref")
    val contractRef: String
)
