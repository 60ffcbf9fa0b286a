/*
 * Gson model for one counter: its number plus previous, current and delta values, all nullable
 * strings, so nothing here parses them or checks that they agree.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class ApiCounterContent(
    @SerializedName("number") val number: String?,
    @SerializedName("prevValue") val prevValue: String?,
    @SerializedName("currValue") val currValue: String?,
    @SerializedName("deltaValue") val deltaValue: String?
)
