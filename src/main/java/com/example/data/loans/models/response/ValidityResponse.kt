/*
 * Carries one text in three language variants, under the JSON keys en, ru and uk.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class ValidityResponse(
    @SerializedName("en") val en: String?,
    @SerializedName("ru") val ru: String?,
    @SerializedName("uk") val uk: String?
)
