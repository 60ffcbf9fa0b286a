/*
 * Request body for card-utils, which Gson serializes under snake_case keys such as hash_pan.
 */
package com.example.data.cardService.model.request

import com.google.gson.annotations.SerializedName

class ScreenInfoRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("hash_pan")
    val hashPan: String?
)
