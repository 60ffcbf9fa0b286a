/*
 * Gson request pairing an action with a govNum search value.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GreenCardSearchCarRequest(
    @SerializedName("action") val action: String,
    @SerializedName("govNum") val govNum: String
)
