/*
 * Holds the header_page string; null when the JSON omits it.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class MiniKaskoHeaderPageResponse(
    @SerializedName("header_page")
    val headerPage: String?
)
