/*
 * Body for adding a car; action defaults to add_car, and the number and id may be null.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class AddCarRequest(
    @SerializedName("action") val action: String = "add_car",
    @SerializedName("car_number") val carNumber: String?,
    @SerializedName("car_id") val carId: Int?,
)
