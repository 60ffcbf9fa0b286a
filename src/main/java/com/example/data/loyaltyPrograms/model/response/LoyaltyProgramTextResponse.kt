/*
 * Holds one text in three languages under the keys en, ru and uk; a missing language stays null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramTextResponse(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?,
    @SerializedName("uk")
    val uk: String?
)
