/*
 * Gson-mapped start-confirmation request whose action defaults to "start_confirm", so callers
 * supply only the order id, reference and terms.
 */
package com.example.data.fast_cash_fop.model

import com.example.data.loans.models.response.NewSchemaPartPaymentsResponse
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property ref is written to JSON under the key ref_scs.
 */
data class StartConfirmRequest(
    @SerializedName("action")
    val action: String = "start_confirm",
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("ref_scs")
    val ref: String?,
    @SerializedName("terms")
    val terms: NewSchemaPartPaymentsResponse?
)
