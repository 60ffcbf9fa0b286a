/*
 * Names the payment to cancel, sent as JSON key payment_id.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingCancelRequest(
    @SerializedName("payment_id")
    val paymentId: String?
)
