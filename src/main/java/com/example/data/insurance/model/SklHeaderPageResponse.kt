/*
 * Wraps one nullable header_page string read from a JSON response.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SklHeaderPageResponse(
    @SerializedName("header_page") val headerPage: String?
)
