/*
 * Envelope holding the refund payment-method data under JSON key "rpc_data", or null.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransferRefundPaymentMethodResponse(
    @SerializedName("rpc_data")
    val rpc_data: TransferRefundPaymentMethodDataResponse?
)
