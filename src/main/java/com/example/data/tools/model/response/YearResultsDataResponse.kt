/*
 * Gson wrapper exposing the nested "year_results" object, which is null when the key is absent.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class YearResultsDataResponse(
    @SerializedName("year_results")
    val yearResults: YearResultsResponse?
)
