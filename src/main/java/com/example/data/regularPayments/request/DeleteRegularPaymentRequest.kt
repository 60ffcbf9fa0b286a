/*
 * Gson body for deleting a regular payment by id, with editType defaulting to DELETE.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

internal data class DeleteRegularPaymentRequest(
    @SerializedName("edit_type")
    val editType: String = "DELETE",
    @SerializedName("payment_id")
    val paymentId: String
)
