package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

/**
 * A message shown after an accountant change.
 */
data class InfoResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null
)
