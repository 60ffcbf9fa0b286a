/*
 * Gson model carrying one nullable string read from the JSON key value.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class AddressFillRequest(
    @SerializedName("value") val value: String?,
)
