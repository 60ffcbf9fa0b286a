/*
 * Gson-mapped program data response in which every field is nullable, so missing JSON keys leave
 * the properties null.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * amount is a Double, so fractional JSON numbers are kept as they are.
 */
data class DiiaProgramDataResponse(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("periodPayment") val periodPayment: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("type") val type: String?
)
