/*
 * Gson maps a JSON reply into two currency sides, A and B, each with a code, an integer field, a
 * rate and a sum.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null in Kotlin, but Gson can leave a missing key as null or zero, so a
 * missing value is not caught at parse time.
 */
data class RatesResponse(
    @SerializedName("ccyA")
    val ccyA: String,
    @SerializedName("ccyAd")
    val ccyAd: Int,
    @SerializedName("ccyB")
    val ccyB: String,
    @SerializedName("ccyBd")
    val ccyBd: Int,
    @SerializedName("rateA")
    val rateA: Double,
    @SerializedName("rateB")
    val rateB: Double,
    @SerializedName("sumA")
    val sumA: Double,
    @SerializedName("sumB")
    val sumB: Double
)
