/*
 * Data class for one option inside a button's button_options list; equality compares id, type and
 * description.
 */
package com.example.data.additonalCards.model.response

import com.google.gson.annotations.SerializedName

data class MyCarButtonOptionResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("description")
    val description: String?,
)
