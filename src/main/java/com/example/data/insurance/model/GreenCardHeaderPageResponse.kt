/*
 * Gson response holding an optional header_page string, which stays null when the key is absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GreenCardHeaderPageResponse(
    @SerializedName("header_page") val headerPage: String?
)
