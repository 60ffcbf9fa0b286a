/*
 * Gson request body that deletes a template; its action defaults to delete, so only the template
 * ID is needed.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class DeleteTemplateRequest (
    @SerializedName("action")
    val action: String = "delete",
    @SerializedName("template_id")
    val id: String?
)
