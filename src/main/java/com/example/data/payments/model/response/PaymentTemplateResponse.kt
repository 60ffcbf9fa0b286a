package com.example.data.payments.model.response

import com.google.gson.annotations.SerializedName

/**
 * One saved card-to-card template.
 */
data class PaymentTemplateResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("receiver_pan") val receiverPan: String? = null
)
