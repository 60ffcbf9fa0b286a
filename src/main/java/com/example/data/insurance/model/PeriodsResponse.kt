/*
 * Wraps the period_of_validity JSON array, and the list itself may be null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PeriodsResponse(
    @SerializedName("period_of_validity")
    val periodOfValidity: List<PeriodOfValidityResponse>?
)
