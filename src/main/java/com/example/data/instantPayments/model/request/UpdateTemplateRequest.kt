/*
 * Gson request body that renames a template; the action defaults to update, so callers give only
 * the ID and the new name.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class UpdateTemplateRequest(
    @SerializedName("action")
    val action: String = "update",
    @SerializedName("template_id")
    val id: String?,
    @SerializedName("name")
    val name:String?
)
