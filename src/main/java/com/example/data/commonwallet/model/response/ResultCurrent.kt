/*
 * Holds one month's commission, POS and deposit limit figures, which Gson fills by matching each
 * field to its exact-case JSON key.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Some amounts arrive as strings and others as doubles.
 */
data class ResultCurrent(
    @SerializedName("month")
    val month: String?,
    @SerializedName("Comission")
    val comission: Boolean?,
    @SerializedName("ComissionAmount")
    val comissionAmount: Double?,
    @SerializedName("POSLim")
    val posLim: String?,
    @SerializedName("POSAmount")
    val posAmount: String?,
    @SerializedName("POSRest")
    val posRest: Double?,
    @SerializedName("DepLim")
    val depLim: String?,
    @SerializedName("DepAmount")
    val depAmount: Double?,
)
