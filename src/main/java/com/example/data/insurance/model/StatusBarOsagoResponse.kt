/*
 * Gson maps the JSON keys fully and passed here, and absent keys stay null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class StatusBarOsagoResponse(
    @SerializedName("fully")
    val fully: Int?,
    @SerializedName("passed")
    val passed: Int?
)
