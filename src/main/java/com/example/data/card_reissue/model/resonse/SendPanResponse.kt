/*
 * Gson model with one nullable appropriateCheck value, typed as a string rather than Boolean.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class SendPanResponse(
    @SerializedName("appropriateCheck") val appropriateCheck: String?
)
