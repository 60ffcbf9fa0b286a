/*
 * Carries a date range as the raw, unparsed date_from and date_to JSON strings.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class Period(
    @SerializedName("date_from")
    val dateFrom: String,
    @SerializedName("date_to")
    val dateTo: String
)
