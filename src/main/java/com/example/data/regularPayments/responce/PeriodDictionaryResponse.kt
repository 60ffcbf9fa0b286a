/*
 * Holds one period dictionary entry that Gson parses from JSON, mapping each snake_case key to a
 * nullable string property.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class PeriodDictionaryResponse(
    @SerializedName("period")
    val period: String?,
    @SerializedName("period_name")
    val periodName: String?,
    @SerializedName("sub_name")
    val subName: String?,
    @SerializedName("type_period")
    val typePeriod: String?,
    @SerializedName("value")
    val value: String?
)
