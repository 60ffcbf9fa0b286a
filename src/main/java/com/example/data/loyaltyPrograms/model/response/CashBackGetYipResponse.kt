/*
 * Wraps a single nullable string read from the text key.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashBackGetYipResponse(
    @SerializedName("text")
    val text: String?,
)
