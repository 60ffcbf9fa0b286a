/*
 * Body asking for a price calculation for one car, with action calc_price.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class CalcPriceRequest(
    @SerializedName("action") val action: String = "calc_price",
    @SerializedName("car_id") val carId: Int,
)
