/*
 * Gson request body sending hash_pan, with action defaulting to get_settings_spending_control.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class GetCardSpendingControlRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("action") val action: String = "get_settings_spending_control"
)
