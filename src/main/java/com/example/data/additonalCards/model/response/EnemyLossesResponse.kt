/*
 * Gson model for the enemy_losses section: nested data, card number and name, price and pay or
 * receive flags, a design, and a hidden flag.
 */
package com.example.data.additonalCards.model.response

import com.example.data.cardList.model.response.CardDesignResponse
import com.google.gson.annotations.SerializedName

/**
 * data.personnelUnits and the other list both use PersonnelUnitsResponse, so one entry and a list
 * share a shape. hidden is the only non-nullable field; callers must null-check every other one.
 */
class EnemyLossesResponse(
    @SerializedName("data")
    val data: EnemyLossesDataResponse?,
    @SerializedName("hashPan")
    val hashPan: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("other")
    val other: List<PersonnelUnitsResponse>?,
    @SerializedName("payAvailable")
    val payAvailable: Boolean?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("receiveAvailable")
    val receiveAvailable: Boolean?,
    @SerializedName("design")
    val design: CardDesignResponse?,
    @SerializedName("hidden")
    val hidden: Boolean,
)
