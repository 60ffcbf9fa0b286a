/*
 * Gson request body for a fine search; only the car number must be given, while the action key and
 * the other fields fall back to defaults.
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

data class SearchFineRequest(
    @SerializedName("action")
    val action: String = "search_fine",

    @SerializedName("fine_series")
    val fineSeries: String = "",

    @SerializedName("fine_number")
    val fineNumber: String = "",

    @SerializedName("car_number")
    val carNumber: String,

    @SerializedName("tech_passport_serial")
    val techPassportSerial: String = "",

    @SerializedName("tech_passport_number")
    val techPassportNumber: String = ""
)
