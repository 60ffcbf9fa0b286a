/*
 * Gson wrapper whose counter key holds a list of ApiCounterContent entries.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class ApiCountersContent(
    @SerializedName("counter") val counter: List<ApiCounterContent>
)
