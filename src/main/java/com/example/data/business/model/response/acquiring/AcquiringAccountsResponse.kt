/*
 * Wraps a single nullable header string that Gson reads from the JSON key "header".
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringAccountsResponse(
    @SerializedName("header")
    val header: String?,
)
