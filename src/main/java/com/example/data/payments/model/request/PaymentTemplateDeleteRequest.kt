/*
 * Request body for deleting a template by template_id; action defaults to delete.
 */
package com.example.data.payments.model.request

import com.google.gson.annotations.SerializedName

data class PaymentTemplateDeleteRequest(
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("action")
    val action: String = "delete"
)
