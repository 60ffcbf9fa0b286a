/*
 * Holds four strings, a header, body text, a fund choice header and a switch label, read from
 * camelCase keys and nested inside CashBackDetailsResponse.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashBackTextDetailsResponse(
    @SerializedName("header")
    val header: String,
    @SerializedName("bodyText")
    val bodyText: String,
    @SerializedName("choiceFundHeader")
    val choiceFundHeader: String,
    @SerializedName("switchName")
    val switchName: String
)
