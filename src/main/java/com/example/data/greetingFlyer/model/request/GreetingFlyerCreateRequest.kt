/*
 * Request body for create_flyer that combines phone, card, payment and greeting fields: phoneB,
 * image_id and text_sender are required, while hash_pan, payment_id, amount, currency, comment and
 * child_flyer may be null.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike GreetingFlyerConstructorRequest, currency has no default here, so callers must pass it or
 * null.
 */
data class GreetingFlyerCreateRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("phoneB")
    val phoneB: String,
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("image_id")
    val imageId: String,
    @SerializedName("text_sender")
    val textSender: String,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("child_flyer")
    val childFlyer: Boolean?,

    @SerializedName("action")
    val action: String = "create_flyer",

    )
