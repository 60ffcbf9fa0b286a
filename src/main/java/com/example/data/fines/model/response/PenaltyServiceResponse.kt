package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

/**
 * A service through which fines are paid.
 */
data class PenaltyServiceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
