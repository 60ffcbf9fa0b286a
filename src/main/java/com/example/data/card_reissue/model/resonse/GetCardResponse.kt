/*
 * Gson model for one card entry; each field is nullable, so an absent JSON key arrives as null.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class GetCardResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: String?,
)
