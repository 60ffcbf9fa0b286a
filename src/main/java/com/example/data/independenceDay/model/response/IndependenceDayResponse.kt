/*
 * Gson-mapped response pairing screen content with passed tests; either is null when absent.
 */
package com.example.data.independenceDay.model.response

import com.google.gson.annotations.SerializedName

data class IndependenceDayResponse(
    @SerializedName("screen")
    val screen: ScreenResponse?,
    @SerializedName("passed_tests")
    val passedTests: List<Question>?
)
