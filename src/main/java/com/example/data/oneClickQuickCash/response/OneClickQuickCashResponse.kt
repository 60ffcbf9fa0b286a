/*
 * Gson model that reads a request id, a schema and a nested Choice from one JSON body.
 */
package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key hash_pan is read into hashPan.
 */
data class OneClickQuickCashResponse(
    @SerializedName("requestId") val requestId: String,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("schema") val schema: Schema,
    @SerializedName("choice") val choice: Choice
)
