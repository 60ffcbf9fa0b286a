/*
 * Holds one text in two languages under the "en" and "uk" keys, and either may be null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class SmartCashbackPendingOperationTextResponse(
    @SerializedName("en") val en: String?,
    @SerializedName("uk") val uk: String?
)
