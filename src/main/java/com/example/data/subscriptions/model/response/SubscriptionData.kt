/*
 * Carries one subscription as Gson decodes it, with its nested cards array read as
 * SubscriptionCard objects.
 */
package com.example.data.subscriptions.model.response

import com.google.gson.annotations.SerializedName

/**
 * Scalar fields are nullable, but cards is typed non-null; Gson sets fields reflectively, so a
 * missing cards key can still arrive as null.
 */
data class SubscriptionData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("cards")
    val cards: List<SubscriptionCard>,
    @SerializedName("subscription_id")
    val subscriptionId: Int?,
    @SerializedName("event_id")
    val eventId: String?,
    @SerializedName("hash_pan")
    val hashPan: String?,
)
