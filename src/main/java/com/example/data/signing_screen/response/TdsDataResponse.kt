/*
 * Gson model holding two nullable lists, context items and buttons; a missing key gives null, not
 * an empty list.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class TdsDataResponse(
    @SerializedName("context")
    val context: List<ContextItemResponse>?,
    @SerializedName("buttons")
    val buttons: List<TdsButtonResponse>?
)
