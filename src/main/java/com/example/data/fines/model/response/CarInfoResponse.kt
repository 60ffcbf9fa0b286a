/*
 * One car as returned by the server, with its identifiers and its fine count; only brand is
 * declared nullable.
 */
package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

data class CarInfoResponse(
    @SerializedName("brand") val brand: String?,
    @SerializedName("car_number") val carNumber: String,
    @SerializedName("tech_passport_serial") val techPassportSerial: String,
    @SerializedName("tech_passport_number") val techPassportNumber: String,
    @SerializedName("count_fines") val countFines: Int,
)
