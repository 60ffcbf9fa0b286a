/*
 * Gson model for one entry in the my_cars list. It holds the vehicle's details and its buttons,
 * plus design, order and hidden fields that EnemyLossesResponse also has.
 */
package com.example.data.additonalCards.model.response

import com.example.data.cardList.model.response.CardDesignResponse
import com.google.gson.annotations.SerializedName

/**
 * price is a Double here, but an Int on EnemyLossesResponse. polisEndDate stays a raw String, so
 * any date parsing is left to the caller. hidden is the only non-nullable field.
 */
class MyCarResponse(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("buttons")
    val buttons: List<MyCarButtonResponse>?,
    @SerializedName("car_id")
    val carId: Int?,
    @SerializedName("car_number")
    val carNumber: String?,
    @SerializedName("make_year")
    val makeYear: Int?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("user_ownership")
    val userOwnership: String?,

    @SerializedName("polis_osago")
    val polisOsago: String?,

    @SerializedName("polis_end_date")
    val polisEndDate: String?,
    @SerializedName("vin_code")
    val vinCode: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("price")
    val price: Double?,

    @SerializedName("refcontract")
    val refContract: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("leasing")
    val leasing: Boolean?,
    @SerializedName("design")
    val design: CardDesignResponse?,
    @SerializedName("hidden")
    val hidden: Boolean,

)
