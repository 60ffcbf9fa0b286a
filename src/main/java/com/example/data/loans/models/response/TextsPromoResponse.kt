/*
 * Wraps an optional ShortResponse read from the JSON key short.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class TextsPromoResponse(
    @SerializedName("short")
    val short: ShortResponse?
)
