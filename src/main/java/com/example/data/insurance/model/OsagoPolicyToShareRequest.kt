/*
 * Same as the email request without the address: Gson serializes only action and contract_ref.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoPolicyToShareRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("contract_ref")
    val contractRef: String
)
