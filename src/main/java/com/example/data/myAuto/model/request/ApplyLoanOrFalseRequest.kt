/*
 * Body for the loan action; unlike the other request models here, action has no default and must
 * be passed.
 */
package com.example.data.myAuto.model.request

import com.google.gson.annotations.SerializedName

data class ApplyLoanOrFalseRequest(
    @SerializedName("car_id") val carId: Int,
    @SerializedName("product") val product: String?,
    @SerializedName("action") val action: String,
)
