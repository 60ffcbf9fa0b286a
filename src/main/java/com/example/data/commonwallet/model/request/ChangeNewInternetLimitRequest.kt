/*
 * Gson request body whose action defaults to changeLimit; amount is sent as a nullable string, not
 * a number.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class ChangeNewInternetLimitRequest(
    @SerializedName("action") val action: String = "changeLimit",
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("amount") val amount: String?
)
