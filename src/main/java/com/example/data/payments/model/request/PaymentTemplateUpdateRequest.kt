/*
 * Request body for renaming a template by its numeric id, whereas the delete request uses a string
 * id; action defaults to update.
 */
package com.example.data.payments.model.request

import com.google.gson.annotations.SerializedName

data class PaymentTemplateUpdateRequest(
    @SerializedName("template_id")
    val templateId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("action")
    val action: String = "update"
)
