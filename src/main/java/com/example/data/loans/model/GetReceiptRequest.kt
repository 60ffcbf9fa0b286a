/*
 * Gson body whose action defaults to "getReceipt"; contractRef is written under the JSON key
 * contract_num.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetReceiptRequest(
    @SerializedName("action") val action: String = "getReceipt",
    @SerializedName("contract_num") val contractRef: String?
)
