/*
 * Gson-mapped part-payment group colors: nullable left, right and text strings.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class PartPaymentGroupColorResponse(
    @SerializedName("left") val left: String?,
    @SerializedName("right") val right: String?,
    @SerializedName("text") val text: String?,
)
