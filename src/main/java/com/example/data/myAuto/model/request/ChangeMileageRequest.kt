/*
 * Gson request body that reports a car's mileage, with the action defaulting to change_mileage and
 * the type and fixation_at values allowed to be null.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class ChangeMileageRequest(
    @SerializedName("action")
    val action: String = "change_mileage",
    @SerializedName("car_id")
    val carId: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("mileage")
    val mileage: Int,
    @SerializedName("fixation_at")
    val fixationAt: String?
)
