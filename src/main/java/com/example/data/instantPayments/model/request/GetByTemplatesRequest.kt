/*
 * Gson request body that fetches one template's data by ID, with the action fixed by default.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class GetByTemplatesRequest(
    @SerializedName("action")
    val action: String = "get_template_data",
    @SerializedName("template_id")
    val id: String?
)
