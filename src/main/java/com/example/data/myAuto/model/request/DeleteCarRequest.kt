/*
 * Gson request body that reuses the switch_car action to delete one car, with type defaulting to
 * whatever SwitchCarType.DELETE() returns.
 */
package com.example.data.myAuto.model.request

import com.example.domain.myAuto.model.SwitchCarType
import com.google.gson.annotations.SerializedName

data class DeleteCarRequest(
    @SerializedName("action")
    val action: String = "switch_car",
    @SerializedName("type")
    val type: String = SwitchCarType.DELETE(),
    @SerializedName("car_id")
    val carId: Int
)
