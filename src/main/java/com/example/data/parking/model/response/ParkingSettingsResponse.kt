/*
 * Gson model holding the city dictionary and the my_cars list. Each list is parsed element by
 * element from its JSON array and stays null when its key is absent.
 */
package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

data class ParkingSettingsResponse(
    @SerializedName("dictionary_of_cities")
    val dictionaryOfCities: List<ParkingCityResponse>?,
    @SerializedName("my_cars")
    val myCars: List<ParkingCarResponse>?,
)
