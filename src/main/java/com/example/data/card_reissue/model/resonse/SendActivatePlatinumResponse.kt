/*
 * Gson model for a status reply; a message can appear both at top level and inside the nested data
 * object.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class SendActivatePlatinumResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: ResultResponseData?,
)
