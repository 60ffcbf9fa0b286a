/*
 * Gson model pairing a city reference with its name; either may be null.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class CityResponse(
    @SerializedName("city_ref")                  val cityRef: String?,
    @SerializedName("city_name")                 val cityName: String?
)
