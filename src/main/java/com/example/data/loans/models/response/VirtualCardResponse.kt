/*
 * Gson target for a virtual card: a description plus three numbered condition strings, each null
 * when its key is absent.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class VirtualCardResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("condition1") val condition1: String?,
    @SerializedName("condition2") val condition2: String?,
    @SerializedName("condition3") val condition3: String?
)
