package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

/**
 * Why an accountant could not be added.
 */
data class AddedAccountantErrorResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null
)
