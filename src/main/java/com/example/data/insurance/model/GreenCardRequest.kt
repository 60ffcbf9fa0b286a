/*
 * Gson request body carrying only a required action string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GreenCardRequest(
    @SerializedName("action") val action: String
)
