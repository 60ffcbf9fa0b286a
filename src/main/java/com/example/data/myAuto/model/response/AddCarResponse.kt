/*
 * Gson response model that reads only car_id, which stays null when the key is absent.
 */
package com.example.data.myAuto.model.response

import com.google.gson.annotations.SerializedName

data class AddCarResponse(
    @SerializedName("car_id")
    val carId: Int?
)
