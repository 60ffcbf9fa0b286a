/*
 * Request body mapping the action, contract_ref and polis_number JSON keys, of which only action
 * is non-nullable.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DeleteOsagoRequest(
    @SerializedName("action") val action: String,
    @SerializedName("contract_ref") val contractRef: String?,
    @SerializedName("polis_number") val polisNumber: String?
)
