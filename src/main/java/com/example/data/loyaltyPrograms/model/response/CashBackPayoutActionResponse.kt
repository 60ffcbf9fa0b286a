/*
 * Wraps a single nullable string read from the text key of the JSON.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashBackPayoutActionResponse(
    @SerializedName("text")
    val text: String?,
)
