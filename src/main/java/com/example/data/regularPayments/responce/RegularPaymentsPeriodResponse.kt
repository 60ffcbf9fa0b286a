/*
 * Wraps the "period_dictionary" JSON array, which Gson leaves null when the key is absent.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentsPeriodResponse(
    @SerializedName("period_dictionary")
    val periodDictionary: List<PeriodDictionaryResponse>?
)
