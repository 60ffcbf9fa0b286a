/*
 * Request body Gson serializes with a required action key and a nullable polis_number key.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DeleteExternalRequest(
    @SerializedName("action") val action: String,
    @SerializedName("polis_number") val polisNumber: String?,
)
