/*
 * Gson model of one button; its JSON keys are camelCase.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * The buttonType key is read into contractId, and order is nullable.
 */
data class Buttons(
    @SerializedName("order") val order: Int?,
    @SerializedName("buttonType") val contractId: String?,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("buttonDescription") val buttonDescription: String?,
    @SerializedName("secondStyle") val secondStyle: Boolean?
)
