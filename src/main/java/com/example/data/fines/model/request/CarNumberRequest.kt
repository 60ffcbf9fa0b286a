/*
 * Gson request body that removes a car by its number; action defaults to "delete_car".
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

data class CarNumberRequest(
    @SerializedName("action")
    val action: String = "delete_car",

    @SerializedName("car_number")
    val carNumber: String
)
