/*
 * Gson maps one loans banner from JSON; order is kept as a String, not a number.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class LoansBannersResponse(
    @SerializedName("order")
    val order: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("deep_link")
    val deepLink: String?
)
