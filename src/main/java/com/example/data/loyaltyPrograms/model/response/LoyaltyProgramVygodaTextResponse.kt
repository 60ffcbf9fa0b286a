/*
 * Wraps one nullable "short" text block in a LoyaltyProgramTextResponse.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramVygodaTextResponse(
    @SerializedName("short") val short: LoyaltyProgramTextResponse?
)
