/*
 * Gson request body for the switch_car action, where the caller picks the type and passes a
 * nullable list of car ids.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class SwitchCarRequest(
    @SerializedName("action")
    val action: String = "switch_car",
    @SerializedName("type")
    val type: String,
    @SerializedName("car_ids")
    val carId: List<Int>?,
)
