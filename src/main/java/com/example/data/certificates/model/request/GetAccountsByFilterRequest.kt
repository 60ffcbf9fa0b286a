/*
 * Pairs a fixed default action name with a FilterRequest, which Gson nests as the "filter" JSON
 * object.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class GetAccountsByFilterRequest(
    @SerializedName("action")
    val action: String = "getAccountsByFilter",

    @SerializedName("filter")
    val filter: FilterRequest
)
