/*
 * Gson wrapper holding the bonus list read from the "bonuses" key.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class BonusResponse(
    @SerializedName("bonuses") val bonuses: List<BonusesResponse>,
)
