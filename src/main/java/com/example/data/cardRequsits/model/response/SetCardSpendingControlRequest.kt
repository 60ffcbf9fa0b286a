/*
 * Gson body that sets a card's spending-control limits, both sent as strings, with the action
 * defaulted.
 */
package com.example.data.cardRequsits.model.response

import com.google.gson.annotations.SerializedName

data class SetCardSpendingControlRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("limit_pos_internet") val limitPosInternet: String? = null,
    @SerializedName("limit_payments") val limitPayments: String? = null,
    @SerializedName("action") val action: String = "set_settings_spending_control"
)
