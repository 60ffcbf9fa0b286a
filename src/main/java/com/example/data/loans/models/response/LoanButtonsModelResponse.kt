/*
 * Gson fills one loan button record from JSON.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * order arrives as a string and limit as a Double; logos may be null rather than empty.
 */
data class LoanButtonsModelResponse(
    @SerializedName("buttonType") val buttonType: String?,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("promotion") val promotion: Boolean?,
    @SerializedName("order") val order: String?,
    @SerializedName("limit") val limit: Double?,
    @SerializedName("logos") val logos: List<String>?
)
