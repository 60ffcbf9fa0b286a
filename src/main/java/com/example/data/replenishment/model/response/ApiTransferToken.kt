/*
 * Holds a transfer token response as Gson reads it from JSON; every property is nullable, so a key
 * that is missing or null gives null rather than a failure, and callers must check each value.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class ApiTransferToken(
    @SerializedName("status") val status: ApiTransferTokenStatuses?,
    @SerializedName("validation_type") val type: ApiTransferValidationType?,
    @SerializedName("external_ref") val externalRef: String?,
    @SerializedName("request_ref") val requestRef: String?,
    @SerializedName("validation_url") val validationUrl: String?,
    @SerializedName("commission_payer") val commissionPayer: Double?,
    @SerializedName("commission_receiver") val commissionReceiver: Double?,
    @SerializedName("payment_amount") val paymentAmount: Double?,
)
