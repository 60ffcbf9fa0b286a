/*
 * Request body for "getDocument", naming the contract by its nullable contract_ref.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetDocRequest(
    @SerializedName("action")
    val action: String = "getDocument",
    @SerializedName("contract_ref")
    val contractRef: String?
)
