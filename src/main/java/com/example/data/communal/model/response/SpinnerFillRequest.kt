/*
 * Gson key and value pair used to fill a spinner; the JSON key "val" maps to value.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class SpinnerFillRequest(
    @SerializedName("val")
    val value: String?,
    @SerializedName("key")
    val key: String?,
)
