/*
 * Gson-mapped response holding a document URL string and a ticket string.
 */
package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

data class TemplateQuickCashResponse(
    @SerializedName("docUrl")
    val docUrl: String,
    @SerializedName("ticket")
    val ticket: String
)
