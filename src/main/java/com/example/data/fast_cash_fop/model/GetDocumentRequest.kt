/*
 * Gson request body whose action defaults to "get_document". It carries the order id, a document
 * type under doc_type and the same terms model that ConfirmLoanRequest sends.
 */
package com.example.data.fast_cash_fop.model

import com.example.data.loans.models.response.NewSchemaPartPaymentsResponse
import com.google.gson.annotations.SerializedName

data class GetDocumentRequest(
    @SerializedName("action") val action: String = "get_document",
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("doc_type") val docType: String?,
    @SerializedName("terms") val terms: NewSchemaPartPaymentsResponse?
)
