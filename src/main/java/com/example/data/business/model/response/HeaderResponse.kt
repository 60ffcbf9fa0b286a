/*
 * Gson-filled header pair: title is declared non-null, text is optional.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String?,
)
