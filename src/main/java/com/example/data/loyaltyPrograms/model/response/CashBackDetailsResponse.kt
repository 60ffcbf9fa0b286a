/*
 * Holds an id, a switch state, background colours for light and dark themes, a logo URL, optional
 * nested texts and an optional list of options.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively without running Kotlin's null checks, so a missing key can
 * still leave a non-null-typed field null. infoBackgroundColor is a var, so callers can reassign
 * it after parsing.
 */
class CashBackDetailsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("switch")
    val switch: Boolean,
    @SerializedName("infoBackgroundColor")
    var infoBackgroundColor: String,
    @SerializedName("darkThemeInfoBackgroundColor")
    val darkThemeInfoBackgroundColor: String,
    @SerializedName("infoLogoUrl")
    val infoLogoUrl: String,
    @SerializedName("texts")
    val texts: CashBackTextDetailsResponse?,
    @SerializedName("availableOptions")
    val availableOptions: List<CashBackOptionsResponse>?
)
