/*
 * Holds a transaction reply with request and response references, a result and a timestamp, all as
 * nullable strings.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class SetTransactionResponse(
    @SerializedName("request_ref")
    val request_ref: String?,
    @SerializedName("response_ref")
    val response_ref: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("timestamp")
    val timestamp: String?,
)
