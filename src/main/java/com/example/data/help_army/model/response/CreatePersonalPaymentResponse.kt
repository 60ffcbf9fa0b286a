package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response for create payment.
 *
 * @property comissA         Commission A.
 * @property comissB         Commission B.
 * @property paymentId       Confirm payment id.
 * @property paymentTypeCode Type code payment.
 */
data class CreatePersonalPaymentResponse(
    @SerializedName("comissA")
    val comissA: String?,
    @SerializedName("comissB")
    val comissB: String?,
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("payment_typeCode")
    val paymentTypeCode: String?
)
