/*
 * Gson model of a confirmation start reply with an optional ref string and an optional message.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class InitConfirmResponse(
    @SerializedName("ref") val ref: String?,
    @SerializedName("message") val message: String?,
)
