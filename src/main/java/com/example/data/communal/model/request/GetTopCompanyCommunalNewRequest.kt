/*
 * Request body for getTopCompanies; hos is required, while source is nullable and has no default.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class GetTopCompanyCommunalNewRequest(
    @SerializedName("action")
    val action : String = "getTopCompanies",

    @SerializedName("hos")
    val hos: String,

    @SerializedName("source")
    val source : String?
)
