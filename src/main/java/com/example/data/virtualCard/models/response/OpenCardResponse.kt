/*
 * Gson model of a card-opening reply; as a plain class rather than a data class, it has no
 * generated equals, hashCode or copy.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

class OpenCardResponse(
    @SerializedName("message") val message: String,
    @SerializedName("available_designs") val available_designs: Boolean?,
    @SerializedName("hashPan") val hashPan: String?
)
