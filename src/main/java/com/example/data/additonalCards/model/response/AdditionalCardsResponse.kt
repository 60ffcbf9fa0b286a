/*
 * Top-level Gson model holding three optional sections; Gson leaves any section null when its key
 * is missing. The Kotlin names myCars and personalFounds map to the JSON keys my_cars and
 * personal_founds.
 */
package com.example.data.additonalCards.model.response

import com.google.gson.annotations.SerializedName

class AdditionalCardsResponse(
    @SerializedName("enemy_losses")
    val enemyLosses: EnemyLossesResponse?,
    @SerializedName("my_cars")
    val myCars: List<MyCarResponse>?,
    @SerializedName("personal_founds")
    val personalFounds: List<PersonalFundCardResponse>?,
)
