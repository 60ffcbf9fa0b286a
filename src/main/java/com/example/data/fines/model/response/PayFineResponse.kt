/*
 * Payment reply; the id is read from either pay_id or payment_id, and fines_error reuses the
 * PenaltyRequest model for its entries.
 */
package com.example.data.fines.model.response

import com.example.data.fines.model.request.PenaltyRequest
import com.google.gson.annotations.SerializedName

data class PayFineResponse(
    @SerializedName("message") val message: String?,
    @SerializedName(value = "pay_id", alternate = ["payment_id"]) val paymentId: String?,
    @SerializedName("cancel_timer") val cancelTimer: String?,
    @SerializedName("fines_error") val finesError: List<PenaltyRequest>?
)
