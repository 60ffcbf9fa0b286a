/*
 * Gson request body pairing a required action with optional car details.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from JSON keys where annotated; for example, yearCar is sent as year_car.
 */
data class GreenCardDestinationRequest(
    @SerializedName("action") val action: String,
    @SerializedName("brand") val brand: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("vin") val vin: String?,
    @SerializedName("year_car") val yearCar: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("idCar") val idCar: String?
)
