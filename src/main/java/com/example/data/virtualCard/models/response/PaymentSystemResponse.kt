/*
 * Gson model with required range and type strings; as a plain class, it has no data class members.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

class PaymentSystemResponse(
    @SerializedName("range") val range: String,
    @SerializedName("type") val type: String
)
