/*
 * Gson request body asking for the commission on an IBAN payment; `vatVariant` goes out under the
 * JSON key "vat", and `action` defaults to "get_commission".
 */
package com.example.data.msbPayments.model.request

import com.google.gson.annotations.SerializedName

data class IbanPaymentGetCommissionRequest(
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("vat")
    val vatVariant: String,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("action")
    val action: String = "get_commission"
)
