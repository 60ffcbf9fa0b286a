/*
 * Gson request body pairing a card hash_pan with an error_code; the action field defaults to
 * errorDescription, so callers pass only the first two.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class CardErrorDescriptionRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("action") val action: String = "errorDescription"
)
