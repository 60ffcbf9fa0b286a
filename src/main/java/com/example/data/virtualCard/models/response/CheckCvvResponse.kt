/*
 * Gson maps the "data_valid" flag and two message strings; as a plain class rather than a data
 * class, it has no generated equals or copy.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

class CheckCvvResponse(
    @SerializedName("data_valid")
    val dataValid: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("sub_message")
    val subMessage: String?
)
