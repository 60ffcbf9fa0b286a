/*
 * Pairs an Int id with its text; each is null when Gson finds no matching key.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringCheckboxOptionResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("text")
    val text: String?,
)
