/*
 * Gson maps one page of payment templates here; each field is nullable, so missing JSON keys
 * become null.
 */
package com.example.data.payments.model.response

import com.google.gson.annotations.SerializedName

class PaymentTemplateGetResponse(
    @SerializedName("templates")
    val templates: List<PaymentTemplateResponse>?,
    @SerializedName("page_number")
    val pageNumber: Int?,
    @SerializedName("max_page_size")
    val maxPageSize: Int?,
)
