/*
 * Request body with only an action field, preset to exchangeConfirm.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class ConfirmExchangeRequest(
    @SerializedName("action") val action: String = "exchangeConfirm"
)
