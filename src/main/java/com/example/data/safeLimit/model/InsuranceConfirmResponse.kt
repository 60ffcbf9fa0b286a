/*
 * Carries two nullable strings read by Gson from the body and conditions keys.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class InsuranceConfirmResponse(
    @SerializedName("body")
    val body: String?,
    @SerializedName("conditions")
    val conditions: String?
)
