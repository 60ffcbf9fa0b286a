/*
 * Gson model of the extra_values object: two nullable amount text strings.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class PaymentExtraValuesResponse(
    @SerializedName("amount_text") val amountText: String?,
    @SerializedName("amount_text_max") val amountTextMax: String?
)
