/*
 * Promotional figures for a deposit, read by Gson from JSON; every property may be null.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class DepositPromoObjResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("cnt") val cnt: String?,
    @SerializedName("krok_promo") val stepPromo: Boolean?
)
