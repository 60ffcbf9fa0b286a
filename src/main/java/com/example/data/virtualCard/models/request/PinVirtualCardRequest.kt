/*
 * Gson request body for a virtual card PIN step, carrying a confirmation reference, an operation
 * id and card details such as pan and payment system.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals or toString, and
 * every field may be null.
 */
class PinVirtualCardRequest(
    @SerializedName("confirm_ref") val confirmRef: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("range") val range: String?,
    @SerializedName("operation_id") val operationId: String?,
    @SerializedName("product") val product: String?,
    @SerializedName("pan") val pan: String?,
    @SerializedName("payment_system") val paymentSystem: String?
)
