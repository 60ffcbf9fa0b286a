/*
 * Vygoda points data: a barcode string plus active and deactive bonus balances as nullable
 * Doubles, which stay null when their keys are absent.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramVygodaPointsResponse(
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("bonuses_active")
    val bonusesActive: Double?,
    @SerializedName("bonuses_deactive")
    val bonusesDeactive: Double?
    )
