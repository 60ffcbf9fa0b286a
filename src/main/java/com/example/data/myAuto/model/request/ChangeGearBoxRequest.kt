/*
 * Body for changing a car's gearbox type; action defaults to change_gearbox, and the type may be
 * null.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class ChangeGearBoxRequest(
    @SerializedName("action") val action: String = "change_gearbox",
    @SerializedName("car_id") val carId: Int,
    @SerializedName("gearbox_type") val gearboxType: String?,
)
