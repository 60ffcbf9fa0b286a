/*
 * Pairs a nested BaseConfirmResponse with a payment id from the same JSON object; either may be
 * null.
 */
package com.example.data.business.model.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

data class CurrencySaleConfirmResponse(
    @SerializedName("confirm")
    val confirm: BaseConfirmResponse?,
    @SerializedName("payment_id")
    val paymentId: String?
)
