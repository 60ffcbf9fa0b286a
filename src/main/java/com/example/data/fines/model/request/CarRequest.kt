/*
 * Gson request body that registers a car by its number plus tech passport serial and number;
 * action defaults to "add_car".
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

/**
 * All three identifying fields are non-null Strings, so a car cannot be built without each of
 * them.
 */
data class CarRequest(
    @SerializedName("action")
    val action: String = "add_car",

    @SerializedName("car_number")
    val carNumber: String,

    @SerializedName("tech_passport_serial")
    val techPassportSerial: String,

    @SerializedName("tech_passport_number")
    val techPassportNumber: String
)
