/*
 * Gson model for the payment_id returned for a parking payment. It is null when the key is absent.
 */
package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

data class ParkingPaymentResponse(
    @SerializedName("payment_id")
    val paymentId: String?
)
