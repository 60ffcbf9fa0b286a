/*
 * Gson response wrapping one nullable string read from the header_page key.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class MainHeaderPageResponse(
    @SerializedName("header_page") val headerPage: String?
)
