/*
 * Gson request body that sends a new and an old PAN value under the activate action.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

/**
 * The defaults activate and checkPan mirror the defaults of SendCvvRequest and differ only in
 * actClient.
 */
data class SendPanRequest(
    @SerializedName("action") val action: String = "activate",
    @SerializedName("actClient") val actClient: String = "checkPan",
    @SerializedName("panNew") val panNew: String?,
    @SerializedName("panOld") val panOld: String?
)
