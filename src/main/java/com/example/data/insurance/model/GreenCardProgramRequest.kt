/*
 * Gson request pairing an action with an id sent under the key programId.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GreenCardProgramRequest(
    @SerializedName("action") val action: String,
    @SerializedName("programId") val id: String
)
