/*
 * Carries only a display order and a button view for the cashback entry, both nullable.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class SmartCashbackResponse(
    @SerializedName("order") val order: Int?,
    @SerializedName("button_view") val buttonView: LoyaltyProgramButtonViewResponse?
)
