/*
 * Groups a header, a list of values and a button from one JSON reply.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * values is declared non-null, unlike header and button, though its items may be null.
 */
data class TariffsResponse(
    @SerializedName("header") val header: HeaderResponse?,
    @SerializedName("values") val values: List<ValuesResponse?>,
    @SerializedName("button") val button: ButtonResponse?
)
