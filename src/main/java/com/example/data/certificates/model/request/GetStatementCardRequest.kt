/*
 * Describes a card statement request; Gson names each JSON key after its SerializedName
 * annotation, such as hash_pan for hashPan.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only action has a default, so the caller must give every other field.
 */
data class GetStatementCardRequest(
    @SerializedName("action")
    val action: String = "getStatementCard",
    @SerializedName("hash_pan")
    val hashPan: String,
    @SerializedName("date_from")
    val dateFrom: String,
    @SerializedName("date_to")
    val dateTo: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("isClosedCard")
    val isClosedCard: Boolean,
    @SerializedName("typeStatement")
    val typeStatement: String
)
