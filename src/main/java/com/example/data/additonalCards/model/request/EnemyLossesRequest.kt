/*
 * Request body that Gson serializes with the JSON keys action and switch; both values are required
 * and non-null.
 */
package com.example.data.additonalCards.model.request

import com.google.gson.annotations.SerializedName

class EnemyLossesRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("switch")
    val switch: String,
)
