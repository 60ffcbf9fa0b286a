/*
 * Gson request body for the sendNP action, carrying card id, branch number, city, region, hashPan
 * and source.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only action has a default, so every other argument must be supplied, though each may be null.
 */
data class SendNPRequest(
    @SerializedName("action") val action: String = "sendNP",
    @SerializedName("actClient") val actClient: String?,
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("branchNumber") val branchNumber: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("source") val source: String?
)
