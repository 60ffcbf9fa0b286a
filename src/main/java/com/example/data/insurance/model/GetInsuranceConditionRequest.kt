/*
 * Request body of two required strings, serialized by Gson as action and type.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GetInsuranceConditionRequest(
    @SerializedName("action") val action: String,
    @SerializedName("type") val type: String,
)
