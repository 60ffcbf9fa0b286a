/*
 * Request body for adding a policy, serialized by Gson under the JSON key named in each
 * annotation.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null string, and polisNumber is sent as polis_number.
 */
data class AddExternalPolicyRequest(
    @SerializedName("action") val action: String,
    @SerializedName("dateEnd") val dateEnd: String,
    @SerializedName("govNum") val govNum: String,
    @SerializedName("vin") val vin: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("polis_number") val polisNumber: String
)
