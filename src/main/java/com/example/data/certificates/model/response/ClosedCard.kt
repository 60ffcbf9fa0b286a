/*
 * Gson fills one card entry from JSON, leaving absent keys null; GetAccountsByFilterResponse and
 * GetClosedCardsResponse both hold lists of it.
 */
package com.example.data.certificates.model.response

import com.google.gson.annotations.SerializedName

data class ClosedCard (
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("mask")
    val mask: String?,
    @SerializedName("balance")

    val balance: Double?
)
