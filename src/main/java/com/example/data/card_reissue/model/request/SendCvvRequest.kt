/*
 * Gson request body whose action and actClient default to activate and checkCvv, so callers pass
 * only the two nullable values.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

/**
 * The cvv property is written under the JSON key operation_id, not cvv.
 */
data class SendCvvRequest(
    @SerializedName("action") val action: String = "activate",
    @SerializedName("actClient") val actClient: String = "checkCvv",
    @SerializedName("operation_id") val cvv: String?,
    @SerializedName("ref_scs") val refScs: String?
)
