/*
 * Gson request body for the createPersonalPayment action, sending an amount from the hash_pan_a
 * card to the cardB card.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names: cardHashPanFrom becomes hash_pan_a and cardPanTo becomes
 * cardB; null fields are omitted by default.
 */
data class CreatePersonalPaymentRequest(
    @SerializedName("action") val action: String = "createPersonalPayment",
    @SerializedName("amount") val amount: String?,
    @SerializedName("hash_pan_a") val cardHashPanFrom: String?,
    @SerializedName("cardB") val cardPanTo: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("currency") val currency: String = "UAH",
    @SerializedName("name") val name: String?
)
