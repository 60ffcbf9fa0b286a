/*
 * Gson model for one currency entry with a name, a code, an English name and an icon.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * The key "currency" is the only lowercase one here, so renaming or recapitalising it breaks the
 * mapping.
 */
data class CurrenciesResponse(
    @SerializedName("Name") val name: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("NameEng") val nameEng: String?,
    @SerializedName("Icon") val icon: String?
)
