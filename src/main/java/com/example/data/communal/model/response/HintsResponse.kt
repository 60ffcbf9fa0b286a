/*
 * Gson model pairing a numeric hint id with its text value.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class HintsResponse(
    @SerializedName("hintId")
    val hintId: Int,
    @SerializedName("hintValue")
    val hintValue: String,
)
