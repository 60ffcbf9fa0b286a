/*
 * A single requisite entry with header, text and title strings, each null when missing.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountRequisiteResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?
)
