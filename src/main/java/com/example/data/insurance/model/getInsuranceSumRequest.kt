/*
 * Gson serializes this request into JSON with the keys action, type and insurance_conditions, all
 * three as required strings.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class getInsuranceSumRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("insurance_conditions")
    val insuranceConditions: String,
)
