/*
 * Holds a title, subtitle, body and button that Gson reads from JSON.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Each part is nullable, so a missing key leaves just that part null.
 */
data class MainText(
    @SerializedName(value = "title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("button") val button: Button?
)
