/*
 * Gson request body: condition and result are required, and timer is an optional Int that defaults
 * to null.
 */
package com.example.data.cardOrder.model.request

import com.google.gson.annotations.SerializedName

data class LiveSelfieDataRequest(
    @SerializedName("condition") val condition : String,
    @SerializedName("result") val result : String,
    @SerializedName("timer") val timer : Int?= null
)
