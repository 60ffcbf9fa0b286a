/*
 * Gson body for selecting a card; only hashPan must be supplied, and the other fields keep their
 * defaults.
 */
package com.example.data.sepa.request

import com.google.gson.annotations.SerializedName

data class SetSepaCardRequest(
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("actClient") val actClient: String = "SEPA",
    @SerializedName("action") val action: String = "set_card"
)
