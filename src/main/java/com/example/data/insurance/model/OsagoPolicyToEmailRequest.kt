/*
 * Request body that Gson serializes to send a policy, identified by contract_ref, to an email
 * address under the given action.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoPolicyToEmailRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("contract_ref")
    val contractRef: String
)
