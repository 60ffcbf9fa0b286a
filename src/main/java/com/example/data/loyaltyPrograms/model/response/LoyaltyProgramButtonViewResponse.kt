/*
 * Button appearance flags plus an optional accent. Boolean? lets a missing available or filled key
 * stay null instead of becoming false.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramButtonViewResponse(
    @SerializedName("accent")
    val accent: LoyaltyProgramButtonAccentResponse?,
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("filled")
    val filled: Boolean?
    )
