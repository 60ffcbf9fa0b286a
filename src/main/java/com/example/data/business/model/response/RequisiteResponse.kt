/*
 * Holds one requisite row as a header and value pair, both optional strings.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class RequisiteResponse(
    @SerializedName(value = "header") val header: String?,
    @SerializedName("value") val value: String?,
)
