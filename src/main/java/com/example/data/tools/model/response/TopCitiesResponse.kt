/*
 * Gson wrapper whose "top_cities" object is parsed into TopCitiesDataResponse.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class TopCitiesResponse(
    @SerializedName("top_cities")
    val cities: TopCitiesDataResponse
)
