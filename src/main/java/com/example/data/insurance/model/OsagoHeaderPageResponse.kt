/*
 * Gson model holding a single nullable header_page string from a response.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoHeaderPageResponse(
    @SerializedName("header_page") val headerPage: String?
)
