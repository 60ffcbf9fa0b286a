/*
 * Shared Gson body for several virtual card steps; only action must be passed, and every other
 * field defaults to null.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

/**
 * Being a plain class, it compares by identity and has no copy function, unlike the data class
 * request bodies.
 */
class OpenGreenVirtualCardRequest(

    @SerializedName("product_type")
    val productType: String? = null,

    @SerializedName("action")
    val action: String?,

    @SerializedName("currency")
    val currency: Int? = null,

    @SerializedName("product")
    val product: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("range")
    val range: String? = null,

    @SerializedName("child_phone")
    val childPhone: String? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("hashPan")
    val hashPan: String? = null,

    @SerializedName("payment_system")
    val paymentSystem: String? = null
)
