/*
 * Holds a single docUrl string that Gson reads from the "docUrl" key.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class GenDocResponse(
    @SerializedName("docUrl")
    val docUrl: String
)
