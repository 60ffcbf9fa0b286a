/*
 * Gson model where `title` is read from the "top_cities" key, next to an optional list of
 * CityResponse.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class TopCitiesDataResponse(
    @SerializedName("top_cities")
    val title: String?,
    @SerializedName("cities")
    val cities: List<CityResponse>?
)
