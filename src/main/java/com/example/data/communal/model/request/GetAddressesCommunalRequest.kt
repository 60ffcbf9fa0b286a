/*
 * Request body for getServiceBlocks, built from a nullable source alone.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class GetAddressesCommunalRequest(
    @SerializedName("action")
    val action: String = "getServiceBlocks",
    @SerializedName("source")
    val source: String?
)
