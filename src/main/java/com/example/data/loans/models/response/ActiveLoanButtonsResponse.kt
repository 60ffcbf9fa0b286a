/*
 * Response object Gson fills from JSON. Each field is a nullable String, so index is not a number
 * and a missing key gives null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class ActiveLoanButtonsResponse(
    @SerializedName("element")
    val element: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("index")
    val index: String?
)
