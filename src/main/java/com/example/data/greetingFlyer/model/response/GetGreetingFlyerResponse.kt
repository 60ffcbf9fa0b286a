/*
 * Gson target for one flyer's details: its flyer_id, payment and image ids, sender text and type.
 */
package com.example.data.greetingFlyer.model.response

import com.google.gson.annotations.SerializedName

/**
 * The amount field is kept as a String and not parsed into a number here; every field is nullable,
 * so absent keys decode to null.
 */
data class GetGreetingFlyerResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("flyer_id") val flyerId: String?,
    @SerializedName("image_id") val imageId: String?,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("phoneB") val phoneB: String?,
    @SerializedName("text_sender") val textSender: String?,
    @SerializedName("type_flyer") val typeFlyer: String?
)
