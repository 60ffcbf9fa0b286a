/*
 * Request body for listing templates, carrying only the nested pagination object.
 */
package com.example.data.payments.model.request

import com.google.gson.annotations.SerializedName

class PaymentTemplateGetRequest(
    @SerializedName("pagination")
    val pagination: PaymentTemplatePaginationRequest
)
