/*
 * Gson model of a reply that carries one nullable document string.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class ArchiveDocResponse(
    @SerializedName("document") val document: String?
)
