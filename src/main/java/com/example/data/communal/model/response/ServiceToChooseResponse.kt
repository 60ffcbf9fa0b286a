package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * A service the payer can pick.
 */
data class ServiceToChooseResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
