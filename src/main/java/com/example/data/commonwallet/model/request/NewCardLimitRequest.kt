/*
 * Gson request body whose action defaults to getLimit, so callers usually supply only hashPan.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class NewCardLimitRequest(
    @SerializedName("action")
    val action: String = "getLimit",
    @SerializedName("hash_pan")
    val hashPan: String?,
)
