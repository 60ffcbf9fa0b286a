/*
 * Holds the JSON body pairing a caller-given action with a required phoneB value.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class P2pAdditionalCardsRequest(
    @SerializedName("action") val action: String,
    @SerializedName("phoneB") val phoneB: String
)
