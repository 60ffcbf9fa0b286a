/*
 * Gson serializes this request body using the JSON keys given in each @SerializedName, including
 * hash_pan, and nests an OsagoVCLRequest object under the key dgo.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoBuyPolicyWithAdditionalLimitsRequest(
    @SerializedName("action") val action: String,
    @SerializedName("programId") val programId: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("email") val email: String,
    @SerializedName("dgo") val dgo: OsagoVCLRequest,
)
