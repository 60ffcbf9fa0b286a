/*
 * Gson model of one page of templates; the key max_page_size fills pageSize, and absent keys leave
 * nulls.
 */
package com.example.data.instantPayments.model.response

import com.google.gson.annotations.SerializedName

class GetInstantTemplatesResponse(
    @SerializedName("templates") val templates: List<InstantTemplateResponse>?,
    @SerializedName("page_number") val pageNumber: Int?,
    @SerializedName("max_page_size") val pageSize: Int?,
)
