package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * A link to the printed account form.
 */
data class PrintedFormResponse(
    @SerializedName("link") val link: String
)
