/*
 * Pairs a nullable name with a nullable integer period_id, both read by Gson from JSON.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PeriodOfValidityResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("period_id")
    val periodId: Int?
)
