/*
 * Body for changing a car's inspection date, sent as a string; action defaults to
 * change_inspection_date.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class ChangeInspectionDateRequest(
    @SerializedName("action") val action: String = "change_inspection_date",
    @SerializedName("car_id") val carId: Int,
    @SerializedName("inspection_date") val inspectionDate: String?,
)
