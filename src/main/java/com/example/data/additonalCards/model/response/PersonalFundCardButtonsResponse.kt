/*
 * Data class of three nullable flags for a personal fund card; the JSON key topup maps to topUp.
 */
package com.example.data.additonalCards.model.response

import com.google.gson.annotations.SerializedName

data class PersonalFundCardButtonsResponse(
    @SerializedName("close")
    val close: Boolean?,
    @SerializedName("share")
    val share: Boolean?,
    @SerializedName("topup")
    val topUp: Boolean?,
)
