/*
 * Gson request with an action, a contract reference sent as contract_ref, and an email, all
 * required.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class InsureContractRequest(
    @SerializedName("action") val action: String,
    @SerializedName("contract_ref") val contractRef: String,
    @SerializedName("email") val email: String
)
