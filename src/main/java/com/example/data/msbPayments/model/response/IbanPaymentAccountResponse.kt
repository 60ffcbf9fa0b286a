package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment Account Response Data class
 *
 * Data class for serializing [IbanPaymentAccountResponse] object of API response body.
 * It contains Account info from DTO/API interface
 *
 */
data class IbanPaymentAccountResponse(
    @SerializedName("account") val account: String?,
    @SerializedName("account_name") val accountName: String?,
    @SerializedName("balance_available") val balanceAvailable: Double?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("state") val state: String?
)
