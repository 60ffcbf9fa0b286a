/*
 * Wraps the optional bonus list so Gson can read it from a "bonuses" JSON object.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class OpenCurrencyDepositBonusesResponse(
    @SerializedName("bonuses") val bonuses: List<OpenCurrencyDepositBonusResponse>?
)
